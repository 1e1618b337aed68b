/*
 * Plays the same role as BaseRecyclerAdapter but is built on ListAdapter, so updates go through
 * the supplied diff callback or config and only changed rows are rebound. Holders receive the item
 * at their position and get attach and detach events as in the plain adapter.
 */
package com.jalvivio.presentation.ui.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class BaseRecyclerListAdapter<T : Any> : ListAdapter<T, BaseViewHolder<T, *>> {

    private var items: List<T> = mutableListOf()

    constructor(config: AsyncDifferConfig<T>) : super(config)

    constructor(diffCallback: DiffUtil.ItemCallback<T>) : super(diffCallback)

    fun setItems(value: List<T>) {
        this.items = value
        // submitList diffs against the current list off the main thread, so the new contents are
        // not visible at once.
        submitList(value)
    }

    /**
     * Reads the differ's list, which can still hold the previous items until a submitted diff
     * finishes.
     */
    fun getItems(): List<T> = currentList


    protected fun inflate(parent: ViewGroup, contentLayoutID: Int): ViewDataBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), contentLayoutID, parent, false
        )
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder<T, *>) {
        holder.onAttachToWindow()
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder<T, *>) {
        holder.onDetachFromWindow()
        super.onViewDetachedFromWindow(holder)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T, *>, position: Int) {
        val item = getItem(position)
        holder.bindView(position, item)
    }
}
