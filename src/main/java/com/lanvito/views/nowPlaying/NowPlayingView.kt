/*
 * Drives the full-screen now-playing activity for the current wave. It shows the goal, the variant
 * image, the duration, an intensity slider and the favorite and play/pause buttons. State is
 * shared through Globals.wavePlaying, Globals.goal and Globals.variantGroup, and changes go to the
 * device through CommandRunner and PlayerUtils. onCreate wires the listeners and starts a
 * one-second display timer; each onResume reloads the goal and variant group from Globals, fills
 * the views through setWaveData and registers one receiver for six broadcasts, which onPause
 * removes. A duration picked in the popup comes back as a broadcast that changeDuration applies,
 * and a downward fling closes the screen.
 */
package com.lanvito.views.nowPlaying

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.SeekBar

import androidx.recyclerview.widget.LinearLayoutManager

import com.lanvito.R
import com.lanvito.adapters.DurationAdapter
import com.lanvito.bluetooth.CommandRunner
import com.lanvito.handlers.GraphQLHandler
import com.lanvito.interactors.FavoritesInteractor
import com.lanvito.models.globals.Globals
import com.lanvito.models.others.BatteryEnum
import com.lanvito.models.pojos.Goal
import com.lanvito.presenters.FavoritesPresenter
import com.lanvito.presenters.NowPlayingPresenter
import com.lanvito.utils.GeneralUtils
import com.lanvito.utils.PlayerUtils
import com.lanvito.utils.PreferencesUtils
import com.lanvito.utils.ToastUtils
import com.lanvito.views.connecting.ConnectionAwareAppCompatActivity

import kotlinx.android.synthetic.main.activity_now_playing.*
import kotlinx.android.synthetic.main.popup_duration.*

import java.util.Date
import java.util.Timer
import java.util.TimerTask

class NowPlayingView : ConnectionAwareAppCompatActivity() {

    val presenter = NowPlayingPresenter()
    /**
     * Assigned only in onResume from Globals.goal, so any method reading it before the first
     * onResume would throw.
     */
    lateinit var goal: Goal
    /**
     * Rebuilt by setDurations whenever the variant list changes, so the popup always lists the
     * current group's durations.
     */
    private lateinit var durationAdapter: DurationAdapter

    /**
     * Parallel to goal.variantGroups[variantIndex].variants: index i holds that variant's name
     * here and its "<n> min" label in listOfDurations.
     */
    private var listOfVariants = ArrayList<String>()
    private var listOfDurations = ArrayList<String>()

    /**
     * Index into the current group's variants, taken from the duration broadcast's "position"
     * extra and reset to 0 by processVariant.
     */
    var positionDuration = 0
    /**
     * Index into goal.variantGroups, copied from Globals.variantGroup on resume and shifted by one
     * in nextVariant and previousVariant.
     */
    private var variantIndex = 0
    /**
     * Last intensity accepted by the slider throttle; setIntensityWave reseeds it so the next
     * 5-step jump is measured from the loaded value.
     */
    var lastValue = 0
    /**
     * Epoch seconds of the last touch start or accepted intensity step, compared against the
     * current second in onProgressChanged.
     */
    var dateStart = 0.toLong()
    var onCharger = false
    private var gestureDetector: GestureDetector? = null
    private var secondsTimer: Timer? = null
    /**
     * Fling limits in pixels and pixels per second: sideways drift above 250 rejects the fling,
     * and a close needs more than 120 down at more than 200 vertical speed.
     */
    private val SWIPE_MIN_DISTANCE = 120
    private val SWIPE_MAX_OFF_PATH = 250
    private val SWIPE_THRESHOLD_VELOCITY = 200

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_now_playing)

        GeneralUtils.fullScreen(this)
        this.gestureDetector = GestureDetector(SwipeDetector())

        // Buttons start enabled only if CommandRunner already reports CONNECTED; later changes
        // arrive through the connect and disconnect broadcasts.
        syncPlayerButtons(CommandRunner.connectionState == CommandRunner.ConnectionState.CONNECTED)
        waveIntensityListener()
        updateSeconds()
        checkChargingStatus()

        close.setOnClickListener {
            finish()
        }

        durationSelectionRecycler.setOnClickListener {
            openDurationPopup()
        }
        // Taps while disconnected do nothing, and while the battery reports CHARGING a toast is
        // shown instead of starting or pausing.
        playPause.setOnClickListener {
            if (deviceConnected()) {
                if (onCharger) {
                    ToastUtils.showToastSuccess(getString(R.string.toast_waves_disabled_during_charging))
                } else {
                    playPause()
                }
            }
        }


        favorite.setOnClickListener {
            favoriteListener()
        }
    }

    /**
     * Every touch reaches the detector before the child views; when it reports the event handled,
     * as on a closing fling, the children never see it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        gestureDetector?.let {
            if (it.onTouchEvent(ev)){
                return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only reached for events no child consumed; the detector is created in onCreate, so it is
        // set by then.
        return gestureDetector!!.onTouchEvent(event)
    }

    private inner class SwipeDetector : GestureDetector.SimpleOnGestureListener() {
        /**
         * Example: a fling from y=100 to y=350 with 40 px sideways drift and velocityY 900 passes
         * 250 > 120 and 900 > 200 and closes the screen, while the same fling with 300 px drift is
         * rejected.
         */
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            if (e1 == null) return false
            if (Math.abs(e1.x - e2.x) > SWIPE_MAX_OFF_PATH) {
                return false
            }
            // downward swipe closes the screen
            if (e2.y - e1.y > SWIPE_MIN_DISTANCE && Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {
                finish()
                return true;
            }
            return false
        }
    }

    /**
     * setDurations must run before setSelectedVariant, because the latter searches listOfVariants
     * for the playing variant's position.
     */
    private fun setWaveData() {
        setGoal()
        setIntensityWave()
        setGoalFavoriteOrNot()
        setPlayerIcon()
        setDurations()
        setSelectedVariant(true)
        setVariantImage()
    }

    fun setGoal() {
        // Both texts come from the playing wave rather than from goal, so they match what the
        // device plays.
        playerGoal.text = Globals.wavePlaying.goalDisplay
        details.text = Globals.wavePlaying.vgDescription
    }

    private fun setPlayerIcon() {
        // The pause icon shows only when something plays and it is this screen's goal; playback of
        // another goal still shows play, since a tap there starts this goal.
        if (isPlaying() && goal.name == Globals.wavePlaying.goal) {
            playPause.setBackgroundResource(R.drawable.now_playing_pause)
        } else if(!isPlaying()){
            playPause.setBackgroundResource(R.drawable.now_playing_play)
        } else {
            playPause.setBackgroundResource(R.drawable.now_playing_play)
        }
    }

    private fun setGoalFavoriteOrNot() {
        if (Globals.wavePlaying.favorite) {
            favorite.setBackgroundResource(R.drawable.now_playing_favorited)
        } else {
            favorite.setBackgroundResource(R.drawable.now_playing_not_favorited)
        }
    }

    private fun setVariantImage() {
        // Example: goal "Deep Sleep" looks up drawable now_playing_deep_sleep; getIdentifier
        // returns 0 when no such drawable exists, and now_playing_wake_up is used instead.
        val currentGoalName = goal.name.toLowerCase().replace(" ", "_")

        val currentGoalIcon =
            resources.getIdentifier("now_playing_$currentGoalName", "drawable", packageName)
        if (currentGoalIcon != 0) {
            animateTransitionImage(currentGoalIcon)
        } else {
            animateTransitionImage(resources.getIdentifier("now_playing_wake_up", "drawable", packageName))
        }
    }

    private fun animateTransitionImage(imageResource: Int) {
        // The new image is set at animation start and its alpha then rises from 0.8 to 1 over 1.5 s.
        val fadeIn = ObjectAnimator.ofFloat(variantImage, "alpha", .8f, 1f)
        fadeIn.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                variantImage.setImageResource(imageResource)
            }
        })
        fadeIn.duration = 1500
        fadeIn.start()
    }

    private fun setSelectedVariant(initScreen: Boolean = false) {
        // With initScreen the variant already playing is kept; otherwise the group's default is
        // shown.
        val variant = if (initScreen) {
            Globals.wavePlaying.variant
        } else {
            goal.variantGroups[variantIndex].defaultVariant
        }

        var variantPosition = 0
        // The last matching name wins, and with no match the position stays 0. Example: list
        // ["a","b","c"] and variant "b" give position 1, so the duration of variants[1] is written
        // to Globals and shown.
        for (i in 0..(listOfVariants.size - 1)) {
            if (listOfVariants[i] == variant) {
                variantPosition = i
            }
        }
        Globals.wavePlaying.duration =
            goal.variantGroups[variantIndex].variants[variantPosition].duration.toInt()
        durationSelectionRecycler.text =
            getString(R.string.now_playing_minutes, Globals.wavePlaying.duration.toString())
    }

    private fun waveIntensityListener() {
        intensityProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBarTouch: SeekBar, progress: Int, fromUser: Boolean) {
                // Every slider move, including ones made in code, updates the shared intensity at
                // once.
                Globals.wavePlaying.intensity = progress
                waveIntensity.text =
                    getString(R.string.now_playing_wave_intensity, seekBarTouch.progress.toString())

                // Throttle: a value is accepted only when it is at least 5 away from lastValue and
                // the clock has moved past the second in dateStart. Example: lastValue 40, drag to
                // 46 in the same second as the touch start is skipped, and the same move a second
                // later sets lastValue 46. Nothing is sent to the device here.
                if (progress >= lastValue + 5 || progress <= lastValue - 5) {
                    if (dateStart - (Date().time / 1000) < 0) {
                        lastValue = progress
                        dateStart = ((Date().time / 1000))
                        Globals.wavePlaying.intensity = seekBarTouch.progress
                    }
                }
            }

            override fun onStartTrackingTouch(seekBarTouch: SeekBar) {
                // Records the pre-drag intensity and stamps dateStart, so no step is accepted
                // within the touch's first second.
                Globals.wavePlaying.oldIntensity = seekBarTouch.progress
                dateStart = ((Date().time / 1000))
            }

            override fun onStopTrackingTouch(seekBarTouch: SeekBar) {
                Globals.wavePlaying.intensity = seekBarTouch.progress
                // The device is told the new intensity only once the finger lifts.
                PlayerUtils.changeIntensity(seekBarTouch.progress)
            }
        })
    }

    private fun favoriteListener() {

        // A new FavoritesPresenter, separate from the NowPlayingPresenter field of the same name.
        val presenter = FavoritesPresenter()

        // With no variant set, a tap changes nothing.
        if (Globals.wavePlaying.variant.isNotEmpty()) {
            if (Globals.wavePlaying.favorite) {
                val favoritesIndex = presenter.favoritesContain(
                    Globals.wavePlaying.goal,
                    Globals.wavePlaying.variant
                )
                // When the playing wave is not found in the favorites, the flag, icon and list
                // stay as they are.
                if (favoritesIndex != null) {
                    presenter.removeFavorite(favoritesIndex)
                    val logProperties = hashMapOf<String, Any?>(
                        Pair("index", favoritesIndex),
                        Pair("waveGoal", Globals.wavePlaying.goal),
                        Pair("wave", Globals.wavePlaying.goalDisplay),
                        Pair("duration", Globals.wavePlaying.duration),
                        Pair("displayName", Globals.wavePlaying.goalDisplay),
                        Pair("favoritesCount", Globals.favorites.size)
                    )

                    FavoritesInteractor.logger.i(
                        "Attempting to remove user favorite for current wave",
                        null,
                        logProperties
                    )

                    Globals.wavePlaying.favorite = false
                    setGoalFavoriteOrNot()
                    ToastUtils.showToastSuccess(
                        getString(
                            R.string.toast_success_favorite_removed,
                            Globals.wavePlaying.goalDisplay
                        )
                    )
                }
            } else {
                // Stores the current intensity with the favorite, and afterwards the flag and icon
                // flip to favorited.
                presenter.addFavorite(
                    Globals.wavePlaying.goalDisplay,
                    Globals.wavePlaying.goal,
                    Globals.wavePlaying.variant,
                    Globals.wavePlaying.intensity
                )

                val logProperties = hashMapOf<String, Any?>(
                    Pair("favorite", Globals.favorites),
                    Pair("waveGoal", Globals.wavePlaying.goal),
                    Pair("wave", Globals.wavePlaying.goalDisplay),
                    Pair("duration", Globals.wavePlaying.duration),
                    Pair("displayName", Globals.wavePlaying.goalDisplay),
                    Pair("favoritesCount", Globals.favorites.size)
                )

                FavoritesInteractor.logger.i(
                    "Added user favorite for current wave",
                    null,
                    logProperties
                )

                Globals.wavePlaying.favorite = true
                setGoalFavoriteOrNot()
                ToastUtils.showToastSuccess(
                    getString(
                        R.string.toast_success_favorite_added,
                        Globals.wavePlaying.goalDisplay
                    )
                )
            }
        }
    }

    fun changeDuration() {
        // only dispatch new wave if it is a different wave
        if (Globals.wavePlaying.variant != goal.variantGroups[variantIndex].variants[positionDuration].name) {
            CommandRunner.setCurrentWave(
                goal.name,
                goal.variantGroups[variantIndex].variants[positionDuration].name,
                Globals.wavePlaying.intensity
            )
        }
        Globals.wavePlaying.duration =
            goal.variantGroups[variantIndex].variants[positionDuration].duration.toInt()
        Globals.wavePlaying.variant = goal.variantGroups[variantIndex].variants[positionDuration].name
        // Rechecks the favorite flag for the new variant, since favorites are stored per goal and
        // variant.
        favoriteIcon(
            goal.name,
            goal.variantGroups[variantIndex].variants[positionDuration].name
        ) //Get if wave is favorite
        durationSelectionRecycler.text = getString(
            R.string.now_playing_minutes,
            goal.variantGroups[variantIndex].variants[positionDuration].duration.toString()
        )

        // Resets elapsed play time, so the timer display restarts at 00:00 for the new duration.
        PlayerUtils.secondsPlaying = 0

        PreferencesUtils.updatePreference(goal.variantGroups[variantIndex].name)
    }

    private fun openDurationPopup() {
        val popup = GeneralUtils.showPopup(this, R.layout.popup_duration)
        durationAdapter.popup = popup
        popup.durationRecycler.layoutManager = LinearLayoutManager(this)
        popup.durationRecycler.adapter = durationAdapter
    }

    private fun playPause() {
        // Not playing: start. Playing another goal: start, which switches to this goal. Playing
        // this goal: pause.
        if (!isPlaying() && goal.name == Globals.wavePlaying.goal) {
            sendPlayerStarted()
        } else if (isPlaying() && goal.name != Globals.wavePlaying.goal) {
            sendPlayerStarted()
        } else if (!isPlaying()) {
            sendPlayerStarted()
        } else {
            sendPlayerStopped()
        }
    }

    private fun processVariant() {
        // Called after variantIndex changes, so the old duration index no longer applies to the
        // new group.
        positionDuration = 0
        val lastSelectedVariant = PreferencesUtils.getLastSelected(
            goal.name, goal.variantGroups[variantIndex].name
        )
        val defaultVariant = goal.variantGroups[variantIndex].defaultVariant
        // A non-empty variant name stored for this goal and group wins over the group default.
        Globals.wavePlaying.variant = if (lastSelectedVariant.second != "")
            lastSelectedVariant.second
        else
            defaultVariant

        listOfVariants = ArrayList()
        setDurations()
        // With a stored variant, setSelectedVariant reads the just-written
        // Globals.wavePlaying.variant and shows its duration; otherwise it shows the default's.
        setSelectedVariant(lastSelectedVariant.second != "")
        // Stored in Globals so the next onResume restores this group through variantGroupPosition.
        Globals.variantGroup = variantIndex
        Globals.wavePlaying.vgDescription = goal.variantGroups[variantIndex].description
        Globals.wavePlaying.vgDisplay = goal.variantGroups[variantIndex].displayName
        setVariantImage()

        PlayerUtils.secondsPlaying = 0
        // Looks up the favorite flag for the group's default variant.
        favoriteIcon(goal.name, defaultVariant) //Get if wave is favorite
        setIntensityWave()
        // Sent only while connected; setGoal runs last to show the description just written to
        // Globals.
        sendCurrentWave()
        setGoal()
    }

    private fun setIntensityWave() {
        val lastSelectedIntensity = PreferencesUtils.getLastSelected(
            goal.name, goal.variantGroups[variantIndex].name
        )
        // A stored intensity of -1 means none is stored, and the group default is used. Example:
        // stored -1 with default 60 puts the slider at 60.
        val defaultIntensity =
            if (lastSelectedIntensity.first == -1) goal.variantGroups[variantIndex].defaultIntensity.toInt() else lastSelectedIntensity.first
        // Setting progress fires onProgressChanged when the value changes, which also writes
        // Globals.wavePlaying.intensity.
        intensityProgress.progress = defaultIntensity
        lastValue = defaultIntensity
        waveIntensity.text = getString(R.string.now_playing_wave_intensity, lastValue.toString())
    }

    private fun checkChargingStatus() {
        // Only CHARGING blocks playback; every other battery state clears the flag.
        onCharger = when (Globals.battery.state) {
            BatteryEnum.CHARGING -> true
            else -> false
        }
    }

    private fun favoriteIcon(goal: String, variant: String) {
        // favoritesContain returns an index or null, so non-null means favorited.
        Globals.wavePlaying.favorite = FavoritesPresenter().favoritesContain(goal, variant) != null
        setGoalFavoriteOrNot()
    }

    private fun nextVariant() {
        variantIndex += 1
        processVariant()
    }

    private fun previousVariant() {
        variantIndex -= 1
        processVariant()
    }

    private fun sendPlayerStarted() {
        presenter.startPlay()
    }

    private fun sendPlayerStopped() {
        presenter.pausePlay()
    }

    private fun sendCurrentWave() {
        if (deviceConnected()) {
            CommandRunner.setCurrentWave(
                goal.name,
                Globals.wavePlaying.variant,
                Globals.wavePlaying.intensity
            )
        }
    }


    private fun setDurations() {

        listOfVariants = ArrayList()
        listOfDurations = ArrayList()

        // Lists follow the group's variant order. Example: a 15-minute variant adds "15 min".
        for (variant in goal.variantGroups[variantIndex].variants) {
            listOfVariants.add(variant.name)
            listOfDurations.add(variant.duration.toString() + " min")
        }
        // A fresh adapter replaces the old one, so a popup opened after a group change lists the
        // new durations.
        durationAdapter = DurationAdapter(listOfDurations, this)
    }

    // Disable player buttons
    private fun buttonPlayerDisabled(view: ImageView, viewOpacity: ImageView) {
        // The view whose opacity changes may differ from the one being disabled.
        viewOpacity.alpha = 0.2f
        view.isEnabled = false
    }

    // Enabled player buttons
    private fun buttonPlayerEnabled(view: ImageView, viewOpacity: ImageView) {
        viewOpacity.alpha = 1f
        view.isEnabled = true
    }

    internal fun isPlaying(): Boolean {
        return PlayerUtils.isPlaying
    }

    private fun deviceConnected(): Boolean {
        return when (CommandRunner.connectionState) {
            CommandRunner.ConnectionState.CONNECTED -> true
            else -> false
        }
    }

    // Syncs the player buttons status
    private fun syncPlayerButtons(connected: Boolean) {
        if (connected) {
            playPause.isEnabled = true
            playPause.alpha = 1f
            intensityProgress.isEnabled = true
            durationSelectionRecycler.isEnabled = true
            favorite.isEnabled = true
        } else {
            playPause.isEnabled = false
            // Only play/pause is dimmed; the other controls are just disabled.
            playPause.alpha = 0.5f
            intensityProgress.isEnabled = false
            durationSelectionRecycler.isEnabled = false
            favorite.isEnabled = false
        }
    }

    private fun variantGroupPosition() {
        variantIndex = Globals.variantGroup
    }

    private fun checkPlaying() {
        // "fromFavorte" is the key spelled as it stands; removing it after use keeps a later
        // onResume of this screen from starting playback again.
        if (intent.extras != null) {
            if (intent.extras!!.getBoolean("fromFavorte", false)) {
                intent.removeExtra("fromFavorte")
                sendPlayerStarted()
            }
        }
    }

    /**
     * One receiver serves all six actions that onResume registers.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                getString(R.string.broadcast_receiver_device_connected) -> {
                    syncPlayerButtons(true)
                    // Connection changes also reload the slider from stored preferences or the
                    // group default.
                    setIntensityWave()
                }
                getString(R.string.broadcast_receiver_device_disconnected) -> {
                    syncPlayerButtons(false)
                    setIntensityWave()
                }
                getString(R.string.broadcast_receiver_duration) -> {
                    // The position defaults to 0, and extras are expected on this broadcast.
                    positionDuration = intent.extras!!.getInt("position", 0)
                    changeDuration()
                }
                getString(R.string.broadcast_player_update) -> {
                    setPlayerIcon()
                }
                getString(R.string.broadcast_intensity_changed) -> {
                    setIntensityWave()
                }
                getString(R.string.broadcast_receiver_battery) -> {
                    checkChargingStatus()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        syncPlayerButtons(CommandRunner.connectionState == CommandRunner.ConnectionState.CONNECTED)
        // Falls back to the first goal of the wave definition when no goal was chosen yet.
        if (!Globals.isGoalInitialized()) {
            Globals.goal = Globals.waveDefinition.goals[0]
        }
        // goal and variantIndex must be set before setWaveData, which reads both.
        goal = Globals.goal
        variantGroupPosition()
        setWaveData()
        // Rechecks the favorite flag for the playing wave, since favorites may have changed while
        // paused.
        favoriteIcon(Globals.wavePlaying.goal, Globals.wavePlaying.variant)
        Globals.fromNowPlaying = true
        checkPlaying()
        // The same receiver is registered once per action; onPause's single unregisterReceiver
        // removes all six.
        registerReceiver(
            broadcastReceiver,
            IntentFilter(getString(R.string.broadcast_player_update))
        )
        registerReceiver(
            broadcastReceiver,
            IntentFilter(getString(R.string.broadcast_receiver_device_disconnected))
        )
        registerReceiver(
            broadcastReceiver,
            IntentFilter(getString(R.string.broadcast_receiver_device_connected))
        )
        registerReceiver(
            broadcastReceiver,
            IntentFilter(getString(R.string.broadcast_receiver_duration))
        )
        registerReceiver(
            broadcastReceiver,
            IntentFilter(getString(R.string.broadcast_intensity_changed))
        )
        registerReceiver(
            broadcastReceiver,
            IntentFilter(getString(R.string.broadcast_receiver_battery))
        )
    }

    private fun updateSeconds() {
        // Kept in secondsTimer so onDestroy can cancel it.
        val secondsInterval = Timer()
        secondsTimer = secondsInterval
        // Ticks every second from creation until the screen is destroyed.
        secondsInterval.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // The task runs on the timer's thread, so view updates are posted to the UI
                // thread.
                runOnUiThread {
                    val currentWave = Globals.wavePlaying
                    // Minutes are zero-padded to two digits. Example: a 5-minute wave shows "mm:ss
                    // / 05:00".
                    val minutes = if (currentWave.duration < 10) {
                        "0" + currentWave.duration.toString()
                    } else {
                        currentWave.duration.toString()
                    }
                    // Example: a 5-minute wave reaches the limit at 300 seconds and stops the play
                    // timer; a duration of 0 never triggers this.
                    if (PlayerUtils.secondsPlaying >= currentWave.duration * 60 && currentWave.duration != 0) {
                        duration.text = "00:00 / 00:00"
                        PlayerUtils.pausePlayTimer()
                    }
                    // The elapsed counter is kept paused whenever nothing plays.
                    if (!isPlaying()) {
                        PlayerUtils.pausePlayTimer()
                    }

                    duration.text = when (currentWave.duration) {
                        // With no duration set, a zero display is shown instead of a total.
                        0 -> "00:00 / 00:00"
                        else -> "${PlayerUtils.formatSecondsPlaying()} / $minutes:00"
                    }
                }
            }
        }, 0, 1000)
    }

    override fun finish() {
        super.finish()
        // Every close, whether by the button or a fling, slides the screen out toward the bottom.
        overridePendingTransition(R.anim.empty_anim, R.anim.slide_bottom_out)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registrations made in each onResume.
        unregisterReceiver(broadcastReceiver)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pushes user preferences when the screen goes away, clears the shared flag set in
        // onResume and stops the one-second timer.
        GraphQLHandler.updateUserPreferences()
        Globals.fromNowPlaying = false
        secondsTimer?.cancel()
    }
}
