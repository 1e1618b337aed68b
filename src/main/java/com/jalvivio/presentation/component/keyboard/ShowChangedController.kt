/*
 * Remembers the last reported visibility and in-app height, and calls the callback only when a new
 * reading differs from them.
 */
package com.jalvivio.presentation.component.keyboard

import android.view.View

class ShowChangedController(private val onShowChanged: (shown: Boolean, inAppHeight: Int) -> Unit) {
    private var shown: Boolean? = null
    private var inAppHeight: Int = 0

    fun update(anyView: View) {
        val isShown = anyView.isKeyboardShown()
        val inAppHeight = anyView.getInAppKeyboardHeight()
        // The first call always reports because shown is null. A height change, such as 0 to 120
        // while shown stays true, also reports.
        if (shown == null || shown != isShown || this.inAppHeight != inAppHeight) {
            shown = isShown
            this.inAppHeight = inAppHeight
            onShowChanged(isShown, inAppHeight)
        }
    }
}
