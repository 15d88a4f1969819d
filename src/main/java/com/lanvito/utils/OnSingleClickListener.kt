/*
 * Drops repeated taps on a view: onClick forwards to onSingleClick only when more than 800 ms of
 * uptime have passed since the previous tap.
 */
package com.lanvito.utils

import android.os.SystemClock
import android.view.View

abstract class OnSingleClickListener : View.OnClickListener {
    private var mLastClickTime: Long = 0

    override fun onClick(v: View) {
        val currentClickTime = SystemClock.uptimeMillis()
        val elapsedTime = currentClickTime - mLastClickTime
        // The time is recorded even for dropped taps, so taps at 1000 and 1500 ms give an elapsed
        // time of 500 and the second tap is ignored.
        mLastClickTime = currentClickTime
        if (elapsedTime <= MIN_CLICK_INTERVAL) {
            return
        }
        onSingleClick(v)
    }

    abstract fun onSingleClick(v: View)

    companion object {
        private val MIN_CLICK_INTERVAL: Long = 800
    }
}
