/*
 * Sets up process-wide services when the app starts: Datadog logging, the GraphQL clients, wave
 * data, FullStory and one broadcast receiver. The application context and the logger live in the
 * companion so that other classes, such as LifecycleListener, can reach them once onCreate has
 * run. The receiver turns connectivity changes into app broadcasts. It also shows a device-in-use
 * error at most once, until LifecycleListener re-arms showErrorBonding on the next foreground.
 */
package com.lanvito.application

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication
import com.lanvito.R
import com.lanvito.handlers.GraphQLHandler
import com.lanvito.handlers.LogHandlers
import com.lanvito.models.globals.Globals
import com.lanvito.utils.BadgesUtils
import com.lanvito.utils.GeneralUtils
import com.lanvito.utils.ToastUtils
import com.datadog.android.Datadog
import com.datadog.android.DatadogConfig
import com.datadog.android.log.Logger
import com.fullstory.FS
import com.fullstory.FSOnReadyListener
import com.fullstory.FSSessionData
import com.fullstory.instrumentation.InstrumentInjector

class AppApplication : MultiDexApplication(), FSOnReadyListener {
    /**
     * Starts true so that the first connectivity broadcast received is ignored. It is cleared
     * after that broadcast, whatever the network state.
     */
    var openApp : Boolean = true

    companion object {
        @JvmStatic
        lateinit var context: Context
        private val lifecycleListener : LifecycleListener by lazy { LifecycleListener() }
        /**
         * Gates the device-in-use toast. The receiver clears it after the first such broadcast;
         * LifecycleListener sets it true on foreground and false on background.
         */
        var showErrorBonding = true
        var logger : Logger? = null
    }

    override fun onCreate() {
        super.onCreate()

        // Assigned before anything else so that code reading AppApplication.context, such as
        // LifecycleListener, finds it initialized.
        context = applicationContext

        integrateDataDog()
        // Built after Datadog.initialize so the Datadog logger has an initialized SDK. It is null
        // until onCreate reaches this point.
        logger = Logger.Builder()
            .setLogcatLogsEnabled(true)
            .setLoggerName("AppApplication")
            .build()
        GraphQLHandler.initAWS()
        GraphQLHandler.initSyncClient()

        // Register with ProcessLifecycleOwner
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleListener)

        GeneralUtils.readWaveDefinitions(context)
        GeneralUtils.readWaveColors(context)

        // FullStory config
        FS.setReadyListener(this)

        // Register broadcast to notify when internet connection is not available
        // or if a device is already bonding
        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        // One receiver serves both filters, and onReceive tells them apart by action.
        context.registerReceiver(broadcastReceiver, filter)
        context.registerReceiver(broadcastReceiver, IntentFilter(getString(R.string.broadcast_device_in_use)))

        logger?.i("didFinishLaunchingWithOptions")
    }

    private fun integrateDataDog() {
        // Datadog Config
        val clientToken = "<DATADOG_CLIENT_TOKEN>"
        val environmentName = "release"
        val config = DatadogConfig.Builder(clientToken, environmentName).build()
        Datadog.initialize(this, config)
    }

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
                // Connectivity notices go out only after the first broadcast and only while the
                // app is in the foreground. A restored connection also lets BadgesUtils react
                // before the connected broadcast is sent.
                if (!openApp && !Globals.inBackground) {
                    if (GeneralUtils.isNetworkAvailable(context)) {
                        BadgesUtils.onInternetConnectionRestored()
                        context.sendBroadcast(Intent(context.getString(R.string.broadcast_connected)))
                    } else context.sendBroadcast(Intent(context.getString(R.string.broadcast_not_connected)))
                }
                openApp = false
            } else if (intent.action == this@AppApplication.getString(R.string.broadcast_device_in_use)) {
                if (showErrorBonding) {
                    ToastUtils.showToastError(context.getString(R.string.error_device_in_use))
                }
                showErrorBonding = false
            }
        }
    }

    override fun onReady(sessionData: FSSessionData?) {
        LogHandlers.replaceDataDogTag("fullstory_session", sessionData!!.currentSessionURL)
    }

    override fun attachBaseContext(context: Context?) {
        InstrumentInjector.init(this, context)
        super.attachBaseContext(context)
    }
}
