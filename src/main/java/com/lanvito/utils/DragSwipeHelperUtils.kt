/*
 * Lets the user drag list rows up or down and hands each move to the adapter, whose boolean answer
 * tells ItemTouchHelper whether the move happened. ItemTouchHelper calls getMovementFlags to allow
 * only vertical drags, and onMove each time the dragged row crosses another. It calls
 * onSelectedChanged when a drag starts and clearView when it ends, so view holders can style
 * themselves. Long-press dragging can be switched off, leaving ItemTouchHelper.startDrag as the
 * only way to begin a drag.
 */
package com.lanvito.utils

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.lanvito.interfaces.dragandswipe.ItemTouchHelperAdapter
import com.lanvito.interfaces.dragandswipe.ItemTouchHelperViewHolder

/**
 * ItemTouchHelper callback that moves list items up and down and tells the adapter. Swiping is off.
 */
class DragSwipeHelperUtils(private val adapter: ItemTouchHelperAdapter) : ItemTouchHelper.Callback() {

    /**
     * Read by ItemTouchHelper when a long press begins, so a change applies from the next press
     * on.
     */
    private var longPressDragEnabled = true

    fun setLongPressDragEnabled(enabled: Boolean) {
        longPressDragEnabled = enabled
    }

    override fun isLongPressDragEnabled(): Boolean {
        return longPressDragEnabled
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                        target: RecyclerView.ViewHolder): Boolean {
        return adapter.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        adapter.onItemDismiss(viewHolder.adapterPosition)
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // The idle state also passes through here when a drag ends, but view holders are restored
        // in clearView instead.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            (viewHolder as? ItemTouchHelperViewHolder)?.onItemSelected()
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        (viewHolder as? ItemTouchHelperViewHolder)?.onItemClear()
    }
}
