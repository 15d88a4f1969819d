// Stand-in for com.datadog.android.DatadogConfig (Datadog Android SDK 1.x): the environment name
// given to Datadog.initialize; the client token is taken and not used, as no Datadog server is here.
package com.datadog.android

class DatadogConfig private constructor(val envName: String) {

    class Builder(clientToken: String, private val envName: String) {
        fun build() = DatadogConfig(envName)
    }
}
