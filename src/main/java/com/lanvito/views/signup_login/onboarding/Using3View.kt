/*
 * Final tutorial step with a single exit: getStarted opens MainView as the root of a cleared task,
 * discarding every screen beneath it, and cross-fades using the platform's stock animations.
 */
package com.lanvito.views.signup_login.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.lanvito.R
import com.lanvito.utils.GeneralUtils
import com.lanvito.utils.OnSingleClickListener
import com.lanvito.views.home.MainView

class Using3View : AppCompatActivity()
{
	override fun onCreate(savedInstanceState: Bundle?)
	{
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_onboarding_using3)

		val getStarted = findViewById<Button>(R.id.getStarted)
		getStarted.setOnClickListener(object : OnSingleClickListener()
		{
			override fun onSingleClick(v: View)
			{
				// Trans to main view
				val intent = Intent(this@Using3View, MainView::class.java)
				intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
				startActivity(intent)
				// Called right after startActivity so the fade replaces the default transition for
				// this launch.
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
			}
		})

		GeneralUtils.fullScreen(this)
	}
}
