package com.prilazo.alto.launcher.ui.settings.base

import android.view.View
import android.view.ViewGroup

class FocusFragmentUtilImpl : FocusFragmentUtil {

    /**
     * Keeps the views switched off by disableFocus so that enableFocus can restore them.
     */
    private val focusableViews: MutableList<View> = mutableListOf()

    override fun enableFocus(view: View?) {
        setEnableView(view, true)
        // Cleared only after re-enabling, because the views to restore are the ones gathered while
        // disabling.
        focusableViews.clear()
    }

    override fun disableFocus(view: View?) {
        // Focus is cleared first so no disabled view is left holding it.
        view?.clearFocus()
        setEnableView(view, false)
    }

    /**
     * Recursively finds and adds all focusable views to the [focusableViews] list.
     *
     * @param viewGroup The root view group to start the search from.
     */
    private fun findFocusableViews(viewGroup: ViewGroup) {
        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(i)

            if (child.isFocusable) {
                // Guards against adding the same view twice across repeated disable calls.
                if (!focusableViews.contains(child)) {
                    focusableViews.add(child)
                }
            }
            if (child is ViewGroup) {
                findFocusableViews(child)
            }
        }
    }

    /**
     * Sets the [isEnabled] and [isFocusable] properties of all collected focusable views,
     * after collecting the focusable descendants of [target].
     *
     * @param target The root [View] to start the search from.
     * @param isEnabled The state of the enablement (true for enabled, false for disabled).
     */
    private fun setEnableView(target: View?, isEnabled: Boolean) {
        // A plain View is not searched, so only views already in the list are changed.
        if (target is ViewGroup) {
            findFocusableViews(target)
        }
        focusableViews.forEach {
            it.isEnabled = isEnabled
            it.isFocusable = isEnabled
        }
    }
}
