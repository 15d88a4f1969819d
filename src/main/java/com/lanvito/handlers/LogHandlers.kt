/*
 * Sends app and device context to two logging services. The FullStory side identifies a user by
 * email, using properties built from fixed values and from the firmware version and serial number
 * in Globals. It always anonymizes first, so an earlier identity ends before the next begins. The
 * Datadog side keeps one tag key the same across five loggers. Two report methods filter Bluetooth
 * queue messages and responses before writing them to the CommandRunner logger.
 */
package com.lanvito.handlers

import com.lanvito.application.AppApplication
import com.lanvito.bluetooth.CommandRunner
import com.lanvito.bluetooth.Scanner
import com.lanvito.interactors.FavoritesInteractor
import com.lanvito.models.blocks.BlockModel
import com.lanvito.models.blocks.MessageType
import com.lanvito.models.globals.Globals
import com.lanvito.protobuf.EnvelopeProtoc
import com.fullstory.FS

class LogHandlers {

    companion object {
        private const val VERSION_CODE = "APP_VERSION"
        private const val BUILD_TYPE = "BUILD_TYPE"
        private const val LOGGED_IN = "LOGGED_IN"
        private const val APOLLO_FIRMWARE = "APOLLO_FIRMWARE"
        private const val APOLLO_SERIAL_NO = "APOLLO_SERIAL_NUMBER"
        private const val DISPLAY_NAME = "displayName"
        private const val USER_EMAIL = "email"

        //FullStory session variables
        const val FULLSTORY_SESSION_URL = "fullstory_session"
        /**
         * Marks the session as logged in; startSessionForLogging builds the same properties with
         * LOGGED_IN set to false.
         */
        @JvmStatic
        fun startSessionForLoggedInUser(email: String) {
            stopSession()
            val userProperties = getBasicProperties(email, true)
            FS.identify(email, userProperties)
        }

        fun startSessionForLogging(email: String) {
            stopSession()
            val userProperties = getBasicProperties(email, false)
            FS.identify(email, userProperties)
        }

        fun stopSession() {
            FS.anonymize()
        }

        /**
         * The email fills both displayName and email. Firmware and serial number are read from
         * Globals at call time, so a session started before they are set carries whatever Globals
         * holds then.
         */
        private fun getBasicProperties(email: String, loggedIn: Boolean): HashMap<String, Any> {
            val properties = HashMap<String, Any>()
            properties[VERSION_CODE] = 74
            properties[BUILD_TYPE] = "release"
            properties[LOGGED_IN] = loggedIn
            properties[APOLLO_FIRMWARE] = Globals.firmwareVersion
            properties[APOLLO_SERIAL_NO] = Globals.serialNumber
            properties[DISPLAY_NAME] = email
            properties[USER_EMAIL] = email
            return properties
        }

        /**
         * Updates only the two device fields on the current FullStory user, without identifying
         * again, so it can follow a later read of firmware and serial number.
         */
        fun setFirmwareProperties() {
            val properties = HashMap<String, Any>()
            properties[APOLLO_FIRMWARE] = Globals.firmwareVersion
            properties[APOLLO_SERIAL_NO] = Globals.serialNumber
            FS.setUserVars(properties)
        }

        // Datadog
        // Variable controls
        const val DATADOG_USER_EMAIL = "user_email"
        const val DATADOG_BACKEND_VERSION = "backend_version"

        /**
         * AppApplication.logger is nullable and is skipped when null; the other four loggers
         * always receive the tag.
         */
        private fun addDataDogTag(key: String, value: String) {
            AppApplication.logger?.addTag(key, value)
            CommandRunner.logger.addTag(key, value)
            Scanner.logger.addTag(key, value)
            GraphQLHandler.logger.addTag(key, value)
            FavoritesInteractor.logger.addTag(key, value)
        }

        private fun removeDataDogTag(key: String) {
            AppApplication.logger?.removeTagsWithKey(key)
            CommandRunner.logger.removeTagsWithKey(key)
            Scanner.logger.removeTagsWithKey(key)
            GraphQLHandler.logger.removeTagsWithKey(key)
            FavoritesInteractor.logger.removeTagsWithKey(key)
        }

        /**
         * Removing first leaves the key with only the new value. Calling addDataDogTag alone would
         * keep the old value beside it, since Datadog tags can repeat a key.
         */
        fun replaceDataDogTag(key: String, value: String) {
            removeDataDogTag(key)
            addDataDogTag(key, value)
        }

        // Utility methods for datadog logging
        fun reportAddedMessage(element: BlockModel) {
            // HEARTBEAT, NEXT_EVENT and NEXT_SENSOR are skipped. Any other type is logged with its
            // name, its envelope text and its priority.
            when (element.type) {
                MessageType.HEARTBEAT,
                MessageType.NEXT_EVENT,
                MessageType.NEXT_SENSOR -> {
                }
                else -> {
                    val attributes = HashMap<String, Any>()
                    attributes["messageType"] = element.type.name
                    attributes["envelope"] = element.envelope.toString()
                    attributes["priority"] = element.priority
                    CommandRunner.logger.i("Adding message to queue", attributes=attributes)
                }
            }
        }

        fun reportAddedResponse(messageType: MessageType, envelope: EnvelopeProtoc.Envelope) {
            if (envelope.messageCase == EnvelopeProtoc.Envelope.MessageCase.MESSAGE_NOT_SET) {
                return
            }
            // Routine responses are not reported
            val isIgnored = envelope.messageCase != EnvelopeProtoc.Envelope.MessageCase.MESSAGE_NOT_SET
                    && envelope.messageCase != null
                    && (envelope.hasSerialNumber() || envelope.hasAck() || envelope.hasEvent()
                    || envelope.hasSensorSample() || envelope.hasSampleSetEnd())

            // A response is logged only when its envelope carries none of serial number, ack,
            // event, sensor sample or sample set end. For example, an ack envelope is dropped,
            // while any other message case is logged under the given messageType name.
            if (!isIgnored) {
                val attributes = HashMap<String, Any>()
                attributes["response"] = envelope.toString()
                CommandRunner.logger.i("Received response: ${messageType.name}", attributes=attributes)
            }
        }
    }
}
