// Stand-in for com.datadog.android.Datadog (Datadog Android SDK 1.x): nothing is sent anywhere; the
// loggers (log.Logger here) write to the Android log, tagged with the environment set here.
package com.datadog.android

import android.content.Context

object Datadog {
    @Volatile
    internal var config: DatadogConfig? = null

    @JvmStatic
    fun initialize(context: Context, config: DatadogConfig) {
        this.config = config
    }
}
