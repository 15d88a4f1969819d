package com.lanvito.interfaces.dragandswipe

/**
 * Interface to listen for a move or dismissal event from a [ItemTouchHelper.Callback].
 */
interface ItemTouchHelperAdapter {

    /**
     * Returns whether the move was handled.
     */
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean

    fun onItemDismiss(position: Int)
}
