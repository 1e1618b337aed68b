/*
 * View holder base that keeps the typed binding and the row's current item. It stores the item
 * before the abstract bindView(position) runs, so subclasses can read it there.
 */
package com.jalvivio.presentation.ui.recycler

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T : Any, B : ViewDataBinding>(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    val binding: B = binding as B

    /**
     * Reading this before the first bind throws.
     */
    lateinit var item: T
        private set

    fun bindView(position: Int, item: T) {
        this.item = item
        bindView(position)
    }
    abstract fun bindView(position: Int)

    open fun onAttachToWindow() = Unit
    open fun onDetachFromWindow() = Unit
}
