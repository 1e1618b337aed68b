/*
 * Adapter base that holds a plain item list and hands each row's position and item to a
 * BaseViewHolder. It also forwards attach and detach events to the holder before the default
 * handling. Subclasses supply onCreateViewHolder and can use inflate() to build a data-binding row
 * layout.
 */
package com.jalvivio.presentation.ui.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerAdapter<T : Any> : RecyclerView.Adapter<BaseViewHolder<T, *>>() {

    private var items: List<T> = mutableListOf()

    fun getItems(): List<T> = items
    fun setItems(value: List<T>) {
        this.items = value
        // Replacing the list redraws every row, with no per-item change animation.
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T = items[position]

    override fun getItemCount(): Int = items.size

    protected fun inflate(parent: ViewGroup, contentLayoutID: Int): ViewDataBinding {
        // attachToRoot is false because RecyclerView adds the row view itself.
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
        holder.bindView(position, getItem(position))
    }
}
