/*
 * Shows the favorites tab when it is empty, turns the bottom navigation back on once its view
 * exists, and swaps itself for the list screen when a favorite is added elsewhere. The receiver is
 * registered in onResume and removed in onPause, so it only fires while the fragment is resumed,
 * and the two calls must stay paired.
 */
package com.lanvito.views.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.lanvito.R
import com.lanvito.utils.GeneralUtils
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Favorites tab when there are no favorites yet.
 */
class FavoritesEmptyView : Fragment() {

    // A favorite added from the player bar replaces this screen with the list
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Only reached while resumed, when the fragment is attached and fragmentManager is
            // set.
            GeneralUtils.startFragment(FavoritesView(), fragmentManager!!)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_favorites_empty, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //re-enable bottom navigation
        GeneralUtils.enableDisableBottomView(true, activity!!.findViewById<BottomNavigationView>(R.id.navigation))
    }

    override fun onResume() {
        super.onResume()
        activity!!.registerReceiver(broadcastReceiver,
            IntentFilter(getString(R.string.broadcast_receiver_main_insert_favorite)))
    }

    override fun onPause() {
        super.onPause()
        activity!!.unregisterReceiver(broadcastReceiver)
    }
}
