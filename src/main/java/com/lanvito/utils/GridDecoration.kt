package com.lanvito.utils

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even spacing for a grid: the same gap at the sides and between columns, topSpacing above the
 * first row and spacing below every item.
 */
class GridDecoration(private val spacing: Int, private val topSpacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Any layout manager other than a grid counts as a single column.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount

        // With spacing 30 and 3 columns, left/right are 30/10, 20/20 and 10/30, so every gap adds
        // up to 30.
        outRect.left = spacing - column * spacing / spanCount
        outRect.right = (column + 1) * spacing / spanCount
        // Only the first row gets topSpacing; later rows keep a top of 0.
        if (position < spanCount) {
            outRect.top = topSpacing
        }
        outRect.bottom = spacing
    }
}
