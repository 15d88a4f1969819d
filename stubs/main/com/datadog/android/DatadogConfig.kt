// Stand-in for com.datadog.android.DatadogConfig (Datadog Android SDK 1.x): the client token and
// environment name given to Datadog.initialize.
package com.datadog.android

class DatadogConfig private constructor(val clientToken: String, val envName: String) {

    class Builder(private val clientToken: String, private val envName: String) {
        fun build() = DatadogConfig(clientToken, envName)
    }
}
