/*
 * Final screen of the charging chain, showing its own layout with only the inherited connect
 * action.
 */
package com.lanvito.views.signup_login.onboarding

import android.os.Bundle
import android.view.View
import android.widget.Button

import com.lanvito.R
import com.lanvito.utils.GeneralUtils
import com.lanvito.utils.OnSingleClickListener

class Charging3View : ConnectBaseView() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding_charging3)

        // With no next link here, connectNow is the only forward action.
        findViewById<Button>(R.id.connectNow).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                checkLocationPermission()
            }
        })
        GeneralUtils.fullScreen(this)
    }
}
