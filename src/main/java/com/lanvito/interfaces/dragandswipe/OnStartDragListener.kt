package com.lanvito.interfaces.dragandswipe

import androidx.recyclerview.widget.RecyclerView

/**
 * Lets a view start a drag on a RecyclerView item, for example from a handle.
 */
interface OnStartDragListener {
    /**
     * Called when a view is requesting a start of a drag.
     *
     * @param viewHolder The holder of the view to drag.
     */
    fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
}
