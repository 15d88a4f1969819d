/*
 * Same layout of actions as Charging1View: connectNow hands off to the inherited connection flow
 * in ConnectBaseView. The next link moves on to Charging3View instead of connecting.
 */
package com.lanvito.views.signup_login.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.lanvito.R
import com.lanvito.utils.GeneralUtils
import com.lanvito.utils.OnSingleClickListener

class Charging2View : ConnectBaseView() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding_charging2)

        findViewById<Button>(R.id.connectNow).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                checkLocationPermission()
            }
        })
        findViewById<TextView>(R.id.next).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                val intent = Intent(this@Charging2View, Charging3View::class.java)
                // Forwarding loginEmail keeps the chain intact, since each screen reads it in the
                // base onCreate and would otherwise fall back to an empty email.
                intent.putExtra("loginEmail", userEmail)
                startActivity(intent)
            }
        })
        GeneralUtils.fullScreen(this)
    }
}
