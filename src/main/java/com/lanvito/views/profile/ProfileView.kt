/*
 * Shows the user's profile: full name, streak and minute totals, and a grid of badges. The name
 * comes from shared preferences when cached; otherwise the presenter fetches it and calls back
 * through onSuccessGetInfo or onError. Those callbacks cache the result and post the view updates
 * to the main thread. While resumed, one broadcast receiver refetches the name on reconnection,
 * dismisses the loading dialog on disconnection, and refreshes the badges or stats when they
 * change.
 */
package com.lanvito.views.profile

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.lanvito.R
import com.lanvito.adapters.BadgesAdapter
import com.lanvito.constants.ProfileConstants
import com.lanvito.interfaces.ProfileInterface
import com.lanvito.models.globals.Globals
import com.lanvito.presenters.ProfilePresenter
import com.lanvito.utils.GeneralUtils
import com.lanvito.utils.ToastUtils
import com.lanvito.views.connecting.ConnectionAwareFragment

class ProfileView : ConnectionAwareFragment(), ProfileInterface.View {

    private lateinit var badgesAdapter: BadgesAdapter
    lateinit var editor: SharedPreferences.Editor
    /**
     * Holds the loading dialog created in getUserInfo. It is dismissed by onError, by
     * onSuccessGetInfo, or by a not-connected broadcast, whichever happens first.
     */
    var loading: Dialog? = null
    lateinit var sharedPreferences: SharedPreferences
    private val presenter = ProfilePresenter(this)
    private val requestSetProfilePermission = 2

    /**
     * Its getString calls need an attached fragment. Registration only between onResume and
     * onPause keeps that true.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                getString(R.string.broadcast_connected) -> {
                    // Rereads the cache first, so a reconnection only triggers a network fetch if
                    // no name was stored yet.
                    getUserInfo()
                }
                getString(R.string.broadcast_not_connected) -> {
                    loading?.dismiss()
                }
                getString(R.string.broadcast_receiver_new_badge) -> {
                    badgesAdapter.notifyDataSetChanged()
                }
                getString(R.string.broadcast_receiver_badge_stats_changed) -> {
                    loadStats()
                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before getUserInfo below, which reads these preferences.
        sharedPreferences = activity!!.getSharedPreferences(
            getString(R.string.app_name),
            Context.MODE_PRIVATE
        )

        // The same count sets both the adapter and the grid's column number, so each row holds
        // exactly the number of badges the presenter shows.
        val spanCount = presenter.numberOfBadgesShown
        badgesAdapter = BadgesAdapter(presenter, spanCount, activity!!.supportFragmentManager)

        getUserInfo()
        loadStats()

        requireView().findViewById<RecyclerView>(R.id.profileBadgesRecyclerView).layoutManager =
            GridLayoutManager(activity!!, presenter.numberOfBadgesShown)
        requireView().findViewById<RecyclerView>(R.id.profileBadgesRecyclerView).adapter =
            badgesAdapter

        requireView().findViewById<ImageView>(R.id.settings).setOnClickListener {
            GeneralUtils.startStackFragment(SettingsView(), fragmentManager!!)
        }

        requireView().findViewById<TextView>(R.id.profileSeeAllButton).setOnClickListener {
            GeneralUtils.startStackFragment(MyBadgesView(), fragmentManager!!)
        }
    }

    private fun getUserInfo() {
        val firstName = sharedPreferences.getString(ProfileConstants.FIRST_NAME, null)
        val lastName = sharedPreferences.getString("custom:last_name", null)
        // A fetch happens only when neither name is cached.
        if (firstName == null && lastName == null) {
            if (GeneralUtils.isNetworkAvailable(activity!!)) {
                loading = GeneralUtils.showLoading(context!!)
                presenter.getUserInfo()
            } else {
                activity!!.runOnUiThread {
                    ToastUtils.showToastError(getString(R.string.error_internet))
                    GeneralUtils.enableDisableBottomView(
                            true,
                            activity!!.findViewById(R.id.navigation)
                    )
                }
            }
        } else {
            // Uses the cached names directly, with no loading dialog or presenter call.
            setUserName(firstName!!, lastName!!)
            // Every path through the fetch, its error and its success calls this with true as
            // well.
            GeneralUtils.enableDisableBottomView(true, activity!!.findViewById(R.id.navigation))
        }
    }

    /**
     * The highlight range starts after the first name and its space. For "Ana Lee" that is offset
     * 4, length 3.
     */
    private fun setUserName(firstName: String, lastName: String) {
        requireView().findViewById<TextView>(R.id.userFullName).text = "$firstName $lastName"
        // Colors the last name part of the full name
        GeneralUtils.partOfTextWithColor(
                firstName.length + 1,
                lastName.length,
                requireView().findViewById(R.id.userFullName),
                ContextCompat.getColor(activity!!, R.color.night)
        )
    }

    override fun onError() {
        loading?.dismiss()
        ThreadUtils.runOnUiThread {
            ToastUtils.showToastError(getString(R.string.error_fetch_profile))
            GeneralUtils.enableDisableBottomView(true, activity!!.findViewById(R.id.navigation))
        }
    }

    override fun onSuccessGetInfo(result: Map<String, String>) {
        // Storing the result first lets a later getUserInfo, such as one from a reconnect
        // broadcast, take the cached branch.
        GeneralUtils.setProfileInfo(sharedPreferences, result)
        // Posted to the main thread so the text views and dialog are touched there, whichever
        // thread the presenter calls back on.
        ThreadUtils.runOnUiThread {
            // getValue throws if either key is missing from the result map.
            setUserName(result.getValue(ProfileConstants.FIRST_NAME), result.getValue("custom:last_name"))
            loading?.dismiss()
            GeneralUtils.enableDisableBottomView(true, activity!!.findViewById(R.id.navigation))
        }
    }

    /**
     * Reads the shared counters in Globals at call time. The stats-changed broadcast calls this
     * again to refresh them.
     */
    private fun loadStats() {
        requireView().findViewById<TextView>(R.id.profileCurrentStreak).text =
            Globals.currentStreak.toString()
        requireView().findViewById<TextView>(R.id.profileTotalMinutes).text =
            Globals.runningTotal.toString()
    }

    override fun onResume() {
        super.onResume()
        // One receiver is registered once per action. Each call adds another filter to the same
        // receiver.
        activity!!.registerReceiver(
                broadcastReceiver,
                IntentFilter(getString(R.string.broadcast_connected))
        )
        activity!!.registerReceiver(
                broadcastReceiver,
                IntentFilter(getString(R.string.broadcast_not_connected))
        )
        activity!!.registerReceiver(
                broadcastReceiver,
                IntentFilter(getString(R.string.broadcast_receiver_new_badge))
        )
        activity!!.registerReceiver(
                broadcastReceiver,
                IntentFilter(getString(R.string.broadcast_receiver_badge_stats_changed))
        )
    }

    override fun onPause() {
        super.onPause()
        // A single unregister removes every filter registered for this receiver, covering all four
        // registrations in onResume.
        activity!!.unregisterReceiver(broadcastReceiver)
    }
}
