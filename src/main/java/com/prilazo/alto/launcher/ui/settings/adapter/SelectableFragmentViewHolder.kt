/*
 * View holder whose item is a match-parent FrameLayout built in code to host a page. The private
 * constructor leaves create as the only way to obtain one.
 */
package com.prilazo.alto.launcher.ui.settings.adapter

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

class SelectableFragmentViewHolder private constructor(container: FrameLayout) :
    RecyclerView.ViewHolder(container) {

    fun getContainer(): FrameLayout = itemView as FrameLayout

    companion object {
        @JvmStatic
        fun create(parent: ViewGroup): SelectableFragmentViewHolder {
            return SelectableFragmentViewHolder(
                FrameLayout(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    // Each container gets a freshly generated id, so no two containers share an
                    // id.
                    id = ViewCompat.generateViewId()
                    // Save is turned off so view state is not saved under an id that differs each
                    // time.
                    isSaveEnabled = false
                }
            )
        }
    }
}
