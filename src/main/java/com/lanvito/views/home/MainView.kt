/*
 * Hosts the home screen, with a bottom navigation bar that swaps the home, favorites and profile
 * fragments and a mini player bar that shows the playing wave's goal, elapsed and total time,
 * favorite state and a play/pause button. Player state lives in Globals and PlayerUtils. The
 * activity reads that state on resume and whenever one of six broadcasts arrives while it is in
 * the foreground, and it changes the state through MainPresenter for play/pause and
 * FavoritesPresenter for favorites. Playing, favoriting and opening the player do nothing unless
 * CommandRunner reports a connected device. Back presses walk a fixed chain of parent fragments
 * before falling back to the default behaviour.
 */
package com.lanvito.views.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import com.lanvito.R
import com.lanvito.bluetooth.CommandRunner
import com.lanvito.interactors.FavoritesInteractor
import com.lanvito.interfaces.MainInterface
import com.lanvito.models.globals.Globals
import com.lanvito.models.others.BatteryEnum
import com.lanvito.models.others.FragmentStack
import com.lanvito.presenters.FavoritesPresenter
import com.lanvito.presenters.MainPresenter
import com.lanvito.utils.GeneralUtils.Companion.enableDisableBottomView
import com.lanvito.utils.GeneralUtils.Companion.fullScreen
import com.lanvito.utils.GeneralUtils.Companion.isNetworkAvailable
import com.lanvito.utils.GeneralUtils.Companion.startFragment
import com.lanvito.utils.GeneralUtils.Companion.startReverseStackFragment
import com.lanvito.utils.PlayerUtils
import com.lanvito.utils.ToastUtils.Companion.showToastSuccess
import com.lanvito.utils.WaveUtils
import com.lanvito.views.connecting.ConnectionAwareAppCompatActivity
import com.lanvito.views.nowPlaying.NowPlayingView
import com.lanvito.views.profile.AboutView
import com.lanvito.views.profile.AllBadgesView
import com.lanvito.views.profile.HelpView
import com.lanvito.views.profile.MyBadgesView
import com.lanvito.views.profile.PrivacyView
import com.lanvito.views.profile.ProfileView
import com.lanvito.views.profile.SettingsView
import com.lanvito.views.profile.TermsView
import com.lanvito.views.profile.UpdateProfileView
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.android.synthetic.main.activity_home.*

class MainView : ConnectionAwareAppCompatActivity(), MainInterface.View {
    // Mirrors whether Globals.battery is charging; it is refreshed in onCreate and on the battery
    // broadcast, and while true playerAction shows a toast instead of starting or pausing waves.
    var onCharger = false
    // Holds the extras of the latest intent, from launch or onNewIntent, so handleExtras can read
    // either one.
    private var extras: Bundle? = null
    val presenter = MainPresenter(this)

    // A new intent replaces the stored extras before they are applied, so a later "toProfile"
    // request is honoured even when the activity already exists.
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            extras = intent.extras
            handleExtras()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        fullScreen(this)
        extras = intent.extras
        // Home is shown first; handleExtras runs afterwards so that a profile request replaces it.
        startFragment(HomeView(), supportFragmentManager)
        navigation.setOnNavigationItemSelectedListener(navListener)
        // A null tint makes the menu items draw their own drawables unchanged, which the active
        // and inactive icon swaps rely on.
        navigation.itemIconTintList = null
        initBottomBar()
        subscribeToBadges()
        handleExtras()
        checkChargingStatus()
        navPlayer.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                openPlayer()
            }
        })
        navFavorite.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // Favorite taps are ignored entirely while no device is connected.
                if (CommandRunner.connectionState == CommandRunner.ConnectionState.CONNECTED) {
                    favoriteListener()
                }
            }
        })
        navPlayerActionIcon.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                playerAction()
            }
        })
        // Requires at least one goal in the wave definition; openPlayer later replaces this with
        // the goal that matches the playing wave.
        Globals.goal = Globals.waveDefinition.goals[0]
    }

    // Called on the device-connected broadcast and from onResume when connected; the full alpha
    // marks the button as usable.
    public fun enableButton() {
        navPlayerActionIcon.isEnabled = true
        navPlayerActionIcon.alpha = 1.0f
    }

    // Dims the play/pause button to half alpha and blocks taps while the device is disconnected.
    public fun disableButton() {
        navPlayerActionIcon.isEnabled = false
        navPlayerActionIcon.alpha = 0.5f
    }

    // When the device is not connected, or while charging, only the icon is refreshed; otherwise
    // the presenter is told to pause or start depending on the current PlayerUtils.isPlaying.
    private fun playerAction() {
        if (CommandRunner.connectionState == CommandRunner.ConnectionState.CONNECTED) {
            if (onCharger) {
                showToastSuccess(getString(R.string.toast_waves_disabled_during_charging))
            } else {
                if (PlayerUtils.isPlaying)
                    presenter.synchronizePlayerPaused()
                else {
                    presenter.synchronizePlayerStarted()
                }
            }
        }
        // The icon reflects PlayerUtils.isPlaying as read after the presenter call.
        if (PlayerUtils.isPlaying)
            navPlayerActionIcon.setBackgroundResource(R.drawable.pause_icon)
        else
            navPlayerActionIcon.setBackgroundResource(R.drawable.play_icon)
    }

    // An empty variant means no wave is loaded, so the goal text, icons, duration and variant
    // group are left untouched and only the time label is refreshed.
    private fun setPlayerInfo() {
        val wave = Globals.wavePlaying
        if (wave.variant.isNotEmpty()) {
            val waveInfo = WaveUtils.getWaveInfo(wave.goal, wave.variant)
            iconFavorite(waveInfo.favorite)
            navGoal.text = wave.goalDisplay
            iconPlayer()
            // Duration is copied into wavePlaying before setSecondsPlaying runs, so the total
            // shown uses the looked-up value.
            Globals.wavePlaying.duration = waveInfo.duration
            Globals.variantGroup = waveInfo.variantGroup
        }
        setSecondsPlaying()
    }

    private fun iconFavorite(isFavorite: Boolean) {
        if (isFavorite)
            navFavorite.setBackgroundResource(R.drawable.filled_favorite_icon)
        else
            navFavorite.setBackgroundResource(R.drawable.favorite_icon)
    }

    private fun checkChargingStatus() {
        onCharger = Globals.battery.state == BatteryEnum.CHARGING
    }

    private fun iconPlayer() {
        if (PlayerUtils.isPlaying)
            navPlayerActionIcon.setBackgroundResource(R.drawable.pause_icon)
        else
            navPlayerActionIcon.setBackgroundResource(R.drawable.play_icon)
    }

    // Duration is in minutes and is compared against seconds. For example, with duration 5 the
    // total label is "05:00" and the timer is paused once secondsPlaying reaches 300; a duration
    // of 12 needs no zero padding and gives "12:00".
    fun setSecondsPlaying() {
        val wave = Globals.wavePlaying
        var duration = wave.duration.toString()
        if (wave.duration < 10)
            duration = "0$duration"
        if (PlayerUtils.secondsPlaying >= wave.duration * 60 && wave.duration != 0) {
            navDuration.text = getString(R.string.nav_duration, "00:00", "$duration:00")
            navPlayerActionIcon.setBackgroundResource(R.drawable.play)
            PlayerUtils.pausePlayTimer()
        }
        // A duration of 0 means no wave length is known, so both times show dashes.
        if (wave.duration == 0)
            navDuration.text = getString(R.string.nav_duration, "--:--", "--:--")
        else
            navDuration.text = getString(R.string.nav_duration, PlayerUtils.formatSecondsPlaying(), "$duration:00")
    }

    // Toggles the playing wave's favorite state; nothing happens when no variant is loaded.
    private fun favoriteListener() {

        // A local FavoritesPresenter, separate from the MainPresenter field.
        val presenter = FavoritesPresenter()
        if (Globals.wavePlaying.variant.isNotEmpty()) {
            if (Globals.wavePlaying.favorite) {
                // If the wave is flagged as favorite but no matching entry is found, the flag,
                // icon and broadcast are all left unchanged.
                val index = presenter.favoritesContain(Globals.wavePlaying.goal, Globals.wavePlaying.variant)
                if (index != null) {
                    presenter.removeFavorite(index)

                    FavoritesInteractor.logger.i(
                        "Attempting to remove user favorite for current wave",
                        null,
                        hashMapOf(
                            "index" to index,
                            "waveGoal" to Globals.wavePlaying.goal,
                            "wave" to Globals.wavePlaying.goalDisplay,
                            "duration" to Globals.wavePlaying.duration,
                            "displayName" to Globals.wavePlaying.goalDisplay,
                            "favoritesCount" to Globals.favorites.size
                        )
                    )
                    Globals.wavePlaying.favorite = false
                    iconFavorite(Globals.wavePlaying.favorite)
                    showToastSuccess(getString(R.string.toast_success_favorite_removed, Globals.wavePlaying.goalDisplay))
                    // Other screens receive the removed position so they can drop that row.
                    val intent = Intent(getString(R.string.broadcast_receiver_main_remove_favorite))
                    intent.putExtra("position", index.toInt())
                    sendBroadcast(intent)
                }
            } else {
                presenter.addFavorite(
                    Globals.wavePlaying.goalDisplay,
                    Globals.wavePlaying.goal,
                    Globals.wavePlaying.variant,
                    Globals.wavePlaying.intensity)

                FavoritesInteractor.logger.i(
                    "Added user favorite for current wave",
                    null,
                    hashMapOf(
                        "favorite" to Globals.favorites,
                        "waveGoal" to Globals.wavePlaying.goal,
                        "wave" to Globals.wavePlaying.goalDisplay,
                        "duration" to Globals.wavePlaying.duration,
                        "displayName" to Globals.wavePlaying.goalDisplay,
                        "favoritesCount" to Globals.favorites.size
                    )
                )
                Globals.wavePlaying.favorite = true
                iconFavorite(Globals.wavePlaying.favorite)
                showToastSuccess(getString(R.string.toast_success_favorite_added, Globals.wavePlaying.goalDisplay))
                // The insert broadcast carries no extras; receivers have to read the new entry
                // from Globals.favorites.
                sendBroadcast(Intent(getString(R.string.broadcast_receiver_main_insert_favorite)))
            }
        }
    }

    // Dispatches on the action string; only the actions registered in onResume reach it, and they
    // arrive only between onResume and onPause.
    private val broadcastReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent!!.action
            if (action == getString(R.string.broadcast_player_update))
                setPlayerInfo()
            else if (action == getString(R.string.broadcast_receiver_update_seconds))
                setSecondsPlaying()
            else if (action == getString(R.string.broadcast_receiver_device_connected))
                enableButton()
            else if (action == getString(R.string.broadcast_receiver_device_disconnected))
                disableButton()
            else if (action == getString(R.string.broadcast_receiver_favorite_remove)) {
                // A removal made elsewhere is reconciled by looking the playing wave up again
                // rather than by trusting a position.
                Globals.wavePlaying.favorite = FavoritesPresenter().favoritesContain(Globals.wavePlaying.goal, Globals.wavePlaying.variant) != null
                iconFavorite(Globals.wavePlaying.favorite)
            }
            else if (action == getString(R.string.broadcast_receiver_battery))
                checkChargingStatus()
        }
    }

    // Marks Home, item 0, as selected at startup, matching the fragment shown in onCreate.
    private fun initBottomBar() {
        navigation.menu.getItem(0).isChecked = true
        navigation.menu.getItem(0).setIcon(R.drawable.home_active)
    }

    // Each branch clears FragmentStack, highlights its own item and starts a fresh root fragment;
    // returning true lets the bar show the selection. Favorites picks the empty view when
    // Globals.favorites has no entries, and profile leaves navPlayer visibility as it was.
    private val navListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        enableDisableBottomView(false, navigation)
        when (item.itemId) {
            R.id.navigation_home -> {
                FragmentStack.removeAll()
                reloadIcons(0, R.drawable.home_active)
                navPlayer.visibility = View.VISIBLE
                startFragment(HomeView(), supportFragmentManager)
                true
            }
            R.id.navigation_favorites -> {
                FragmentStack.removeAll()
                reloadIcons(1, R.drawable.favorite_active)
                navPlayer.visibility = View.VISIBLE
                if (Globals.favorites.isEmpty()) {
                    startFragment(FavoritesEmptyView(), supportFragmentManager)
                } else {
                    startFragment(FavoritesView(), supportFragmentManager)
                }
                true
            }
            R.id.navigation_profile -> {
                FragmentStack.removeAll()
                reloadIcons(2, R.drawable.profile_active)
                startFragment(ProfileView(), supportFragmentManager)
                true
            }
            else -> false
        }
    }

    // Expects the menu order home, favorites, profile at indexes 0 to 2. Every item is reset to
    // its inactive icon and unchecked before the chosen index gets the active icon.
    private fun reloadIcons(index: Int, icon: Int) {
        for (i in 0 .. 2) {
            navigation.menu.getItem(i).isChecked = false
        }
        navigation.menu.getItem(0).setIcon(R.drawable.home_inactive)
        navigation.menu.getItem(1).setIcon(R.drawable.favorite_inactive)
        navigation.menu.getItem(2).setIcon(R.drawable.profile_inactive)

        navigation.menu.getItem(index).isChecked = true
        navigation.menu.getItem(index).setIcon(icon)
    }

    // Finds the goal whose name equals the playing wave's goal; the last match wins, and with no
    // match index stays 0, so the first goal is used.
    private fun openPlayer() {
        if (CommandRunner.connectionState == CommandRunner.ConnectionState.CONNECTED) {
            var index = 0
            for (i in 0 until Globals.waveDefinition.goals.size) {
                if (Globals.waveDefinition.goals[i].name == Globals.wavePlaying.goal)
                    index = i
            }
            Globals.goal = Globals.waveDefinition.goals[index]
            // Snapshot of the playing wave taken before the player opens; NowPlayingView edits
            // wavePlaying directly, and CommandRunner reports a pause with this snapshot when the
            // playing goal no longer matches it.
            Globals.wavePlayingAux = Globals.wavePlaying.copy()
            // The player slides in from the top while this screen stays put.
            startActivity(Intent(this, NowPlayingView::class.java))
            this.overridePendingTransition(R.anim.slide_top, R.anim.empty_anim)
        }
    }

    // Pairs with the registrations in onResume, so no broadcasts reach this activity while it is
    // in the background.
    override fun onPause() {
        super.onPause()
        unregisterReceiver(broadcastReceiver)
    }

    override fun onResume() {
        super.onResume()
        registerReceiver(broadcastReceiver, IntentFilter(getString(R.string.broadcast_player_update)))
        registerReceiver(broadcastReceiver, IntentFilter(getString(R.string.broadcast_receiver_update_seconds)))
        registerReceiver(broadcastReceiver, IntentFilter(getString(R.string.broadcast_receiver_device_disconnected)))
        registerReceiver(broadcastReceiver, IntentFilter(getString(R.string.broadcast_receiver_device_connected)))
        registerReceiver(broadcastReceiver, IntentFilter(getString(R.string.broadcast_receiver_favorite_remove)))
        registerReceiver(broadcastReceiver, IntentFilter(getString(R.string.broadcast_receiver_battery)))
        // Broadcasts missed while paused are caught up by reading the current state from Globals
        // and CommandRunner here.
        setPlayerInfo()
        if (CommandRunner.connectionState == CommandRunner.ConnectionState.CONNECTED)
            enableButton()
        else
            disableButton()
    }

    // Maps the top fragment to its parent. For example, AboutView goes to SettingsView, then
    // ProfileView, then HomeView, and AllBadgesView goes to MyBadgesView first. On HomeView or an
    // empty stack the default back handling runs, and a fragment not listed here makes back do
    // nothing.
    override fun onBackPressed() {
        if (FragmentStack.size() > 0 && FragmentStack.get() !is HomeView) {
            val fragment = FragmentStack.get()
            if (fragment is ProfileView || fragment is FavoritesEmptyView || fragment is FavoritesView) {
                // Returning to home from a root tab also resets the bar selection and shows the
                // mini player again.
                reloadIcons(0, R.drawable.home_active)
                navPlayer.visibility = View.VISIBLE
                startFragment(HomeView(), supportFragmentManager)
            } else if (fragment is SettingsView || fragment is MyBadgesView) {
                startReverseStackFragment(ProfileView(), supportFragmentManager)
            } else if (fragment is AllBadgesView) {
                startReverseStackFragment(MyBadgesView(), supportFragmentManager)
            } else if (fragment is AboutView ||
                fragment is HelpView ||
                fragment is PrivacyView ||
                fragment is TermsView ||
                fragment is UpdateProfileView) {
                startReverseStackFragment(SettingsView(), supportFragmentManager)
            } else if (fragment is FavoritesEditNameView) {
                startFragment(FavoritesView(), supportFragmentManager)
            }
        } else super.onBackPressed()
    }

    // Only the "toProfile" value acts; it selects the profile tab and hides the mini player, and
    // any other value or missing extras leave the screen as it is.
    private fun handleExtras() {
        val toNavigate = extras?.getString("navigate")
        if (toNavigate == "toProfile") {
            reloadIcons(2, R.drawable.profile_active)
            navPlayer.visibility = View.GONE
            startFragment(ProfileView(), supportFragmentManager)
        }
    }

    // Badge subscription is attempted only when a network is available at creation; nothing here
    // retries it later.
    private fun subscribeToBadges() {
        if (isNetworkAvailable(this))
            presenter.subscribeToBadges()
    }

}
