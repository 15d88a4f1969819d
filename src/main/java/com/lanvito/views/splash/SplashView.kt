/*
 * Launch screen that starts AWS setup, then checks Globals.AWSinitialized every two seconds on a
 * new Timer until it is true. Once ready, it reads the SharedPreferences file named after the app:
 * an onBoardingStatus key not equal to "completed" routes to CompleteRegisterInformationView, any
 * other stored value routes to MainView, and a missing key routes to SignInView. Both logged-in
 * routes first start a logging session tagged with the stored email.
 */
package com.lanvito.views.splash

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import com.lanvito.R
import com.lanvito.application.AppApplication
import com.lanvito.handlers.GraphQLHandler
import com.lanvito.handlers.LogHandlers
import com.lanvito.models.globals.Globals
import com.lanvito.views.home.MainView
import com.lanvito.views.signup_login.CompleteRegisterInformationView
import com.lanvito.views.signup_login.SignInView
import java.util.Timer
import java.util.TimerTask

class SplashView : Activity()
{
	/**
	 * Delay before each readiness check, which is also the minimum time the splash stays on
	 * screen.
	 */
	private val duration: Long = 2000 // ms

	override fun onCreate(savedInstanceState: Bundle?)
	{
		super.onCreate(savedInstanceState)
		requestWindowFeature(Window.FEATURE_NO_TITLE)
		setContentView(R.layout.activity_splash)
		requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

		GraphQLHandler.initAWS()

		window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
			WindowManager.LayoutParams.FLAG_FULLSCREEN)
		waitTillReadyToProceed()
	}

	// Polls until AWS is initialized, then routes to the proper first screen
	private fun waitTillReadyToProceed()
	{
		val task = object : TimerTask() {
			override fun run() {
				if (Globals.AWSinitialized)
				{
					val sharedPref = AppApplication.context.getSharedPreferences(AppApplication.context.getResources().getString(
						R.string.app_name), Context.MODE_PRIVATE)
					val hasLoginKey = sharedPref.contains("onBoardingStatus")
					// Example: a stored value of "pending" makes hasLoginKey true and this false,
					// so the first branch runs. A missing key yields "", which is not "completed".
					val isOnBoardingCompleted = sharedPref.getString("onBoardingStatus", "").equals("completed")
					
					if (hasLoginKey && !isOnBoardingCompleted)
					{
						// Tag the logging session with the user's email
						val userEmail = sharedPref.getString("email", "")
						LogHandlers.startSessionForLoggedInUser(userEmail!!)
						// The second read falls back to "<unknown>", so when no email is saved the
						// tag shows that while the session gets an empty string.
						val userEmailTag = sharedPref.getString("email", "<unknown>")
						LogHandlers.replaceDataDogTag("user_email", userEmailTag!!)
						val intent = Intent(this@SplashView, CompleteRegisterInformationView::class.java)
						this@SplashView.startActivity(intent)
						this@SplashView.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
					}
					else if (hasLoginKey) {
						// Tag the logging session with the user's email
						val userEmail = sharedPref.getString("email", "")
						LogHandlers.startSessionForLoggedInUser(userEmail!!)
						val userEmailTag = sharedPref.getString("email", "<unknown>")
						LogHandlers.replaceDataDogTag("user_email", userEmailTag!!)
						val intent = Intent(this@SplashView, MainView::class.java)
						this@SplashView.startActivity(intent)
						this@SplashView.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
					}
					else
					{
						val intent = Intent(this@SplashView, SignInView::class.java)
						this@SplashView.startActivity(intent)
						this@SplashView.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
					}

					// Removes the splash so Back from the next screen does not return to it.
					this@SplashView.finish()
				}
				else
				{
					// Not ready yet, so another check is scheduled after the same delay on a new
					// Timer.
					waitTillReadyToProceed()
				}
			}
		}
		Timer().schedule(task, duration)
	}
}
