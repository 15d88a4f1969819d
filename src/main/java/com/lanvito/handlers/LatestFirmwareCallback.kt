/*
 * Handles the reply to the latest-firmware query by filling the shared Globals.latestFirmware
 * record and sending an app-wide broadcast. A reply with errors, a failed call, or a missing or
 * empty item list sends the broadcast_last_firmware action. Only a non-empty list fills the record
 * and sends broadcast_more_firmware, after all fields are set.
 */
package com.lanvito.handlers

import android.content.Intent
import com.amazonaws.amplify.generated.graphql.GetLatestFirmwareQuery
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.lanvito.R
import com.lanvito.application.AppApplication
import com.lanvito.models.globals.Globals

/**
 * Callback for the latest firmware query; broadcasts whether a firmware update is available.
 */
class LatestFirmwareCallback : GraphQLCall.Callback<GetLatestFirmwareQuery.Data>() {
    /**
     * Once we get the latest firmware version, look for updates.
     */
    override fun onResponse(response: Response<GetLatestFirmwareQuery.Data>) {
        // Errors win: a response with GraphQL errors sends the no-update broadcast even if it also
        // has data, and leaves Globals.latestFirmware as it was.
        if (response.hasErrors()) {
            AppApplication.context!!.sendBroadcast(Intent(AppApplication.context!!.getString(R.string.broadcast_last_firmware)))
        } else if (response.data() != null && response.data()?.latestFirmware != null && response.data()?.latestFirmware?.items() != null &&
            response.data()!!.latestFirmware!!.items()!!.isNotEmpty()) {
            // Only the first item is used, so the order of the query's results decides which
            // firmware is offered.
            val firmwareItem: GetLatestFirmwareQuery.Item = response.data()!!.latestFirmware!!.items()!![0]
            Globals.latestFirmware.bucket = firmwareItem.bucket()!!
            Globals.latestFirmware.version = firmwareItem.version()!!
            var tmpFilename: String = firmwareItem.filename()!!
            // A name such as fw.json becomes fw.zip, and replace changes every ".json" in the
            // name, not just the suffix.
            if(tmpFilename.contains(".json")){
                tmpFilename = tmpFilename.replace(".json", ".zip")
            }
            Globals.latestFirmware.filename = tmpFilename
            // Count holds the number of items returned, as a string; for example, three items give
            // "3".
            Globals.latestFirmware.count = response.data()!!.latestFirmware!!.items()!!.size.toString()
            val attributes = HashMap<String, String?>()
            attributes["currentVersion"] = Globals.firmwareVersion
            attributes["nextVersion"] = Globals.latestFirmware.version
            GraphQLHandler.logger.i("Firmware update available", null, attributes)
            AppApplication.context!!.sendBroadcast(Intent(AppApplication.context!!.getString(R.string.broadcast_more_firmware)))
        } else {
            AppApplication.context!!.sendBroadcast(Intent(AppApplication.context!!.getString(R.string.broadcast_last_firmware)))
            Globals.latestFirmware.count = "0"
        }
    }

    /**
     * if getting the latest firmware info fails.
     */
    override fun onFailure(e: ApolloException) {
        AppApplication.context!!.sendBroadcast(Intent(AppApplication.context!!.getString(R.string.broadcast_last_firmware)))
    }
}
