/*
 * Collects UI, storage and device-status helpers as companion functions called directly on
 * GeneralUtils. The methods do not call one another, except that pastDate uses DATE_FORMAT to drop
 * the time of day. The state they touch lives outside them: Globals receives parsed raw resources,
 * FragmentStack is updated before each fragment transaction, and SharedPreferences hold profile
 * fields under the same keys in setProfileInfo and setProfileValues. Dialog helpers return the
 * Dialog they created so the caller can dismiss it later.
 */
package com.lanvito.utils

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.provider.Settings
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.lanvito.R
import com.lanvito.application.AppApplication
import com.lanvito.bluetooth.DfuService
import com.lanvito.constants.ProfileConstants
import com.lanvito.handlers.LogHandlers
import com.lanvito.models.globals.Globals
import com.lanvito.models.nowPlaying.GoalsColor
import com.lanvito.models.others.FragmentStack
import com.lanvito.models.pojos.Converter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson

import java.text.SimpleDateFormat
import java.util.Date

/** Contain all function for general use */
class GeneralUtils {

    companion object {
        /**
         * The pattern is day/month/year, and pastDate parses the stored reminder with it, so that
         * value must be in this form or parse throws a ParseException.
         */
        @JvmStatic
        var DATE_FORMAT = SimpleDateFormat("dd/MM/yyyy")

        /** display part of text in bold */
        fun partOfTextBold(start: Int, textLength: Int, view: TextView) {
            // Rebuilding from the plain string drops any spans already on the view, so calling
            // this after partOfTextWithColor, or the reverse, keeps only the latest style.
            val text: String = view.text.toString()
            val spanString = SpannableString(text)
            // The span covers start up to but not including start + textLength; for start 4 and
            // textLength 3 it styles characters 4, 5 and 6, and an end past the text length makes
            // setSpan throw.
            spanString.setSpan(StyleSpan(Typeface.BOLD), start, start + textLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            view.setText(spanString, TextView.BufferType.SPANNABLE)
        }

        /** display part of text with custom color */
        fun partOfTextWithColor(start: Int, textLength: Int, view: TextView, color: Int) {
            // As in partOfTextBold, earlier spans are lost because the text is rebuilt from its
            // plain string.
            val text: String = view.text.toString()
            val spanString = SpannableString(text)
            // color is a resolved ARGB value, not a resource id, because it goes straight into
            // ForegroundColorSpan.
            spanString.setSpan(ForegroundColorSpan(color), start, start + textLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            view.setText(spanString, TextView.BufferType.SPANNABLE)
        }

        /** display popup with custom layout */
        fun showPopup(context: Context, layout: Int): Dialog {
            var dialog = Dialog(context)
            // The no-title feature has to be requested before setContentView adds content, which
            // is why it comes first.
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            dialog.window!!.attributes.windowAnimations = R.style.PopupAnimation
            dialog.setContentView(layout)
            dialog.setCancelable(true)
            dialog.window!!.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
            // The fullscreen flag hides the status bar while the popup shows, and the white
            // background replaces the window's default background.
            dialog.window!!.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
            dialog.window!!.setBackgroundDrawableResource(R.color.white)
            // The dialog is shown here and returned, so the caller owns dismissing it; because it
            // is cancelable, a back press can also close it.
            dialog.show()
            return dialog
        }

        /** display transparent popup with loading spinner */
        fun showLoading(context: Context): Dialog {
            var dialog = Dialog(context)
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.component_loading)
            // Not cancelable, so back presses do not close the spinner; the caller must dismiss
            // the returned dialog.
            dialog.setCancelable(false)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Any exception from show is swallowed, so the returned dialog may never have been
            // shown; dismissing it is still the caller's job.
            try {
                dialog.show()
            } catch (_: Exception) {

            }
            return dialog
        }

        /** display cancellable transparent popup with loading spinner */
        fun showCancellableLoading(context: Context, onCancelListener: DialogInterface.OnCancelListener): Dialog {
            var dialog = Dialog(context)
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            // A back press cancels the dialog and triggers onCancelListener, which is how the
            // caller learns that the user stopped waiting.
            dialog.setCancelable(true)
            dialog.setContentView(R.layout.component_loading)
            dialog.setOnCancelListener(onCancelListener)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // As in showLoading, a failed show is ignored and the unshown dialog is still
            // returned.
            try {
                dialog.show()
            } catch (_: Exception) {

            }
            return dialog
        }

        /** start basic fragment */
        fun startFragment(fragment: Fragment, fragmentManager: FragmentManager) {
            // FragmentStack is updated before the transaction; commit only schedules the replace,
            // so the stack changes first.
            FragmentStack.remove()
            FragmentStack.add(fragment)
            // replace swaps whatever fragment is in R.id.container for this one, with a plain fade
            // in and fade out.
            fragmentManager.beginTransaction().setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out).replace(R.id.container, fragment).commit()
        }

        /** start stack fragment */
        fun startStackFragment(fragment: Fragment, fragmentManager: FragmentManager) {
            FragmentStack.remove()
            FragmentStack.add(fragment)
            // The four animations are enter, exit, pop enter and pop exit: the new fragment slides
            // in from the right while the old one leaves to the left.
            fragmentManager.beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).replace(R.id.container, fragment).commit()
        }

        /** start stack fragment reverse */
        fun startReverseStackFragment(fragment: Fragment, fragmentManager: FragmentManager) {
            FragmentStack.remove()
            FragmentStack.add(fragment)
            // Mirror of startStackFragment: the new fragment enters from the left and the old one
            // exits to the right.
            fragmentManager.beginTransaction().setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_left).replace(R.id.container, fragment).commit()
        }

        /** read json wave definitions bundles and set global object */
        fun readWaveDefinitions(context: Context) {
            // use closes the reader after readText, even if reading fails, and the whole resource
            // is held in memory as one string.
            val jsonString = context.resources.openRawResource(R.raw.wave_definitions).bufferedReader().use { it.readText() }
            // Each call replaces Globals.waveDefinition with a freshly parsed object.
            Globals.waveDefinition = Converter.fromJsonString(jsonString)
        }

        /** read json wave colors and set global object */
        fun readWaveColors(context: Context) {
            val jsonString = context.resources.openRawResource(R.raw.wave_colors).bufferedReader().use { it.readText() }
            // Gson maps the JSON onto GoalsColor and the result replaces Globals.goalsColor;
            // malformed JSON makes fromJson throw.
            Globals.goalsColor = Gson().fromJson(jsonString, GoalsColor::class.java)

        }

        /**
         * Check if network is available
         */
        fun isNetworkAvailable(context: Context): Boolean {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // activeNetworkInfo is null when there is no default network, and the null check turns
            // that into false; a network that exists but is not connected also gives false.
            val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
            return activeNetworkInfo != null && activeNetworkInfo.isConnected
        }

        /** Set the view to full screen */
        fun fullScreen(activity: Activity, color: Int = -1) {
            // -1 means no color was given, so the default background resource is used; any other
            // value is treated as a color resource id, because it is passed to
            // ContextCompat.getColor below.
            val finalColor: Int = if (color == -1) {
                R.color.background
            } else {
                color
            }
            if (color == -1) {
                // Dark status bar icons are used only with the default background; a custom color
                // clears all UI flags, giving light icons.
                activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                activity.window.decorView.systemUiVisibility = 0
            }
            activity.window.statusBarColor = ContextCompat.getColor(activity, finalColor)
            // Every call also locks the activity to portrait, whichever color branch ran.
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        /** Enable or disable bottom navigation view items */
        fun enableDisableBottomView(enable: Boolean, navigation: BottomNavigationView) {
            // The menu must have at least three items or getItem throws; items after index 2 are
            // left unchanged.
            navigation.menu.getItem(0).isEnabled = enable
            navigation.menu.getItem(1).isEnabled = enable
            navigation.menu.getItem(2).isEnabled = enable
        }

        /** save user profile info */
        fun setProfileInfo(sharedPreferences: SharedPreferences, result: Map<String, String>) {
            val editor = sharedPreferences.edit()
            // getValue throws NoSuchElementException when the email key is missing, so result must
            // contain ProfileConstants.EMAIL; the fields below fall back to defaults instead.
            editor.putString(ProfileConstants.EMAIL, result.getValue(ProfileConstants.EMAIL))

            // Each optional field is written whether it is present or not: a missing key stores an
            // empty string, or "0" for weight and height, which clears any value left from an
            // earlier profile.
            if (result.containsKey(ProfileConstants.FIRST_NAME)) {
                editor.putString(ProfileConstants.FIRST_NAME, result.getValue(ProfileConstants.FIRST_NAME))
            } else {
                editor.putString(ProfileConstants.FIRST_NAME, "")
            }

            if (result.containsKey("custom:last_name")) {
                editor.putString("custom:last_name", result.getValue("custom:last_name"))
            } else {
                editor.putString("custom:last_name", "")
            }

            if (result.containsKey("birthdate")) {
                editor.putString("birthdate", result.getValue("birthdate"))
            } else {
                editor.putString("birthdate", "")
            }

            if (result.containsKey("custom:weight")) {
                editor.putString("custom:weight", result.getValue("custom:weight"))
            } else {
                editor.putString("custom:weight", "0")
            }

            if (result.containsKey("custom:height")) {
                editor.putString("custom:height", result.getValue("custom:height"))
            } else {
                editor.putString("custom:height", "0")
            }

            if (result.containsKey("gender")) {
                editor.putString("gender", result.getValue("gender"))
            } else {
                editor.putString("gender", "")
            }

            if (result.containsKey("custom:metric_unit")) {
                editor.putString("custom:metric_unit", result.getValue("custom:metric_unit"))
            } else {
                editor.putString("custom:metric_unit", "")
            }

            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so the getString just after it already sees the new email.
            editor.apply()
            val email = sharedPreferences.getString(ProfileConstants.EMAIL, "<unknown>")!!
            // The stored email is passed to LogHandlers as the user_email tag.
            LogHandlers.replaceDataDogTag("user_email", email)
        }

        /** save user profile info */
        fun setProfileValues(sharedPreferences: SharedPreferences, firstName: String, lastName: String, date: String, gender: String, unit: String, weight: Double, height: Double) {
            val editor = sharedPreferences.edit()
            // Unlike setProfileInfo, an empty first or last name leaves the stored value untouched
            // instead of clearing it.
            if (firstName != "") {
                editor.putString(ProfileConstants.FIRST_NAME, firstName)
            }
            if (lastName != "") {
                editor.putString("custom:last_name", lastName)
            }
            // The remaining fields are always overwritten, even with empty strings.
            editor.putString("birthdate", date)
            // Double.toString gives values such as "72.5" or "70.0", so a whole weight is stored
            // with a trailing .0.
            editor.putString("custom:weight", weight.toString())
            editor.putString("custom:height", height.toString())
            editor.putString("gender", gender)
            editor.putString("custom:metric_unit", unit)
            editor.apply()
        }

        /** Check if bluetooth on/off */
        fun isBluetoothEnabled(): Boolean {
            // getDefaultAdapter returns null on devices without Bluetooth, and the == true
            // comparison maps that null to false.
            return (BluetoothAdapter.getDefaultAdapter()?.isEnabled == true)
        }

        /** Check if location on/off */
        fun isLocationEnabled(context: Context): Boolean {
            // Below API 23 nothing is checked and the method returns true.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    // On API 28 and up, LocationManager is asked directly.
                    return locationManager.isLocationEnabled
                } else {
                    // API 23 to 27 read the secure LOCATION_MODE setting, defaulting to off when
                    // it is not set; any mode other than off counts as enabled.
                    val mode: Int = Settings.Secure.getInt(
                        context.contentResolver,
                        Settings.Secure.LOCATION_MODE,
                        Settings.Secure.LOCATION_MODE_OFF
                    )
                    return (mode != Settings.Secure.LOCATION_MODE_OFF)
                }
            }

            return true
        }

        /** Check if application has location permission */
        fun hasLocationPermission(context: Context): Boolean {
            // Only fine location is checked, so a grant of coarse location alone returns false.
            return (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED)
        }

        /** check if today is after the date of the last firmware reminder */
        fun pastDate(): Boolean {
            // Reads the app's private preferences file, named after the app_name string.
            val sharedPreferences = AppApplication.context.getSharedPreferences(
                AppApplication.context.resources.getString(R.string.app_name), Context.MODE_PRIVATE
            )
            val lastFirmwareReminder = sharedPreferences.getString("lastFirmwareReminder","")!!
            // With no reminder stored yet, the reminder counts as due.
            if (lastFirmwareReminder=="") {
                return true
            } else {
                val today = Date()
                // Formatting today and parsing it back drops the time of day and gives midnight
                // today, so the comparison is by calendar day: a reminder stored with today's date
                // returns false and one from yesterday returns true.
                val todayString = DATE_FORMAT.format(today)
                val todayDate = DATE_FORMAT.parse(todayString)
                // A stored value not in dd/MM/yyyy form makes parse throw a ParseException.
                val last = DATE_FORMAT.parse(lastFirmwareReminder)
                return todayDate.after(last)
            }
        }

        /** check if firmware update service is running */
        fun isFirmwareUpdateRunning(): Boolean {
            val manager = ContextCompat.getSystemService(AppApplication.context, ActivityManager::class.java) as ActivityManager
            // Scans the running services for one whose class name equals DfuService's full name;
            // the first match returns true.
            for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
                if ((DfuService::class.java.name).equals(service.service.className)) {
                    return true
                }
            }
            return false
        }

        /** convert html string to styled text */
        fun fromHtml(source: String): Spanned {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // On API 24 and up, FROM_HTML_MODE_LEGACY keeps the same block spacing as the
                // single-argument call used below that level.
                Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
            } else Html.fromHtml(source)
        }

    }
}
