/*
 * Configures the Nordic DFU background service so its notification opens FirmwareUpdateView and
 * its debug output stays off.
 */
package com.lanvito.bluetooth

import android.app.Activity

import com.lanvito.views.ota.FirmwareUpdateView

import no.nordicsemi.android.dfu.DfuBaseService

class DfuService : DfuBaseService() {
    // Activity opened from the Nordic DFU notification
    override fun getNotificationTarget(): Class<out Activity>? {
        return FirmwareUpdateView::class.java
    }

    override fun isDebug(): Boolean {
        return false
    }
}
