/*
 * Shows a three-column grid of badges for one category, picked by the "badge type" fragment
 * argument. onCreateView stores that argument in the presenter before onViewCreated builds the
 * adapter from the same presenter, so the type must be set first. onViewCreated then fills the
 * title and header with a localized label or the raw type, and shows granted versus total badges.
 * A new-badge broadcast refreshes the grid while the fragment is between onResume and onPause.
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
import com.lanvito.constants.BadgesConstants
import com.lanvito.interactors.BadgesInteractor
import com.lanvito.presenters.AllBadgesPresenter
import com.lanvito.views.connecting.ConnectionAwareFragment

class AllBadgesView : ConnectionAwareFragment() {
    private lateinit var badgesAdapter: BadgesAdapter
    private val presenter = AllBadgesPresenter()
    private val numberOfBadgeColumns = 3

    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only the grid is refreshed here; the count text set in onViewCreated is not
            // recomputed.
            if (intent.action == getString(R.string.broadcast_receiver_new_badge)) badgesAdapter.notifyDataSetChanged()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A missing key yields "", which falls to the else branches below: raw "" as title and a
        // total of 0.
        presenter.badgeType = arguments!!.getString("badge type", "")
        return inflater.inflate(R.layout.all_badges, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        badgesAdapter = BadgesAdapter(presenter, numberOfBadgeColumns, activity!!.supportFragmentManager)
        val myBadgeView = this.view!!
        // The span count is the same value passed to the adapter, so the grid and adapter agree on
        // three columns.
        myBadgeView.findViewById<RecyclerView>(R.id.allBadgesRecyclerView).layoutManager = GridLayoutManager(activity!!, numberOfBadgeColumns)
        myBadgeView.findViewById<RecyclerView>(R.id.allBadgesRecyclerView).adapter = badgesAdapter
        // Only "totalminutes" and "streak" get localized labels; any other type is shown as its
        // raw string.
        myBadgeView.findViewById<TextView>(R.id.allBadgesTitle).text =
            when (presenter.badgeType) {
                "totalminutes" -> getString(R.string.minutes_title)
                "streak" -> getString(R.string.streaks_title)
                else -> presenter.badgeType
            }
        myBadgeView.findViewById<TextView>(R.id.allBadgesHeader).text =
            when (presenter.badgeType) {
                "totalminutes" -> getString(R.string.minutes_title)
                "streak" -> getString(R.string.streaks_title)
                else -> presenter.badgeType
            }
        // Total number of badges available in each known category
        val totalBadgeCount =
            when (presenter.badgeType) {
                "totalminutes" -> BadgesConstants.TOTAL_MILESTONE_TYPE
                "streak" -> BadgesConstants.TOTAL_STREAK_TYPE
                else -> 0
            }
        // Only the list size is used, so this is the number of badges of this type that
        // BadgesInteractor reports as granted.
        val grantedBadgeCount = BadgesInteractor().getGrantedBadges(presenter.badgeType).sortedByDescending { it.timeGranted }.toList().size
        // For example, 2 granted "streak" badges format badge_count with "2" and TOTAL_STREAK_TYPE
        // as strings.
        myBadgeView.findViewById<TextView>(R.id.allBadgesCount).text = getString(R.string.badge_count, grantedBadgeCount.toString(), totalBadgeCount.toString())
    }

    override fun onResume() {
        super.onResume()
        // Registering here and unregistering in onPause keeps the receiver active only while the
        // fragment is resumed.
        activity!!.registerReceiver(broadcastReceiver, IntentFilter(getString(R.string.broadcast_receiver_new_badge)))
    }

    override fun onPause() {
        super.onPause()
        activity!!.unregisterReceiver(broadcastReceiver)
    }
}
