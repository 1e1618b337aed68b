/*
 * Loads pages for an endlessly scrolling RecyclerView. On each scroll it finds the last visible
 * adapter position, compares it with the item count, and calls onLoadMore() when the end is within
 * a threshold. A loading flag blocks further calls until the item count grows past the count
 * recorded at the last load, and a shrinking count restarts the page counter. Subclasses supply
 * onLoadMore(), and resetState() returns the listener to its initial waiting state, so the next
 * growth in item count is handled like the first batch.
 */
package com.jalvivio.presentation.ui.recycler

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class BasePagingScroll : RecyclerView.OnScrollListener {

    /**
     * Rows of look-ahead. The grid constructors scale it by span count, so 15 with 3 spans becomes
     * 45 items.
     */
    private var visibleThreshold: Int
    private var currentPage = 0
    private var previousTotalItemCount = 0
    private var startingPageIndex = 0
    /**
     * Starts true, so nothing loads until the first batch of items arrives.
     */
    private var loading = true

    private var layoutManager: RecyclerView.LayoutManager? = null

    constructor(visibleThreshold: Int = 15)  {
        this.visibleThreshold = visibleThreshold
    }

    constructor(visibleThreshold: Int, layoutManager: LinearLayoutManager? = null) : this(visibleThreshold) {
        this.layoutManager = layoutManager
    }

    constructor(visibleThreshold: Int, layoutManager: GridLayoutManager) : this(visibleThreshold) {
        this.layoutManager = layoutManager
        this.visibleThreshold *= layoutManager.spanCount
    }

    constructor(visibleThreshold: Int, layoutManager: StaggeredGridLayoutManager) : this(visibleThreshold) {
        this.layoutManager = layoutManager
        this.visibleThreshold *= layoutManager.spanCount
    }

    /**
     * Returns the largest of the per-span last positions, or 0 for an empty array.
     */
    private fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
        var maxSize = 0
        val count = lastVisibleItemPositions.size
        for (i in 0 until count) {
            when {
                i == 0 -> maxSize = lastVisibleItemPositions[i]
                lastVisibleItemPositions[i] > maxSize -> maxSize = lastVisibleItemPositions[i]
            }
        }
        return maxSize
    }

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {

        var lastVisibleItemPosition = 0
        // Without a layout manager, both the count and the last position stay 0, so the loading
        // flag never clears.
        val totalItemCount = layoutManager?.itemCount ?: 0

        val layoutManager = this.layoutManager
        when (layoutManager) {
            is StaggeredGridLayoutManager -> {
                val lastVisibleItemPositions = layoutManager.findLastVisibleItemPositions(null)
                lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions)
            }
            is GridLayoutManager -> {
                lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            }
            is LinearLayoutManager -> {
                lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            }
        }

        // The count fell, so the data was replaced. With no items left, the listener waits for new
        // data again.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = startingPageIndex
            previousTotalItemCount = totalItemCount
            if (totalItemCount == 0) {
                loading = true
            }
        }

        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }

        // With 20 items, last visible position 6 and threshold 15, 21 > 20, so page 1 is requested
        // and loading stays set until the count exceeds 20.
        if (!loading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount) {
            currentPage++
            onLoadMore()
            loading = true
        }
    }

    fun resetState() {
        currentPage = startingPageIndex
        previousTotalItemCount = 0
        loading = true
    }

    abstract fun onLoadMore()
}
