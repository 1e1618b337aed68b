/*
 * Switches focus on or off across a view tree; view may be null.
 */
package com.prilazo.alto.launcher.ui.settings.base

import android.view.View

interface FocusFragmentUtil {
    fun enableFocus(view: View?)
    fun disableFocus(view: View?)
}
