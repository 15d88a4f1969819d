package com.lanvito.views.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.lanvito.R
import com.lanvito.adapters.FavoritesAdapter
import com.lanvito.interfaces.dragandswipe.OnStartDragListener
import com.lanvito.presenters.FavoritesPresenter
import com.lanvito.utils.DragSwipeHelperUtils
import com.lanvito.utils.GeneralUtils
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Favorites tab: the list of favorites, with play, and in edit mode delete, rename and drag to
 * reorder.
 */
class FavoritesView : Fragment(), OnStartDragListener {

    private val presenter = FavoritesPresenter()
    private lateinit var adapter: FavoritesAdapter
    private lateinit var itemTouchHelper: ItemTouchHelper

    /**
     * One receiver serves both actions; it is registered twice in onResume, and the single
     * unregister in onPause removes both.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent!!.action) {
                // The player bar removed the playing wave from the favorites
                getString(R.string.broadcast_receiver_main_remove_favorite) -> {
                    // A missing position extra falls back to 0.
                    adapter.notifyItemRemoved(intent.getIntExtra("position", 0))
                    // Every remaining row is rebound because the rows after the removed one move
                    // up by one.
                    adapter.notifyItemRangeChanged(0, presenter.favoritesSize())
                    if (presenter.favoritesSize() == 0) {
                        // Once the last favorite is gone, the tab switches to the empty screen.
                        GeneralUtils.startFragment(FavoritesEmptyView(), fragmentManager!!)
                    }
                }
                // The player bar added the playing wave at the end of the favorites
                getString(R.string.broadcast_receiver_main_insert_favorite) -> {
                    // The favorite is expected to be in the presenter's list already, as its last
                    // entry; with 3 favorites, index 2 is notified.
                    adapter.notifyItemInserted(presenter.favoritesSize() - 1)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_favorites, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is built here so that it holds the current favorites list object
        adapter = FavoritesAdapter(presenter, this, fragmentManager!!, activity!!)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.favoritesRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter
        // rows are rebound in place, so that a row keeps the delete state that toggleDeleteButton set
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        val callback = DragSwipeHelperUtils(adapter)
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(recyclerView)
        // The adapter gets the same callback the ItemTouchHelper uses, so its changes apply to
        // this list.
        adapter.dragSwipeHelper = callback

        val edit = requireView().findViewById<TextView>(R.id.favoritesEdit)
        edit.setOnClickListener {
            // Switching mode closes any open delete on every row
            adapter.isEditing = !adapter.isEditing
            adapter.clearDeletes = true
            // Every row is rebound so each one sees the new isEditing and clearDeletes values.
            adapter.notifyDataSetChanged()
            edit.text = getString(if (adapter.isEditing) R.string.favorites_done else R.string.favorites_edit)
        }

        //re-enable bottom navigation
        GeneralUtils.enableDisableBottomView(true, activity!!.findViewById<BottomNavigationView>(R.id.navigation))
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        // Rows call this to start a drag without a long press.
        itemTouchHelper.startDrag(viewHolder)
    }

    override fun onResume() {
        super.onResume()
        activity!!.registerReceiver(broadcastReceiver,
            IntentFilter(getString(R.string.broadcast_receiver_main_remove_favorite)))
        activity!!.registerReceiver(broadcastReceiver,
            IntentFilter(getString(R.string.broadcast_receiver_main_insert_favorite)))
    }

    override fun onPause() {
        super.onPause()
        // One call removes both filter registrations made in onResume.
        activity!!.unregisterReceiver(broadcastReceiver)
    }
}
