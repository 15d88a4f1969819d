/*
 * First of three tutorial screens. Next pushes Using2View on top of this one, while skip goes
 * straight to MainView in a fresh task. Both listeners are attached after the layout is set, and
 * full-screen mode is applied last.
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

class Using1View : AppCompatActivity()
{
	override fun onCreate(savedInstanceState: Bundle?)
	{
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_onboarding_using1)

		val skip = findViewById<TextView>(R.id.skip)
		skip.setOnClickListener(object : OnSingleClickListener()
		{
			override fun onSingleClick(v: View)
			{
				// Trans to main view
				val intent = Intent(this@Using1View, MainView::class.java)
				// NEW_TASK with CLEAR_TASK empties the existing task, so Back from MainView cannot
				// return to any tutorial screen.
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
				// Trans to using 2
				val intent = Intent(this@Using1View, Using2View::class.java)
				// No flags are set here, so this screen stays under Using2View and Back returns to
				// it.
				startActivity(intent)
			}
		})

		GeneralUtils.fullScreen(this)
	}
}
