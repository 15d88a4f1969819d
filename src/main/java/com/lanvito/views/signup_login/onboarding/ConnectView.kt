/*
 * Onboarding screen with two exits: the connect button hands off to the inherited
 * location-permission check, while next jumps to Charging1View and passes the inherited userEmail
 * as the loginEmail extra.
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

class ConnectView : ConnectBaseView()
{
	override fun onCreate(savedInstanceState: Bundle?)
	{
		super.onCreate(savedInstanceState)
		// The layout must be set before the findViewById calls below, or the lookups return null
		// and attaching the listeners throws.
		setContentView(R.layout.activity_onboarding_connect)

		val connectNow = findViewById<Button>(R.id.connectNow)
		connectNow.setOnClickListener(object : OnSingleClickListener()
		{
			override fun onSingleClick(v: View)
			{
				checkLocationPermission()
			}
		})

		val next = findViewById<TextView>(R.id.next)
		next.setOnClickListener(object : OnSingleClickListener()
		{
			override fun onSingleClick(v: View)
			{
				// Trans to charging 1
				val intent = Intent(this@ConnectView, Charging1View::class.java)
				intent.putExtra("loginEmail", userEmail)
				startActivity(intent)
			}
		})

		GeneralUtils.fullScreen(this)
	}
}
