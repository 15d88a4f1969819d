/*
 * Drives the app's side of a Bluetooth LE link to a device: it builds protobuf Envelope requests,
 * puts them on the shared CustomQueue, and turns each matching reply into updates of Globals,
 * PlayerUtils, broadcasts and uploads through EventHandler and GraphQLHandler. Replies come in
 * through communicationCallback, which matches a reply's clientData against the queue head, lets
 * processResponse handle it and then sends the next block. After onDeviceReady a fixed chain runs
 * in which each reply enqueues the next request: version, availability, user id, epoch, current
 * wave, play state, duration, intensity, then paged event history and sensor data. Unsolicited
 * device signals go through processSignal instead. connectionState, the event and sensor buffers
 * and the sensor-set fields are shared state that these calls change in turn.
 */
package com.lanvito.bluetooth

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import com.amazonaws.mobile.client.AWSMobileClient
import com.lanvito.R
import com.lanvito.application.AppApplication
import com.lanvito.ble.ApolloManagerCallbacks
import com.lanvito.constants.PlayerConstants
import com.lanvito.handlers.EventHandler
import com.lanvito.handlers.GraphQLHandler
import com.lanvito.handlers.LogHandlers
import com.lanvito.models.blocks.BlockModel
import com.lanvito.models.blocks.MessageType
import com.lanvito.models.globals.Globals
import com.lanvito.models.others.BatteryEnum
import com.lanvito.protobuf.EnvelopeProtoc.Envelope
import com.lanvito.protobuf.EventsProtoc
import com.lanvito.protobuf.EventsProtoc.ClearEventHistory
import com.lanvito.protobuf.EventsProtoc.Event
import com.lanvito.protobuf.EventsProtoc.GetEventHistory
import com.lanvito.protobuf.EventsProtoc.NextEvent
import com.lanvito.protobuf.EventsProtoc.Severity
import com.lanvito.protobuf.EventsProtoc.Trigger
import com.lanvito.protobuf.NowPlayingProtoc.GetCurrentWave
import com.lanvito.protobuf.NowPlayingProtoc.GetDuration
import com.lanvito.protobuf.NowPlayingProtoc.GetIntensity
import com.lanvito.protobuf.NowPlayingProtoc.GetPlayState
import com.lanvito.protobuf.NowPlayingProtoc.Pause
import com.lanvito.protobuf.NowPlayingProtoc.Play
import com.lanvito.protobuf.NowPlayingProtoc.SetCurrentWave
import com.lanvito.protobuf.NowPlayingProtoc.SetIntensity
import com.lanvito.protobuf.SensorDataProtoc
import com.lanvito.protobuf.SensorDataProtoc.ClearSensorData
import com.lanvito.protobuf.SensorDataProtoc.GetSensorData
import com.lanvito.protobuf.SensorDataProtoc.GetSensorState
import com.lanvito.protobuf.SensorDataProtoc.NextSensorSample
import com.lanvito.protobuf.SensorDataProtoc.SensorSample
import com.lanvito.protobuf.SensorDataProtoc.SetSensorState
import com.lanvito.protobuf.SimpleProtoc.Battery
import com.lanvito.protobuf.SimpleProtoc.EnterAirplaneMode
import com.lanvito.protobuf.SimpleProtoc.FactoryReset
import com.lanvito.protobuf.SimpleProtoc.GetAvailability
import com.lanvito.protobuf.SimpleProtoc.GetBattery
import com.lanvito.protobuf.SimpleProtoc.GetEpoch
import com.lanvito.protobuf.SimpleProtoc.GetVersion
import com.lanvito.protobuf.SimpleProtoc.HeartBeat
import com.lanvito.protobuf.SimpleProtoc.Reboot
import com.lanvito.protobuf.SimpleProtoc.SetEpoch
import com.lanvito.protobuf.SimpleProtoc.SetUserID
import com.lanvito.protobuf.SimpleProtoc.VerifyUserID
import com.lanvito.utils.PlayerUtils
import com.lanvito.utils.PreferencesUtils
import com.lanvito.utils.WaveUtils
import com.datadog.android.log.Logger
import com.google.protobuf.Descriptors.FieldDescriptor
import java.util.Date
import kotlin.UninitializedPropertyAccessException
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import no.nordicsemi.android.ble.PhyRequest
import no.nordicsemi.android.ble.observer.BondingObserver
import no.nordicsemi.android.ble.observer.ConnectionObserver
import org.json.JSONObject
import type.EventInput
import type.SensorDataInput

object CommandRunner {

    /**
     * Every request built below is added here, and onBlockReceived reads the head of the same
     * queue to pair each reply with the request that caused it.
     */
    var queue: CustomQueue = CustomQueue

    /**
     * Target of connect, which dereferences it with !!, so it must be set before connect is
     * called; disconnect and onDeviceDisconnected set it back to null.
     */
    var device: BluetoothDevice? = null
    /**
     * Datadog logger that also writes to logcat; the synchronization and connection steps below
     * log through it.
     */
    @JvmStatic
    var logger = Logger.Builder()
            .setLoggerName("CommandRunner")
            .setLogcatLogsEnabled(true)
            .build()


    /**
     * Guards onDeviceReady so that only its first call per connection clears the queue and starts
     * the synchronization chain; connect resets it, and onDeviceDisconnected reads it to choose
     * between FACTORY_RESET and DISCONNECTED.
     */
    private var seenOnDeviceReady: Boolean = false

    /**
     * Sequence number stamped on each SensorDataInput. Zero means no sample set is open: the first
     * bare sample then opens one with its own epoch, a set start sets it to the start's epoch, and
     * a set end puts it back to zero.
     */
    private var sequenceNumber = 0
    /**
     * Period and unit of the open sample set, copied into every SensorDataInput built while the
     * set is open.
     */
    var period = 0
    private var periodUnit = ""

    enum class ConnectionState {DISCONNECTED, SCANNING, CONNECTING, CONNECTED, TIMEOUT, FACTORY_RESET}

    /**
     * Every assignment, including one to the same value, passes both the previous and the new
     * state to Client.onConnectionStateChanged, so listeners see each change in order.
     */
    var connectionState = ConnectionState.DISCONNECTED
        set(value) {
            val previous = field
            field = value
            Client.onConnectionStateChanged(previous, value)
        }

    /**
     * Events gathered from the device history, one per GET_EVENT_HISTORY or NEXT_EVENT reply,
     * until the device reports the end of its history.
     */
    var events : ArrayList<EventInput> = arrayListOf()

    /**
     * Sensor samples waiting for upload; maybeSendSensorData hands them to GraphQLHandler and
     * starts a new list.
     */
    var sensors : MutableList<SensorDataInput> = mutableListOf()

    /**
     * Priority values passed into each BlockModel; Play, Pause, intensity, wave, battery,
     * availability and user id requests use the high value, the rest use the low one.
     */
    private var LOW_PRIORITY = 1
    private var HIGH_PRIORITY = 2

    /**
     * Handles a reply by the type of the request it answers, not by what the reply contains. Most
     * branches enqueue the next request, so the whole post-connection synchronization is this
     * method called over and over from onBlockReceived. Types without a branch, such as
     * SET_CURRENT_WAVE, HEARTBEAT or SET_SENSOR_STATE, are only logged.
     */
    fun processResponse(messageSentType : MessageType, response : Envelope) {

        LogHandlers.reportAddedResponse(messageSentType, response)

        // max batch of events and sensor data
        val MAX_BATCH_SIZE = 250

        when(messageSentType){

            MessageType.GET_VERSION -> {
                // The firmware version is stored before the availability request, so logging and
                // the latest-firmware lookup see the connected device's version.
                val version = response.version
                Globals.firmwareVersion = version.version
                LogHandlers.setFirmwareProperties()
                getAvailability()
                logger.i("Synchronizing")
                GraphQLHandler.getLatestFirmwareVersion()
            }

            MessageType.GET_AVAILABILITY -> {
                // The cloud identity id serves as the user id sent to the device; if it is null
                // the chain stops here, no further request is enqueued and the link stays as it
                // is.
                val userId = AWSMobileClient.getInstance().identityId

                if (userId != null) {
                    val availability = response.availability

                    // An available device is claimed with setUserId; a device that is not
                    // available gets verifyUserId, to check that it already belongs to this user.
                    if (availability.isAvailable) setUserId(userId)
                    else verifyUserId(userId)

                } else logger.i("Corrupted User info", null, mapOf("userId" to Globals.verificationID, "verificationHint" to Globals.verificationHint))
            }

            MessageType.SET_USER_ID, MessageType.VERIFY_USER_ID -> {
                // Only an ack continues to the epoch step; any other reply disconnects, so a
                // device claimed by someone else never reaches CONNECTED.
                if (response.hasAck()) getEpoch()
                else {
                    logger.i("Wrong verification id", null, mapOf("userId" to Globals.verificationID))
                    disconnect()
                    logger.i("Synchronization failure", null, mapOf("responseType" to messageSentType.name, "response" to response.toString()))
                }
            }

            // Sends the phone's current time as whole Unix seconds; for example 12,345 ms since
            // the epoch becomes 12 after the division by 1000. The GET_EPOCH reply contents are
            // not read.
            MessageType.GET_EPOCH -> setEpoch(Date().time.div(1000).toInt())

            // The SET_EPOCH reply is not inspected; it only moves the chain on to reading the
            // current wave.
            MessageType.SET_EPOCH -> getCurrentWave()

            MessageType.GET_CURRENT_WAVE -> {
                // The device's wave replaces the stored one unless the user came from the
                // now-playing screen and a goal is already stored locally.
                if(!Globals.fromNowPlaying || Globals.wavePlaying.goal == "") {
                    val currentWave = response.currentWave
                    Globals.wavePlaying.goal = currentWave.goal
                    Globals.wavePlaying.variant = currentWave.variant
                    // An empty goal from the device clears goal and variant but leaves the display
                    // fields as they were, since WaveUtils is only asked for a non-empty goal.
                    if (currentWave.goal != "") {
                        var waveInfo = WaveUtils.getWaveInfo(currentWave.goal, currentWave.variant)
                        Globals.wavePlaying.goalDisplay = waveInfo.goal.description
                        Globals.wavePlaying.vgDescription = waveInfo.vgDescription
                        Globals.wavePlaying.vgDisplay = waveInfo.vgDisplay
                    }
                }

                getPlayerState()
            }

            MessageType.GET_PLAY_STATE -> {
                val playState = response.playState
                // The proto enum name is kept as a string, so the comparisons here and in
                // GET_DURATION depend on the enum constants being named "Stopped" and "Playing".
                PlayerUtils.playerState = playState.playState.name
                // Set the state of the player.
                if(PlayerUtils.playerState == "Stopped") {
                    // Cancel timer loop
                    PlayerUtils.pausePlayTimer()
                    PlayerUtils.isPlaying = false
                    PlayerUtils.secondsPlaying = 0
                }
                getDuration()
            }

            MessageType.GET_DURATION -> {
                val duration = response.duration
                // A zero duration leaves isPlaying and secondsPlaying as the play-state step left
                // them; only a positive duration syncs the timer to the device's elapsed seconds.
                if(duration.duration > 0) {
                    when(PlayerUtils.playerState) {
                        "Playing" -> {
                            PlayerUtils.startPlayTimer()
                            PlayerUtils.isPlaying = true
                            // For example, a device reporting "Playing" with duration 90 starts
                            // the local timer counting from 90 seconds.
                            PlayerUtils.secondsPlaying = response.duration.duration
                        }
                        PlayerConstants.PAUSED -> {
                            PlayerUtils.isPlaying = false
                            PlayerUtils.secondsPlaying = response.duration.duration
                        }
                        "Stopped"  -> {
                            PlayerUtils.isPlaying = false
                            PlayerUtils.secondsPlaying = 0
                        }
                    }
                }

                getIntensity()
            }

            MessageType.GET_INTENSITY -> {
                // Set the audio intensity level.
                Globals.wavePlaying.intensity = response.intensityState.intensity
                // Both broadcasts go out before the preference and history work, so screens update
                // as soon as the intensity is known.
                AppApplication.context.sendBroadcast(Intent(AppApplication.context.getString(R.string.broadcast_intensity_changed)))
                AppApplication.context.sendBroadcast(Intent(AppApplication.context.getString(R.string.broadcast_player_update)))
                if(Globals.wavePlaying.goal != ""){
                    try {
                        // If a lateinit property read here is not yet set, the exception is
                        // swallowed and only the variant-group-name preference below is recorded.
                        val variantGroup = Globals.goal.variantGroups[WaveUtils.getWaveInfo(Globals.wavePlaying.goal, Globals.wavePlaying.variant).variantGroup]
                        PreferencesUtils.updatePreference(variantGroup.name)
                    } catch (e: UninitializedPropertyAccessException) { }

                    PreferencesUtils.updatePreference(WaveUtils.getWaveInfo(Globals.wavePlaying.goal, Globals.wavePlaying.variant).variantGroupName)
                    GraphQLHandler.updateUserPreferences()
                }

                // Throws if apolloManager is null; the high-priority request is sent before the
                // history download starts.
                Globals.apolloManager!!.requestHighPriority()
                getEventHistory()

                // The state becomes CONNECTED once getEventHistory is enqueued, so the app treats
                // the link as ready while event and sensor history are still downloading in the
                // background.
                connectionState = ConnectionState.CONNECTED
                HeartbeatThread.startThread()
            }

            MessageType.GET_EVENT_HISTORY, MessageType.NEXT_EVENT -> {
                // Until the device reports the end of its history, each reply carries one event,
                // which is converted and kept while the next one is requested.
                if(response.hasEventHistoryEnd()){
                    if (events.size > 0){
                        // The first page holds up to MAX_BATCH_SIZE events and sendEventHistory
                        // sends the rest in pages of 20. Then the list is reset and the device
                        // history cleared.
                        val size = if(events.size > MAX_BATCH_SIZE) MAX_BATCH_SIZE else events.size
                        EventHandler.sendEventHistory(events, 0, size)
                        // A new list is assigned instead of clearing the old one, so the list
                        // handed to EventHandler is not emptied afterwards.
                        events = arrayListOf()
                        clearEventHistory()
                    }else {
                        // With no events gathered, clearing the device history is skipped and
                        // sensor data is requested straight away.
                        getSensorData()
                    }
                } else {
                    events.add(buildEvent(response.event))
                    nextEvent()
                }
            }

            MessageType.CLEAR_EVENT_HISTORY -> {
                // Sensor download starts only after the device has confirmed that its event
                // history is cleared.
                getSensorData()
            }

            MessageType.GET_SENSOR_DATA, MessageType.NEXT_SENSOR ->{
                if(response.hasSensorSample()) {
                    // A sample with no open set starts one keyed by the sample's own epoch with a
                    // one-minute period.
                    if (sequenceNumber == 0){
                        sequenceNumber = response.sensorSample.epoch
                        period = 1
                        periodUnit = SensorDataProtoc.PeriodUnit.Minute.name
                    }
                    sensors.add(buildSensorInput(response.sensorSample))

                    // Uploads in batches of exactly 250; since maybeSendSensorData starts a new
                    // list, the buffer never holds more than 250 samples.
                    if(sensors.size == MAX_BATCH_SIZE) {
                        maybeSendSensorData()
                    }

                    nextSensorSample()
                }else if (response.hasSampleSetEnd()){
                    // Flushing before sequenceNumber is reset keeps the finished set's samples
                    // tagged with that set's sequence number.
                    maybeSendSensorData()
                    sequenceNumber = 0
                    nextSensorSample()
                }else if (response.hasSampleSetStart()){
                    // Any samples left from the previous set are uploaded before period, unit and
                    // sequence number are replaced by the new set's values.
                    maybeSendSensorData()
                    sequenceNumber = response.sampleSetStart.epoch
                    period = response.sampleSetStart.period
                    periodUnit = response.sampleSetStart.periodUnit.name
                    nextSensorSample()
                }else if(response.hasSensorDataEnd()){
                    maybeSendSensorData()
                    // Once the end of all sensor data is reached and the last batch sent, the
                    // device is told to delete its stored sensor data.
                    clearSensorData()
                }
            }

            MessageType.CLEAR_SENSOR_DATA -> {
                val preferences = AppApplication.context.getSharedPreferences(AppApplication.context.resources.getString(R.string.app_name), Context.MODE_PRIVATE)
                // The last step of the chain: the sensor state on the device is set from the app's
                // "sensorDataEnabled" preference, which is false when missing.
                setSensorState(preferences!!.getBoolean("sensorDataEnabled", false))
            }
            MessageType.GET_BATTERY -> {
                // Polled battery replies use the level the device reports, whereas battery signals
                // in processSignal compute the level from voltage.
                val batteryLevel = calculateBatteryLevel(response.battery)
                updateBatteryStateUI(response.battery.chargingState.name, batteryLevel)
            }

            MessageType.START_PLAY -> {
                // Only a reply that marks a real state change records the event, so a repeated
                // Play on an already playing device sends nothing.
                if (response.playState.isNewState) {
                    // Keeps a snapshot of the wave that started playing; the pause branch reports
                    // from this snapshot.
                    Globals.wavePlayingAux = Globals.wavePlaying.copy()
                    PlayerUtils.onPlayStarted()
                    // A positive elapsed duration means playback resumed rather than began, which
                    // picks the trigger text.
                    val trigger = remoteTriggerForApp(response.playState.duration)

                    EventHandler.sendEvent(EventHandler.buildPlayerStartedEvent(trigger,
                            response.playState.playId,
                            Globals.wavePlaying.goal,
                            Globals.wavePlaying.variant,
                            Globals.wavePlaying.intensity,
                            response.playState.segmentIndex,
                            response.playState.duration))
                }
            }
            MessageType.PAUSE_PLAY -> {
                if (response.playState.isNewState) {
                    PlayerUtils.onPlayPaused()
                    // Refresh the stored wave unless a different goal was already stored
                    if (Globals.wavePlaying.goal.equals(Globals.wavePlayingAux.goal) || Globals.wavePlayingAux.goal == "") {
                        Globals.wavePlayingAux = Globals.wavePlaying.copy()
                    }
                    EventHandler.sendEvent(EventHandler.buildPlayerPausedEvent("PauseFromApp",
                            response.playState.playId,
                            Globals.wavePlayingAux.goal,
                            Globals.wavePlayingAux.variant,
                            Globals.wavePlayingAux.intensity,
                            response.playState.segmentIndex,
                            response.playState.segmentDuration,
                            response.playState.duration))
                }
            }
            MessageType.SET_INTENSITY -> {
                if (response.intensityState.isNewState) {
                    // The old intensity comes from Globals rather than from the reply, so the
                    // event records the change as seen by the app.
                    PlayerUtils.onIntensityAdjusted(Globals.wavePlaying.oldIntensity, response.intensityState.intensity)

                    EventHandler.sendEvent(
                            EventHandler.buildIntensityAdjustedEvent("IntensityAdjustedFromApp",
                                    response.intensityState.playId,
                                    Globals.wavePlaying.goal,
                                    Globals.wavePlaying.variant,
                                    Globals.wavePlaying.oldIntensity,
                                    response.intensityState.intensity))
                }
            }
            else -> {}
        }

    }


    /**
     * Returns true only when there were samples to upload. The buffer is replaced by a new list
     * rather than cleared, so the list passed to GraphQLHandler keeps its contents.
     */
    fun maybeSendSensorData(): Boolean {
        if (sensors.size > 0) {
            GraphQLHandler.sendSensors(sensors)
            sensors = mutableListOf()
            return true
        }
        return false
    }


    /**
     * Maps voltage linearly between 3.6 V and the last fully charged voltage, clamped to 0..100.
     * For example, with a max of 4.2 V, 3.9 V gives (0.3 * 100 / 0.6) = 50. If the max equals 3.6,
     * roundToInt throws only when voltage is also 3.6 (NaN); otherwise the result clamps to 0 or 100.
     */
    private fun voltage2level(voltage: Float) : Int {
        // Lower end of the linear scale; voltages at or below it map to 0.
        val minVoltage = 3.6f
        val maxVoltage = Globals.latestChargedVoltage
        return max(0, min(100, (((voltage - minVoltage) * 100.0 / (maxVoltage - minVoltage)).roundToInt())))
    }

    private fun calculateBatteryLevel(battery: Battery): Int {
        // Returns the level reported by the device as is, with no scaling or clamping.
        return battery.level
    }

    /**
     * Stores the level and the state in Globals.battery, then broadcasts so that battery views
     * refresh. The state is the proto enum name: "Charging" and "Charged" map to their own states,
     * and any other name counts as CONNECTED.
     */
    fun updateBatteryStateUI(state: String, level: Int) {
        Globals.battery.percent = level
        when(state) {
            "Charging" -> {
                Globals.battery.state = BatteryEnum.CHARGING
            }
            "Charged" -> {
                Globals.battery.state = BatteryEnum.CHARGED
            }
            else -> {
                Globals.battery.state = BatteryEnum.CONNECTED
            }
        }
        AppApplication.context.sendBroadcast(Intent(AppApplication.context.getString(R.string.broadcast_receiver_battery)))
    }

    /******************************** EVENT HANDLERS *************************************************/

    private fun remoteTrigger2eventTrigger(trigger: EventsProtoc.Trigger) : String {
        // Device triggers with no app counterpart, such as ScheduledPlay, map to an empty string.
        return when (trigger){
            EventsProtoc.Trigger.PauseOnDevice -> "PauseOnDevice"
            EventsProtoc.Trigger.PlayOnDevice -> "PlayOnDevice"
            EventsProtoc.Trigger.ResumeOnDevice -> "ResumeOnDevice"
            EventsProtoc.Trigger.WaveCompleted -> "WaveCompleted"
            else -> ""
        }
    }

    /**
     * For example, a duration of 45 gives "ResumeFromApp" and a duration of 0 gives "PlayFromApp".
     */
    private fun remoteTriggerForApp(duration: Int) : String {
        return when (duration > 0){
            true -> "ResumeFromApp"
            false -> "PlayFromApp"
        }
    }

    /**
     * Handles messages the device sends on its own. They do not touch the request queue, so they
     * can arrive between a request and its reply without breaking the pairing. Only the first
     * matching signal kind is handled.
     */
    fun processSignal(envelope: Envelope) {
        logger.i("Signals received from Apollo", null, mapOf("envelope" to envelope.toString()))

        when {
            envelope.signal.hasPlayStarted() -> {
                val playStarted = envelope.signal.playStarted
                when(playStarted.trigger){
                    // A scheduled play starts from zero elapsed seconds; other triggers keep the
                    // current count.
                    Trigger.ScheduledPlay -> PlayerUtils.secondsPlaying = 0
                    else -> {

                    }
                }
                PlayerUtils.onPlayStarted()
                val trigger = remoteTrigger2eventTrigger(playStarted.trigger)
                EventHandler.sendEvent(EventHandler.buildPlayerStartedEvent(trigger, playStarted.playId, playStarted.goal, playStarted.variant, playStarted.intensity, playStarted.segmentIndex, playStarted.duration))
            }
            envelope.signal.hasPlayStopped() -> {
                val playStopped = envelope.signal.playStopped
                when(playStopped.trigger){
                    Trigger.WaveCompleted -> {
                        // A finished wave resets elapsed seconds, whereas a pause keeps them for a
                        // later resume.
                        PlayerUtils.secondsPlaying = 0
                    }
                    else -> {

                    }
                }
                PlayerUtils.onPlayPaused()
                val trigger = remoteTrigger2eventTrigger(playStopped.trigger)
                EventHandler.sendEvent(EventHandler.buildPlayerPausedEvent(trigger, playStopped.playId, playStopped.goal, playStopped.variant, playStopped.intensity, playStopped.segmentIndex, playStopped.segmentDuration, playStopped.duration))
            }
            envelope.signal.hasIntensityAdjusted() -> {
                val intensityAdjusted = envelope.signal.intensityAdjusted
                PlayerUtils.onIntensityAdjusted(intensityAdjusted.oldIntensity, intensityAdjusted.newIntensity)
                // The trigger text is fixed because this signal always comes from a change made on
                // the device.
                EventHandler.sendEvent(EventHandler.buildIntensityAdjustedEvent("IntensityAdjustedOnDevice", intensityAdjusted.playId, intensityAdjusted.goal, intensityAdjusted.variant, intensityAdjusted.oldIntensity, intensityAdjusted.newIntensity))
            }
            envelope.signal.hasBattery() ->{
                val battery = envelope.signal.battery
                // Here the percentage is computed from voltage by voltage2level, not read from a
                // level field.
                val batteryLevel = voltage2level(envelope.signal.battery.voltage)
                updateBatteryStateUI(battery.chargingState.name, batteryLevel)

            }
        }
    }

    /**
     * Turns one stored device event into an EventInput stamped with the device's own timestamp
     * rather than the upload time. The first kind present wins; an event of a kind not listed
     * becomes a Warn diagnostic with source "android", so nothing is dropped.
     */
    private fun buildEvent(response: Event) : EventInput {
        val timestamp = response.timeStamp

        return when {
            response.hasPlayStarted() -> {
                val playStarted = response.playStarted
                val trigger = remoteTrigger2eventTrigger(playStarted.trigger)
                EventHandler.buildPlayerStartedEvent(trigger, playStarted.playId, playStarted.goal, playStarted.variant, playStarted.intensity, playStarted.segmentIndex, playStarted.duration, timestamp)
            }
            response.hasPlayStopped() -> {
                val playStopped = response.playStopped
                val trigger = remoteTrigger2eventTrigger(playStopped.trigger)
                EventHandler.buildPlayerPausedEvent(trigger, playStopped.playId, playStopped.goal, playStopped.variant, playStopped.intensity, playStopped.segmentIndex, playStopped.segmentDuration, playStopped.duration, timestamp)
            }
            response.hasIntensityAdjusted() -> {
                val intensityAdjusted = response.intensityAdjusted
                EventHandler.buildIntensityAdjustedEvent("IntensityAdjustedOnDevice", intensityAdjusted.playId, intensityAdjusted.goal, intensityAdjusted.variant, intensityAdjusted.oldIntensity, intensityAdjusted.newIntensity, timestamp)
            }
            response.hasDiagnostic() -> {
                val diagnostic = response.diagnostic
                // Diagnostics from the device carry the source "APOLLO", which tells them apart
                // from the "android" fallback below.
                EventHandler.buildDiagnosticEvent(diagnostic.severity.name, diagnostic.message, "APOLLO", timestamp)
            }
            response.hasShutdown() ->{
                val shutDown = response.shutdown
                EventHandler.buildShutDownEvent(shutDown.reason.name, timestamp)
            }
            response.hasBoot() ->{
                val boot = response.boot
                EventHandler.buildBootEvent(boot.getRESETREAS(), timestamp)
            }
            response.hasSetEpochEvent() ->{
                val setEpoch = response.setEpochEvent
                EventHandler.buildSetEpochEvent(setEpoch.newEpoch, timestamp)
            }
            else -> EventHandler.buildDiagnosticEvent(Severity.Warn.name, "Unrecognized Event", "android", timestamp)
        }
    }

    /******************************** AMPLIFY SENSOR DATA HANDLERS *************************************************/

    private fun getSensorValues(sensor: SensorSample): String {
        // Collects only the FLOAT fields of the sample, keyed by proto field name, so the epoch
        // and any non-float fields are left out.
        val values = mutableMapOf<String, Float>()

        sensor.allFields.forEach {
            if (it.key.type == FieldDescriptor.Type.FLOAT) {
                values[it.key.name] = it.value as Float
            }
        }

        // Pretty-printed with an indent of 2; for example, a float field named x holding 1.5
        // yields {"x": 1.5} spread over three lines.
        return JSONObject(values).toString(2)

    }

    /**
     * Reads the shared period, periodUnit and sequenceNumber, so it must run after processResponse
     * has updated them for the current set.
     */
    private fun buildSensorInput(sensor: SensorSample) : SensorDataInput{

        return SensorDataInput.builder()
                .data(getSensorValues(sensor))
                .period(period)
                .periodUnit(periodUnit)
                .sequenceNumber(sequenceNumber)
                .serialNumber(Globals.serialNumber)
                .startTime(sensor.epoch.toLong())
                .build()
    }

    /******************************** MESSAGE HANDLERS *************************************************/

    fun parseResponse(response: ByteArray) : Envelope {
        // Throws InvalidProtocolBufferException if the bytes are not a valid Envelope.
        return Envelope.parseFrom(response)
    }

    /**
     * Starts the post-connection chain; the GET_VERSION reply in processResponse enqueues the
     * availability request.
     */
    fun getVersion() {
        val getVersion = GetVersion.newBuilder().build()

        // The clientData stamped here is what onBlockReceived compares with the reply's clientData
        // to pair the two.
        val envelope = Envelope.newBuilder()
                .setClientData(CustomQueue.clientData)
                .setGetVersion(getVersion)
                .build()

        queue.add(BlockModel(
                envelope,
                MessageType.GET_VERSION,
                LOW_PRIORITY
        ))
    }

    private fun getEpoch() {
        val getEpoch = GetEpoch.newBuilder().build()

        val envelope = Envelope.newBuilder()
                .setClientData(CustomQueue.clientData)
                .setGetEpoch(getEpoch)
                .build()

        queue.add(BlockModel(
                envelope,
                MessageType.GET_EPOCH,
                LOW_PRIORITY
        ))
    }

    private fun setEpoch(epoch: Int) {
        val setEpoch = SetEpoch.newBuilder().setEpoch(epoch).build()

        val envelope = Envelope.newBuilder()
                .setClientData(CustomQueue.clientData)
                .setSetEpoch(setEpoch)
                .build()

        queue.add(BlockModel(
                envelope,
                MessageType.SET_EPOCH,
                LOW_PRIORITY
        ))
    }

    private fun getEventHistory() {
        val getEventHistory = GetEventHistory.newBuilder().build()

        val envelope = Envelope.newBuilder()
                .setClientData(CustomQueue.clientData)
                .setGetEventHistory(getEventHistory)
                .build()

        queue.add(BlockModel(
                envelope,
                MessageType.GET_EVENT_HISTORY,
                LOW_PRIORITY
        ))
    }

    private fun clearEventHistory(){
        val clearEventHistory = ClearEventHistory.newBuilder().build()

        val envelope = Envelope.newBuilder()
                .setClientData(CustomQueue.clientData)
                .setClearEventHistory(clearEventHistory)
                .build()

        queue.add(BlockModel(
                envelope,
                MessageType.CLEAR_EVENT_HISTORY,
                LOW_PRIORITY
        ))
    }

    /**
     * Public so the app can switch sensor recording outside the chain as well; processResponse has
     * no branch for this reply.
     */
    fun setSensorState(state: Boolean){
        val setSensorState = SetSensorState.newBuilder().setEnabled(state).build()

        val envelope = Envelope.newBuilder()
                .setClientData(CustomQueue.clientData)
                .setSetSensorState(setSensorState)
                .build()

        queue.add(BlockModel(
                envelope,
                MessageType.SET_SENSOR_STATE,
                LOW_PRIORITY
        ))
    }

    fun getSensorState(){
        val getSensorState = GetSensorState.newBuilder().build()

        val envelope = Envelope.newBuilder()
                .setClientData(CustomQueue.clientData)
                .setGetSensorState(getSensorState)
                .build()

        queue.add(BlockModel(
                envelope,
                MessageType.GET_SENSOR_STATE,
                LOW_PRIORITY
        ))
    }

    /**
     * Requested once per history event until the device reports the end of its history.
     */
    private fun nextEvent() {
        val nextEvent = NextEvent.newBuilder().build()

        val envelope = Envelope.newBuilder()
                .setClientData(CustomQueue.clientData)
                .setNextEvent(nextEvent)
                .build()

        queue.add(BlockModel(
                envelope,
                MessageType.NEXT_EVENT,
                LOW_PRIORITY
        ))
    }

    /**
     * Sent by HeartbeatThread while the link is CONNECTED; its reply is paired and removed from
     * the queue but takes no further action.
     */
    fun heartbeat() {
        val heartbeat = HeartBeat.newBuilder().build()

        val envelope = Envelope.newBuilder()
                .setClientData(CustomQueue.clientData)
                .setHeartBeat(heartbeat)
                .build()

        queue.add(BlockModel(
                envelope,
                MessageType.HEARTBEAT,
                LOW_PRIORITY
        ))
    }

    private fun getCurrentWave() {
        val getCurrentWave = GetCurrentWave.newBuilder().build()

        val envelope = Envelope.newBuilder()
                .setClientData(CustomQueue.clientData)
                .setGetCurrentWave(getCurrentWave)
                .build()

        queue.add(BlockModel(
                envelope,
                MessageType.GET_CURRENT_WAVE,
                LOW_PRIORITY
        ))
    }

    private fun getDuration() {
        val getDuration = GetDuration.newBuilder().build()

        val envelope = Envelope.newBuilder()
                .setClientData(CustomQueue.clientData)
                .setGetDuration(getDuration)
                .build()

        queue.add(BlockModel(
                envelope,
                MessageType.GET_DURATION,
                LOW_PRIORITY
        ))
    }

    private fun getIntensity() {
        val getIntensity = GetIntensity.newBuilder().build()

        val envelope = Envelope.newBuilder()
                .setClientData(CustomQueue.clientData)
                .setGetIntensity(getIntensity)
                .build()

        queue.add(BlockModel(
                envelope,
                MessageType.GET_INTENSITY,
                LOW_PRIORITY
        ))
    }

    /**
     * The fromApp flag is carried in the BlockModel; the START_PLAY reply handling sends the
     * started event.
     */
    fun Play(fromApp: Boolean = false) {
        val play = Play.newBuilder().build()

        val envelope = Envelope.newBuilder()
                .setClientData(CustomQueue.clientData)
                .setPlay(play)
                .build()

        queue.add(BlockModel(
                envelope,
                MessageType.START_PLAY,
                HIGH_PRIORITY,
                fromApp
        ))
    }

    fun Pause(fromApp: Boolean = false) {
        val pause = Pause.newBuilder().build()

        val envelope = Envelope.newBuilder()
                .setClientData(CustomQueue.clientData)
                .setPause(pause)
                .build()

        queue.add(BlockModel(
                envelope,
                MessageType.PAUSE_PLAY,
                HIGH_PRIORITY,
                fromApp
        ))
    }

    fun setIntensity(intensity: Int, fromApp: Boolean = false) {
        val setIntensity = SetIntensity.newBuilder().setIntensity(intensity).build()

        val envelope = Envelope.newBuilder()
                .setClientData(CustomQueue.clientData)
                .setSetIntensity(setIntensity)
                .build()

        queue.add(BlockModel(
                envelope,
                MessageType.SET_INTENSITY,
                HIGH_PRIORITY,
                fromApp
        ))
    }

    /**
     * Globals is updated before the device has confirmed, and processResponse takes no action on
     * the reply, so the stored wave reflects the request even if the device rejects it.
     */
    fun setCurrentWave(goal: String, variant: String, intensity : Int) {
        Globals.wavePlaying.goal = goal
        Globals.wavePlaying.variant = variant

        val setCurrentWave = SetCurrentWave.newBuilder()
                .setGoal(goal)
                .setVariant(variant)
                .setIntensity(intensity)
                .build()

        val envelope = Envelope.newBuilder()
                .setClientData(CustomQueue.clientData)
                .setSetCurrentWave(setCurrentWave)
                .build()

        queue.add(BlockModel(
                envelope,
                MessageType.SET_CURRENT_WAVE,
                HIGH_PRIORITY
        ))
    }

    fun getBattery() {
        val getBattery = GetBattery.newBuilder().build()

        val envelope = Envelope.newBuilder()
                .setClientData(CustomQueue.clientData)
                .setGetBattery(getBattery)
                .build()

        queue.add(BlockModel(
                envelope,
                MessageType.GET_BATTERY,
                HIGH_PRIORITY
        ))
    }

    private fun getAvailability() {
        val getAvailability = GetAvailability.newBuilder().build()

        val envelope = Envelope.newBuilder()
                .setClientData(CustomQueue.clientData)
                .setGetAvailability(getAvailability)
                .build()

        queue.add(BlockModel(
                envelope,
                MessageType.GET_AVAILABILITY,
                HIGH_PRIORITY
        ))
    }

    /**
     * Sends the current identity id with the stored verification hint under the
     * SET_VERIFICATION_HINT type, which processResponse does not handle, so unlike setUserId it
     * does not continue the chain.
     */
    fun setVerificationHint() {
        val setUserID = SetUserID.newBuilder().setUserID(AWSMobileClient.getInstance().identityId).setVerificationHint(Globals.verificationHint).build()

        val envelope = Envelope.newBuilder()
                .setClientData(CustomQueue.clientData)
                .setSetUserID(setUserID)
                .build()

        queue.add(BlockModel(
                envelope,
                MessageType.SET_VERIFICATION_HINT,
                LOW_PRIORITY
        ))
    }

    /**
     * The SET_USER_ID reply must carry an ack for the chain to go on to the epoch step.
     */
    private fun setUserId(userId: String) {
        val setUserID = SetUserID.newBuilder().setUserID(userId).setVerificationHint(Globals.verificationHint).build()

        val envelope = Envelope.newBuilder()
                .setClientData(CustomQueue.clientData)
                .setSetUserID(setUserID)
                .build()

        queue.add(BlockModel(
                envelope,
                MessageType.SET_USER_ID,
                HIGH_PRIORITY
        ))
    }

    private fun verifyUserId(userId: String) {
        val verifyUserID = VerifyUserID.newBuilder().setUserID(userId).build()

        val envelope = Envelope.newBuilder()
                .setClientData(CustomQueue.clientData)
                .setVerifyUserID(verifyUserID)
                .build()

        queue.add(BlockModel(
                envelope,
                MessageType.VERIFY_USER_ID,
                HIGH_PRIORITY
        ))
    }



    /**
     * Enqueued from the GET_CURRENT_WAVE reply; its own reply leads on to getDuration.
     */
    private fun getPlayerState() {
        val getPlayState = GetPlayState.newBuilder().build()

        val envelope = Envelope.newBuilder()
                .setGetPlayState(getPlayState)
                .build()

        queue.add(BlockModel(
                envelope,
                MessageType.GET_PLAY_STATE,
                HIGH_PRIORITY
        ))
    }

    fun setAirplaneMode(){
        val enterAirplaneMode = EnterAirplaneMode.newBuilder().build()

        val envelope = Envelope.newBuilder()
                .setEnterAirplaneMode(enterAirplaneMode)
                .build()

        queue.add(BlockModel(
                envelope,
                MessageType.AIRPLANE_MODE,
                LOW_PRIORITY
        ))

    }

    /**
     * Reboot and factoryReset only enqueue the command; processResponse has no branch for their
     * replies.
     */
    fun restartDevice(){
        val reboot = Reboot.newBuilder().build()

        val envelope = Envelope.newBuilder()
                .setReboot(reboot)
                .build()

        queue.add(BlockModel(
                envelope,
                MessageType.REBOOT,
                LOW_PRIORITY
        ))

    }

    fun factoryReset(){
        val factoryReset = FactoryReset.newBuilder().build()

        val envelope = Envelope.newBuilder()
                .setFactoryReset(factoryReset)
                .build()

        queue.add(BlockModel(
                envelope,
                MessageType.FACTORY_RESET,
                LOW_PRIORITY
        ))

    }

    /**
     * Starts the sensor download; replies come back as samples, set starts, set ends or a final
     * data end.
     */
    private fun getSensorData() {
        val getSensorData = GetSensorData.newBuilder().build()

        val envelope = Envelope.newBuilder()
                .setGetSensorData(getSensorData)
                .build()

        queue.add(BlockModel(
                envelope,
                MessageType.GET_SENSOR_DATA,
                LOW_PRIORITY
        ))
    }

    /**
     * Requested after each sensor reply, except the final data end, which moves on to
     * clearSensorData.
     */
    private fun nextSensorSample(){
        val nextSensorSample = NextSensorSample.newBuilder().build()

        val envelope = Envelope.newBuilder()
                .setNextSensorSample(nextSensorSample)
                .build()

        queue.add(BlockModel(
                envelope,
                MessageType.NEXT_SENSOR,
                LOW_PRIORITY
        ))
    }

    private fun clearSensorData(){
        val clearSensorData = ClearSensorData.newBuilder().build()

        val envelope = Envelope.newBuilder()
                .setClearSensorData(clearSensorData)
                .build()

        queue.add(BlockModel(
                envelope,
                MessageType.CLEAR_SENSOR_DATA,
                LOW_PRIORITY
        ))
    }



    /******************************** BLE CONNECTION HANDLERS *************************************************/

    fun connect(context: Context) {

        // Here we create the nordic log session for the nRF logs
        val session = no.nordicsemi.android.log.Logger.newSession(context, null, device!!.address, device!!.name)

        // reset this flag on a fresh connect
        seenOnDeviceReady = false

        // Callbacks are registered before the connect request is enqueued, so no reply or state
        // change is missed.
        Globals.apolloManager!!.setLogger(session)
        Globals.apolloManager!!.registerCallbackListener(communicationCallback)
        Globals.apolloManager!!.setConnectionObserver(connectionCallback)
        Globals.apolloManager!!.setBondingObserver(connectionCallback)

        Globals.apolloManager!!.connect(device!!)
                .retry(3, 100)
                .useAutoConnect(false)
                .usePreferredPhy(PhyRequest.PHY_LE_1M_MASK or PhyRequest.PHY_LE_2M_MASK)
                .enqueue()

        // Set right after the request is enqueued, before any callback; onDeviceDisconnected reads
        // this CONNECTING value to detect a link that never became ready.
        connectionState = ConnectionState.CONNECTING
    }

    /**
     * The device is cleared first, so a later connect needs a new target; a null apolloManager is
     * skipped without error.
     */
    fun disconnect() {
        device = null
        Globals.apolloManager?.disconnect()?.enqueue()
        logger.i("Sending disconnect request to the device")
    }

    private val communicationCallback = object : ApolloManagerCallbacks {
        // Each block is one Envelope. A reply that arrives while the queue is empty is dropped.
        override fun onBlockReceived(device: BluetoothDevice, response: ByteArray) {
            val data = parseResponse(response)

            if (data.hasSignal()) processSignal(data)
            else if (queue.size() > 0) {

                val message: BlockModel = queue.get()

                // Only a reply whose clientData matches the head block is handled; a mismatch
                // means the pairing is lost, so every pending block is discarded and nothing
                // further is sent.
                if (data.clientData == message.envelope.clientData) {
                    // The envelope is parsed a second time here, so the same bytes are decoded
                    // twice. The head block is removed only after processResponse runs. Any block
                    // that processResponse enqueues goes after the head, ahead of any waiting
                    // lower-priority blocks, and is sent by sendNextBlock once the current one is
                    // gone.
                    processResponse(message.type, CommandRunner.parseResponse(response))

                    queue.remove()
                    queue.sendNextBlock()
                } else {
                    queue.removeAll()
                }
            }
        }
    }

    private val connectionCallback = object : ConnectionObserver, BondingObserver {

        override fun onDeviceConnecting(device: BluetoothDevice) {
            // Do nothing
        }

        override fun onDeviceConnected(device: BluetoothDevice) {
            // Do nothing
        }

        // A failed connection is handled like a user disconnect, which also clears the target
        // device.
        override fun onDeviceFailedToConnect(device: BluetoothDevice, reason: Int) {
            disconnect()
            logger.i("Device failing to connect", null, mapOf("reason" to reason))
        }


        override fun onDeviceReady(device: BluetoothDevice) {
            // this callback may come more than once, only the first one is handled
            if (seenOnDeviceReady) {
                return
            }
            seenOnDeviceReady = true

            // A fresh link starts with an empty queue and a reset counter, so blocks left from an
            // earlier connection cannot be paired with new replies.
            queue.removeAll()
            queue.resetCounter()

            // getVersion runs 500 ms after readiness on a Handler bound to the calling thread's
            // looper, together with the connected broadcast.
            Handler().postDelayed(
                    Runnable {
                        AppApplication.context.sendBroadcast(Intent(AppApplication.context.getString(R.string.broadcast_receiver_device_connected)))
                        getVersion()
                    }, 500)
        }

        override fun onDeviceDisconnecting(device: BluetoothDevice) {
            // ignore
        }

        override fun onBondingRequired(device: BluetoothDevice) {
            // ignore
        }

        override fun onBonded(device: BluetoothDevice) {
            // ignore
        }

        override fun onBondingFailed(device: BluetoothDevice) {
            // ignore
        }

        // Link-loss and not-supported reasons return before any cleanup, so the queue, device and
        // connection state stay as they were.
        override fun onDeviceDisconnected(device: BluetoothDevice, reason: Int) {

            // link-loss and not-supported disconnects are ignored here
            if (reason == ConnectionObserver.REASON_LINK_LOSS || reason == ConnectionObserver.REASON_NOT_SUPPORTED) return

            queue.removeAll()
            CommandRunner.device = null

            // A drop while still CONNECTING, on Android 7.1 (API 25) or older, before the device
            // ever became ready is reported as FACTORY_RESET; every other disconnect counts as
            // DISCONNECTED.
            if (CommandRunner.connectionState == ConnectionState.CONNECTING && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && !seenOnDeviceReady) {
                CommandRunner.connectionState = ConnectionState.FACTORY_RESET
                logger.i("Factory reset after receiving device disconnected callback as device was not already ready")
            } else{
                CommandRunner.connectionState = ConnectionState.DISCONNECTED
                logger.i("Disconnecting after receiving device disconnected callback as device was already ready")
            }

            // The heartbeat stops and Client is notified only after the new state is set, so
            // Client sees the final state.
            HeartbeatThread.stopThread()
            Client.onDeviceDisconnected()
        }
    }

}
