/*
 * Item decoration that inspects the RecyclerView's layout manager (linear, grid or staggered grid)
 * for each child, picks a LayoutMode and writes per-side offsets into outRect. getItemOffsets
 * reads reverse order and span data, sets layoutType for plain linear and staggered managers, then
 * branches on it; in GRID mode it gathers span count, row count, span index, row index, span size
 * and orientation before filling the rectangle. layoutType persists between calls, and onDraw
 * paints nothing.
 */
package com.zalvenor.kreplacement.views

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import decoration.LayoutMode
import kotlin.math.ceil

class DefaultDecoration : RecyclerView.ItemDecoration() {
    /**
     * Assigned by getItemOffsets only for a non-grid LinearLayoutManager or a
     * StaggeredGridLayoutManager, so with any other manager it must be set before the first layout
     * pass or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var layoutType: LayoutMode

    public final override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // Without a layout manager the method returns, leaving outRect as it was passed in.
        val layoutManager: RecyclerView.LayoutManager = parent.layoutManager ?: return
        // Can be RecyclerView.NO_POSITION (-1) for a view being removed, which makes position 0.
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        var isInReverse = false
        if (layoutManager is LinearLayoutManager) {
            isInReverse = layoutManager.reverseLayout
        } else if (layoutManager is StaggeredGridLayoutManager) {
            isInReverse = layoutManager.reverseLayout
        }
        // One-based position: adapter position 0 gives 1.
        val position = childAdapterPosition + 1
        val itemCount = layoutManager.itemCount
        val spanSpace: Int
        if (layoutManager is StaggeredGridLayoutManager) {
            spanSpace = layoutManager.spanCount
            val param =
                view.layoutParams as StaggeredGridLayoutManager.LayoutParams
            val spanIndex = param.spanIndex
            val isVertical = layoutManager.orientation == 1
        } else {
            val count1: Int
            val num1: Int
            if (layoutManager is GridLayoutManager) {
                val spanSizeLookup = layoutManager.spanSizeLookup
                spanSpace = layoutManager.spanCount
                count1 = spanSizeLookup.getSpanGroupIndex(childAdapterPosition, spanSpace)
                // Row estimate assuming one span per item, e.g. 7 items over 3 spans gives
                // ceil(2.33) = 3.
                num1 = ceil(itemCount.toFloat() / spanSpace).toInt()
                val spanIndex1 = spanSizeLookup.getSpanIndex(childAdapterPosition, spanSpace)
                val spanSize1 = spanSizeLookup.getSpanSize(childAdapterPosition)
                val isVertical1 = layoutManager.orientation == 1
                if (isVertical1) {
                    // Normal and reversed order use the same test: item 2 in a 3-span grid has
                    // position 3 ≤ 3 and a predecessor in group 0, so it counts as first row; item
                    // 0 reaches the last branch, 0 < 3.
                    val isFistRow: Boolean = if (!isInReverse && childAdapterPosition >= 1) {
                        position <= spanSpace && spanSizeLookup.getSpanGroupIndex(
                            childAdapterPosition - 1,
                            spanSpace,
                        ) == 0
                    } else if (isInReverse && childAdapterPosition >= 1) {
                        position <= spanSpace && spanSizeLookup.getSpanGroupIndex(
                            childAdapterPosition - 1,
                            spanSpace
                        ) == 0
                    } else {
                        childAdapterPosition < spanSpace
                    }

                }
            } else if (layoutManager is LinearLayoutManager) {
                val isVertical2 = layoutManager.orientation == 1
            }
        }
        val isGridLayoutManager = layoutManager is GridLayoutManager
        val isStaggeredGridLayoutManager = layoutManager is StaggeredGridLayoutManager
        val isLinearLayoutManager = layoutManager is LinearLayoutManager
        // GridLayoutManager also passes the LinearLayoutManager test, so the !isGridLayoutManager
        // check keeps grids from being treated as lists.
        if (!isGridLayoutManager && isLinearLayoutManager) {
            val orientation1 =
                (if (isLinearLayoutManager) layoutManager as LinearLayoutManager else null)?.orientation
            // A vertical list is divided horizontally and vice versa
            this.layoutType =
                if (orientation1 == RecyclerView.VERTICAL) LayoutMode.HORIZONTAL else LayoutMode.VERTICAL
        } else if (isStaggeredGridLayoutManager) {
            // Staggered grids always switch to GRID, overriding any preset value.
            this.layoutType = LayoutMode.GRID
        }
        val span: Int
        when (this.layoutType) {
            // List modes get no offset on any side.
            LayoutMode.VERTICAL -> outRect.set(0, 0, 0, 0)
            LayoutMode.HORIZONTAL -> outRect.set(0, 0, 0, 0)
            LayoutMode.GRID -> {
                // Span count is 1 when GRID was preset for a manager without spans.
                span = if (isGridLayoutManager) {
                    val param =
                        layoutManager as GridLayoutManager
                    param.spanCount
                } else if (isStaggeredGridLayoutManager) {
                    (layoutManager as StaggeredGridLayoutManager).spanCount
                } else {
                    1
                }

                // Row count along the scroll axis: for a grid, the last item's group index plus
                // one (7 single-span items in 3 spans give group 2, so 3); for staggered, ceil(7 /
                // 3) = 3. Based on state.itemCount.
                val count2 =
                    if (isGridLayoutManager) {
                        val spanSizeLookup =
                            (layoutManager as GridLayoutManager).spanSizeLookup
                        val itemCount = state.itemCount
                        spanSizeLookup.getSpanGroupIndex(itemCount - 1, span) + 1
                    } else if (isStaggeredGridLayoutManager) {
                        ceil(state.itemCount.toFloat() / span)
                            .toInt()
                    } else {
                        1
                    }

                // Column of this item in its row; null when the manager has no spans.
                val spanIndex2: Int? =
                    if (isGridLayoutManager) {
                        (layoutManager as GridLayoutManager).spanSizeLookup
                            .getSpanIndex(childAdapterPosition, span)
                    } else if (isStaggeredGridLayoutManager) {
                        (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
                    } else {
                        null
                    }

                // Grid group indices start at 0, while the staggered value is one-based: position
                // 1 with 3 spans gives ceil(1 / 3) = 1.
                val spanGroupIndex = if (isGridLayoutManager) {
                    (layoutManager as GridLayoutManager)
                        .spanSizeLookup
                        .getSpanGroupIndex(childAdapterPosition, span)
                } else {
                    if (isStaggeredGridLayoutManager) {
                        ceil(position.toFloat() / span)
                            .toInt()
                    } else {
                        0
                    }
                }

                val spanSize3: Int = if (isGridLayoutManager) {
                    (layoutManager as GridLayoutManager).spanSizeLookup.getSpanSize(
                        childAdapterPosition
                    )
                } else {
                    1
                }

                // Managers without their own orientation are treated as vertical.
                val orientation2 =
                    if (isGridLayoutManager) {
                        (layoutManager as GridLayoutManager).orientation
                    } else {
                        if (isStaggeredGridLayoutManager) (layoutManager as StaggeredGridLayoutManager).orientation else RecyclerView.VERTICAL
                    }

                // Zero divided by span, which is at least 1, gives 0, so both cross-axis insets
                // are 0.
                val i4 = 0 / span
                val i3 = 0 - i4
                // Leading inset along the scroll axis: 0 for staggered grids and, as written, 0 in
                // either order for others.
                val fromTop: Int =
                    if (isStaggeredGridLayoutManager)
                        0
                    else {
                        if (isInReverse) {
                            0 - 0 / count2
                        } else 0 / count2
                    }

                val toBottom: Int =
                    if (isStaggeredGridLayoutManager)
                        0
                    else {
                        if (isInReverse) {
                            0 / count2
                        } else 0 - 0 / count2
                    }
                // Vertical grids use the cross-axis values as left/right and fromTop/toBottom as
                // top/bottom; horizontal grids swap the axes.
                if (orientation2 == RecyclerView.VERTICAL) outRect.set(i4, fromTop, i3, toBottom)
                else outRect.set(fromTop, i4, toBottom, i3)
            }
        }
    }

    /**
     * Reads the layout manager without using it, so nothing is drawn on canvas.
     */
    public final override fun onDraw(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State) {
        parent.layoutManager
    }
}
