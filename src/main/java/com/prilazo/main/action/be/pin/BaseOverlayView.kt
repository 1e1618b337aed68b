/*
 * Inflates a data-bound layout and attaches its root as an overlay window via WindowManager.
 * show() keeps the last params, rebuilds the view from them, and attaches it only when nothing is
 * attached through that manager or the params changed, in which case the old view is replaced.
 * attachedManagers records each added pair so dismiss() can remove them, and subclasses fill the
 * binding and may adjust the window layout.
 */
package com.prilazo.main.action.be.pin

import android.annotation.TargetApi
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseOverlayView<V : ViewDataBinding>(private val contentLayoutID: Int) {

    var context: Context? = null
        private set
    /**
     * Each window manager paired with the view it added; an empty list means nothing is shown.
     */
    private val attachedManagers = ArrayList<Pair<WindowManager, View>>()
    private var params: Params? = null

    open class Params


    val isAttachedToWindow: Boolean
        get() = attachedManagers.isNotEmpty()

    fun requiredContext(): Context {
        // Throws if build has not run yet, because context is set only there.
        return context!!
    }

    private fun createView(context: Context): V {
        return DataBindingUtil.inflate(LayoutInflater.from(context), contentLayoutID, null, false)
    }

    fun build(context: Context, params: Params? = null): View {
        this.context = context
        val binding = createView(context)
        build(binding, params)
        return binding.root
    }

    fun show(context: Context, params: Params? = null) {
        // Equality decides reuse: showing ViewModel(1234) twice builds a second view but adds
        // nothing, while a later ViewModel(5678) replaces the attached view.
        val shouldUpdate = params != null && params != this.params
        val view = when {
            params != null && params != this.params -> {
                this.params = params
                build(context, params)
            }

            // The same params or no new params still rebuild from the stored ones; with neither,
            // view is null and show returns without attaching anything.
            this.params != null -> build(context, this.params)

            else -> null
        }
        val withAnimation = isAttachedToWindow.not()

        val manager = ContextCompat.getSystemService(context, WindowManager::class.java) ?: return

        var newView: View
        try {
            newView = view ?: return
            if (shouldAddNewView(manager, shouldUpdate)) {
                manager.addView(
                    newView,
                    layoutParams(withAnimation)
                )
                attachedManagers.add(manager to newView)
            }
        } catch (ignore: Throwable) {
        }
    }

    fun dismiss() {
        attachedManagers.forEach {
            try {
                it.first.removeView(it.second)
            } catch (ignore: Throwable) {
            }
        }
        // Cleared even when a removal failed, so isAttachedToWindow turns false afterwards.
        attachedManagers.clear()
    }

    private fun shouldAddNewView(manager: WindowManager, shouldUpdate: Boolean): Boolean {
        val attachedData = attachedManagers.firstOrNull { it.first == manager }
        return if (attachedData != null) {
            if (shouldUpdate) {
                // The old view is removed before the caller adds the new one, so this manager does
                // not end up holding both.
                attachedData.first.removeView(attachedData.second)
                attachedManagers.remove(attachedData)
                true
            } else {
                false
            }
        } else {
            true
        }
    }

    internal abstract fun build(binding: V, params: Params? = null)

    @CallSuper
    internal open fun layoutParams(withAnimation: Boolean): WindowManager.LayoutParams {
        return getLayoutParams(withAnimation = withAnimation)
    }

    @TargetApi(Build.VERSION_CODES.O)
    protected fun getLayoutParams(
        width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
        height: Int = WindowManager.LayoutParams.WRAP_CONTENT,
        withAnimation: Boolean
    ): WindowManager.LayoutParams {
        return WindowManager.LayoutParams(
            width, height,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
    }
}
