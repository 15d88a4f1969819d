/*
 * Onboarding screen whose connectNow button starts ConnectBaseView's permission, Bluetooth and
 * location checks that lead to a device scan. Its next link opens Charging2View instead, passing
 * the sign-up email along.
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

class Charging1View : ConnectBaseView() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding_charging1)

        findViewById<Button>(R.id.connectNow).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                checkLocationPermission()
            }
        })
        findViewById<TextView>(R.id.next).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                val intent = Intent(this@Charging1View, Charging2View::class.java)
                // ConnectBaseView.onCreate unwraps intent.extras with !!, so the next screen needs
                // this extra, under exactly this key, to start and to know the email.
                intent.putExtra("loginEmail", userEmail)
                startActivity(intent)
            }
        })
        GeneralUtils.fullScreen(this)
    }
}
