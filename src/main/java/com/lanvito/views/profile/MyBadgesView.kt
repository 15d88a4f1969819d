/*
 * Shows the user's granted badges in a three-column grid under a title that carries the badge
 * count from Globals.badges. onViewCreated builds the adapter from the presenter, sets the grid
 * layout and writes the first title. While the fragment is resumed, a new-badge broadcast
 * recomputes the title and refreshes the grid.
 */
package com.lanvito.views.profile

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvito.R
import com.lanvito.adapters.BadgesAdapter
import com.lanvito.models.globals.Globals
import com.lanvito.presenters.MyBadgesPresenter
import com.lanvito.views.connecting.ConnectionAwareFragment

class MyBadgesView : ConnectionAwareFragment() {
    private lateinit var myBadgesAdapter: BadgesAdapter
    private val presenter = MyBadgesPresenter()
    private val numberOfBadgeColumns = 3

    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == getString(R.string.broadcast_receiver_new_badge)) {
                // The title is recomputed before the grid refresh, so both reflect the same
                // broadcast.
                setTitle()
                myBadgesAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.my_badges, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        myBadgesAdapter = BadgesAdapter(presenter, numberOfBadgeColumns, activity!!.supportFragmentManager)
        val myBadgeView = this.view!!
        myBadgeView.findViewById<RecyclerView>(R.id.myBadgesRecyclerView).layoutManager = GridLayoutManager(activity!!, numberOfBadgeColumns)
        myBadgeView.findViewById<RecyclerView>(R.id.myBadgesRecyclerView).adapter = myBadgesAdapter
        // setTitle dereferences view!!, so it runs only once the view exists: here and from the
        // receiver, which is registered only while resumed.
        setTitle()
    }

    private fun setTitle() {
        // A null Globals.badges shows "0"; with 4 badges, badges_title is formatted with "4".
        val grantedBadgeCount = if (Globals.badges!=null) Globals.badges!!.size.toString() else "0"
        view!!.findViewById<TextView>(R.id.myBadgesTitle).text = getString(R.string.badges_title, grantedBadgeCount)
    }

    override fun onResume() {
        super.onResume()
        activity!!.registerReceiver(broadcastReceiver, IntentFilter(getString(R.string.broadcast_receiver_new_badge)))
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so every unregister matches an earlier
        // register.
        activity!!.unregisterReceiver(broadcastReceiver)
    }
}
