/*
 * Asks the server for the latest firmware version while a loading dialog shows, then waits for the
 * answer as a broadcast. A newer-firmware broadcast replaces this screen with FirmwareUpdateView,
 * and a latest-firmware broadcast keeps the screen open with the up-to-date message. The dialog is
 * created in onCreate and dismissed by the receiver, so the query has to come after showLoading.
 */
package com.lanvito.views.ota

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.TextView
import com.lanvito.R
import com.lanvito.handlers.GraphQLHandler
import com.lanvito.utils.GeneralUtils
import com.lanvito.views.connecting.ConnectionAwareAppCompatActivity

class CheckingUpdatesView : ConnectionAwareAppCompatActivity() {

    //### PROPERTIES ################################################################################################
    lateinit var loading: Dialog

    //### OVERRIDE FUNCTIONS ########################################################################################
    //On Create
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_checking_firmware)
        this.loading = GeneralUtils.showLoading(this)

        // The answer does not come back as a return value; it arrives only through the broadcasts
        // registered in onResume.
        GraphQLHandler.getLatestFirmwareVersion()
    }

    //### PUBLIC FUNCTIONS ##########################################################################################
    fun upToDate() {
        findViewById<TextView>(R.id.checkingText).text = this.getString(R.string.firmware_up_to_date)
    }

    //### OVERRIDE FUNCTIONS ########################################################################################
    //Register receivers when resumed
    override fun onResume() {
        super.onResume()
        // One receiver handles both actions and tells them apart by comparing intent.action with
        // the same string resources.
        this.registerReceiver(this.broadcastReceiver, IntentFilter(this.getString(R.string.broadcast_more_firmware)))
        this.registerReceiver(this.broadcastReceiver, IntentFilter(this.getString(R.string.broadcast_last_firmware)))
    }

    //On Destroy
    override fun onDestroy() {
        super.onDestroy()
        this.unregisterReceiver(this.broadcastReceiver)
    }

    private val broadcastReceiver: BroadcastReceiver? = object: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The dialog is dismissed before the branch, so it closes for either of the two
            // replies.
            this@CheckingUpdatesView.loading.dismiss()

            when(intent.action) {
                getString(R.string.broadcast_more_firmware) -> {
                    this@CheckingUpdatesView.startActivity(
                        Intent(this@CheckingUpdatesView, FirmwareUpdateView::class.java)
                    )
                    // Calling finish() after startActivity keeps this screen off the back stack,
                    // and the transition override applies to that switch.
                    this@CheckingUpdatesView.finish()
                    this@CheckingUpdatesView.overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
                }
                getString(R.string.broadcast_last_firmware) -> {
                    this@CheckingUpdatesView.upToDate()
                }
            }
        }
    }
}
