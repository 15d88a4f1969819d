/*
 * Second tutorial step, wired like the first. Next stacks Using3View on top, and skip replaces the
 * whole task with MainView using a cross-fade.
 */
package com.lanvito.views.signup_login.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lanvito.R
import com.lanvito.utils.GeneralUtils
import com.lanvito.utils.OnSingleClickListener
import com.lanvito.views.home.MainView

class Using2View : AppCompatActivity()
{
	override fun onCreate(savedInstanceState: Bundle?)
	{
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_onboarding_using2)

		val skip = findViewById<TextView>(R.id.skip)
		skip.setOnClickListener(object : OnSingleClickListener()
		{
			override fun onSingleClick(v: View)
			{
				// Trans to main view
				val intent = Intent(this@Using2View, MainView::class.java)
				// Clearing the task drops Using1View and this screen together, so neither can be
				// reached with Back.
				intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
				startActivity(intent)
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
			}
		})

		val next = findViewById<Button>(R.id.next)
		next.setOnClickListener(object : OnSingleClickListener()
		{
			override fun onSingleClick(v: View)
			{
				// Trans to using 3
				val intent = Intent(this@Using2View, Using3View::class.java)
				// A plain start keeps this screen beneath Using3View on the back stack.
				startActivity(intent)
			}
		})

		GeneralUtils.fullScreen(this)
	}
}
