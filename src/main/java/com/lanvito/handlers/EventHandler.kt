/*
 * Builds EventInput records for player, favorites, firmware, diagnostic and device lifecycle
 * events, and uploads them with the UploadEvents GraphQL mutation on the client held in
 * Globals.syncClient. Each build method puts its fields into a JSONObject, stores that JSON as a
 * string in the data field, and tags the record with a functional area and an event type. If no
 * timestamp is passed, it comes from EventConstants.generateTimestamp() at call time. Built events
 * go to sendEvent, sendEvents or sendEventHistory. All three enqueue the mutation asynchronously
 * with empty callbacks, so no result or error reaches the caller.
 */
package com.lanvito.handlers

import com.amazonaws.amplify.generated.graphql.UploadEventsMutation
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.lanvito.bluetooth.CommandRunner
import com.lanvito.constants.EventConstants
import com.lanvito.models.globals.Globals
import org.json.JSONException
import org.json.JSONObject
import type.EventInput
import kotlin.math.ceil

class EventHandler {
    /**
     * Every member lives in the companion object, so Kotlin callers use EventHandler.name without
     * creating an instance.
     */
    companion object {
        @JvmStatic
        fun sendEvent(event: EventInput) {
            CommandRunner.logger.i("Uploading event")
            // Wraps the single event in a one-element list because the mutation input always takes
            // a list.
            sendEventsApi(mutableListOf(event))
        }

        /**
         * Sends the whole list in one mutation, with no paging.
         */
        fun sendEvents(events: MutableList<EventInput>) {
            sendEventsApi(events)
        }

        /**
         * Shared upload path for sendEvent and sendEvents. It builds one mutation whose input is
         * the given list and queues it on the shared client.
         */
        private fun sendEventsApi(events: MutableList<EventInput>) {
            val eventsMutationCb: GraphQLCall.Callback<UploadEventsMutation.Data?> =
                object : GraphQLCall.Callback<UploadEventsMutation.Data?>() {
                    // Both callbacks are empty, so a failed upload is dropped and is not retried
                    // or reported from here.
                    override fun onResponse(response: Response<UploadEventsMutation.Data?>) {}

                    override fun onFailure(e: ApolloException) {
                    }
                }
            // enqueue returns at once. The request finishes later on the client's own schedule.
            Globals.syncClient.mutate(
                UploadEventsMutation.builder().input(events).build()
            )
                .enqueue(eventsMutationCb)
        }

        // uploads the events from `from` up to `to`, then recurses with the next page of 20
        fun sendEventHistory(events: MutableList<EventInput>, from: Int, to: Int) {
            // Clamps the end to the list size so subList never reads past the list. The next call
            // still starts from the unclamped to.
            var end = to
            if (events.size < to) {
                end = events.size
            }
            var pages = 0.0
            if (end <= from && from <= events.size) {
                pages = ceil((events.subList(from, end).size / 20).toDouble())
            }
            // Trace with 45 events and (0, 20). End is 20, so items 0..20 are sent. Then (20, 40)
            // sends 20..40, and (40, 60) clamps end to 45 and sends 40..45. Finally (60, 80) has
            // end 45, which is not above from 60, so the recursion stops. An empty list with (0,
            // 20) sends nothing.
            if (pages > 0 || end > 0 && end > from) {
                val eventsMutationCb: GraphQLCall.Callback<UploadEventsMutation.Data?> =
                    object : GraphQLCall.Callback<UploadEventsMutation.Data?>() {
                        override fun onResponse(response: Response<UploadEventsMutation.Data?>) {
                        }

                        override fun onFailure(e: ApolloException) {
                        }
                    }
                // Each page is queued before the recursive call. All pages are therefore enqueued
                // in one synchronous pass without waiting for earlier responses, and the recursion
                // depth grows by one per page.
                Globals.syncClient.mutate(
                    UploadEventsMutation.builder().input(events.subList(from, end)).build()
                )
                    .enqueue(eventsMutationCb)

                // recall with next page start
                sendEventHistory(events, to, to + 20)
            }
        }

        fun buildLoginEvent(): EventInput {
            // A login event carries only a timestamp, area and type. It has no data payload.
            val timestamp: Long = EventConstants.generateTimestamp()
            return EventInput.builder().timeStamp(timestamp)
                .functionalArea(EventConstants.AREA_LOGIN)
                .eventType("UserLoggedIn").build()
        }

        @Throws(JSONException::class)
        fun buildPlayerStartedEvent(
            trigger: String,
            id: Int,
            goal: String,
            variant: String,
            intensity: Int,
            segmentIndex: Int,
            duration: Int,
            timestamp: Long = EventConstants.generateTimestamp()
        ): EventInput {
            // The keys written here become the JSON fields of the data string. Anything reading
            // these events depends on these exact key names.
            val data = JSONObject()
            data.put("id", id)
            data.put("trigger", trigger)
            data.put("goal", goal)
            data.put("variant", variant)
            data.put("intensity", intensity)
            data.put("segmentIndex", segmentIndex)
            data.put("duration", duration)

            // The JSON is serialized here, so later changes to data would not affect the built
            // event.
            return EventInput.builder().timeStamp(timestamp)
                .functionalArea("Now Playing")
                .eventType("PlayStarted").data(data.toString())
                .build()
        }

        @Throws(JSONException::class)
        fun buildPlayerPausedEvent(
            trigger: String,
            id: Int,
            goal: String,
            variant: String,
            intensity: Int,
            segmentIndex: Int,
            segmentDuration: Int,
            duration: Int,
            timestamp: Long = EventConstants.generateTimestamp()
        ): EventInput {
            val data = JSONObject()
            data.put("id", id)
            data.put("trigger", trigger)
            data.put("goal", goal)
            data.put("variant", variant)
            data.put("intensity", intensity)
            data.put("segmentIndex", segmentIndex)
            data.put("segmentDuration", segmentDuration)
            data.put("duration", duration)

            // This pause event is recorded with the event type PlayStopped. It also carries
            // segmentDuration, which the start event lacks.
            return EventInput.builder().timeStamp(timestamp)
                .functionalArea("Now Playing")
                .eventType("PlayStopped").data(data.toString())
                .build()
        }

        @Throws(JSONException::class)
        fun buildIntensityAdjustedEvent(
            trigger: String,
            id: Int,
            goal: String,
            variant: String,
            oldIntensity: Int,
            newIntensity: Int,
            timestamp: Long = EventConstants.generateTimestamp()
        ): EventInput {
            val data = JSONObject()
            data.put("id", id)
            data.put("trigger", trigger)
            data.put("goal", goal)
            data.put("variant", variant)
            // Both the old and new intensity are stored, so the change can be read from this
            // single event.
            data.put("oldIntensity", oldIntensity)
            data.put("newIntensity", newIntensity)

            return EventInput.builder().timeStamp(timestamp)
                .functionalArea("Now Playing")
                .eventType("IntensityAdjusted").data(data.toString())
                .build()
        }

        @Throws(JSONException::class)
        fun buildDiagnosticEvent(
            severity: String,
            message: String,
            source: String,
            timestamp: Long = EventConstants.generateTimestamp()
        ): EventInput {
            val data = JSONObject()
            data.put("severity", severity)
            data.put("source", source)
            data.put("message", message)

            // The severity, source and message strings go into data unchanged, with no checking of
            // their values.
            return EventInput.builder().timeStamp(timestamp)
                .functionalArea("Miscellaneous").eventType("Diagnostic")
                .data(data.toString()).build()
        }

        fun buildFirmwareUpdatedEvent(
            version: String,
            timestamp: Long = EventConstants.generateTimestamp()
        ): EventInput {
            val data = JSONObject()
            data.put("version", version)

            return EventInput.builder().timeStamp(timestamp)
                .functionalArea("OTA Update")
                .eventType("FirmwareUpdated").data(data.toString())
                .build()
        }

        fun buildFavoriteEvent(
            goal: String,
            variant: String,
            action: String,
            timestamp: Long = EventConstants.generateTimestamp()
        ): EventInput {
            val data = JSONObject()
            data.put("goal", goal)
            data.put("variant", variant)

            // The action argument becomes the event type itself and is not written into data. Only
            // goal and variant go into the payload.
            return EventInput.builder().timeStamp(timestamp)
                .functionalArea("Favorites").eventType(action)
                .data(data.toString()).build()
        }

        @Throws(JSONException::class)
        fun buildShutDownEvent(
            reason: String,
            timestamp: Long = EventConstants.generateTimestamp()
        ): EventInput {
            val data = JSONObject()
            data.put("reason", reason)

            return EventInput.builder().timeStamp(timestamp)
                .functionalArea("Miscellaneous").eventType("Shutdown")
                .data(data.toString()).build()
        }

        @Throws(JSONException::class)
        fun buildBootEvent(
            resetReason: Int,
            timestamp: Long = EventConstants.generateTimestamp()
        ): EventInput {
            val data = JSONObject()
            // The reset reason is stored under the key "resetreas".
            data.put("resetreas", resetReason)

            return EventInput.builder().timeStamp(timestamp)
                .functionalArea("Miscellaneous").eventType("Boot")
                .data(data.toString()).build()
        }

        @Throws(JSONException::class)
        fun buildSetEpochEvent(
            newEpoch: Long,
            timestamp: Long = EventConstants.generateTimestamp()
        ): EventInput {
            val data = JSONObject()
            // newEpoch is stored as a long in data, separate from the event's own timestamp.
            data.put("newEpoch", newEpoch)

            return EventInput.builder().timeStamp(timestamp)
                .functionalArea("Miscellaneous").eventType("SetEpoch")
                .data(data.toString()).build()
        }
    }
}
