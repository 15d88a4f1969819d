// Stand-in for com.datadog.android.log.Logger (Datadog Android SDK 1.x): writes each entry to the
// Android log under the logger's name, with the logger's tags (plus env from Datadog.initialize) and
// the entry's attributes, instead of sending it to Datadog.
package com.datadog.android.log

import android.util.Log
import com.datadog.android.Datadog

class Logger private constructor(private val name: String, private val logcat: Boolean) {
    private val tags = mutableListOf<Pair<String, String>>()

    fun i(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) =
        write(Log.INFO, message, throwable, attributes)

    fun e(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) =
        write(Log.ERROR, message, throwable, attributes)

    fun addTag(key: String, value: String) {
        synchronized(tags) { tags.add(key to value) }
    }

    fun removeTagsWithKey(key: String) {
        synchronized(tags) { tags.removeAll { it.first == key } }
    }

    private fun write(priority: Int, message: String, throwable: Throwable?, attributes: Map<String, Any?>) {
        // With Logcat output off, this stub drops the entry altogether, unlike the Datadog SDK
        // logger, which would still send it to Datadog; Logcat is the only output here.
        if (!logcat) return
        val all = synchronized(tags) { tags.map { "${it.first}:${it.second}" } }.toMutableList()
        Datadog.config?.let { all.add(0, "env:${it.envName}") }
        val text = StringBuilder(message)
        if (all.isNotEmpty()) text.append(" tags=").append(all)
        if (attributes.isNotEmpty()) text.append(" attributes=").append(attributes)
        if (throwable != null) text.append('\n').append(Log.getStackTraceString(throwable))
        Log.println(priority, name, text.toString())
    }

    class Builder {
        private var logcat = false
        private var name = "Datadog"

        fun setLogcatLogsEnabled(enabled: Boolean): Builder {
            logcat = enabled
            return this
        }

        fun setLoggerName(name: String): Builder {
            this.name = name
            return this
        }

        fun build() = Logger(name, logcat)
    }
}
