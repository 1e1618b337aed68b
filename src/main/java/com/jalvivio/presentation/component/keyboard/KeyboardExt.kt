/*
 * Extensions on EditText, Activity, View and Fragment that show or hide the soft keyboard, measure
 * its height and watch for visibility changes. The height comes from the input method window when
 * that value is non-null, and otherwise from the view's in-app keyboard height. The keyboard
 * counts as shown when that height is above zero. The Fragment variants return null when the
 * fragment has no context-derived height and no view.
 */
package com.jalvivio.presentation.component.keyboard

import android.app.Activity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment

/**
 * Focus is requested first so the input method attaches to this field.
 */
fun EditText.showKeyboard() {
    requestFocus()
    context.getInputMethodManager()
        .showSoftInput(this, InputMethodManager.SHOW_FORCED)
}

fun Activity.hideKeyboard() {
    // Does nothing when no view has focus.
    currentFocus?.hideInternal()
}

fun View.hideKeyboard() {
    findFocus()?.hideInternal()
}

fun Fragment.hideKeyboard() {
    view?.hideKeyboard()
}

fun Activity.isKeyboardShown(): Boolean = getKeyboardHeight() > 0

fun View.isKeyboardShown(): Boolean = getKeyboardHeight() > 0

fun Fragment.isKeyboardShown(): Boolean? = getKeyboardHeight()?.let { it > 0 }

fun Activity.getKeyboardHeight(): Int {
    val inputMethodHeight = getInputMethodWindowVisibleHeight(this)
    return inputMethodHeight ?: window.decorView.getInAppKeyboardHeight()
}

fun View.getKeyboardHeight(): Int {
    val inputMethodHeight = getInputMethodWindowVisibleHeight(context)
    return inputMethodHeight ?: getInAppKeyboardHeight()
}

fun Fragment.getKeyboardHeight(): Int? {
    val inputMethodHeight = context?.let { getInputMethodWindowVisibleHeight(it) }
    return inputMethodHeight ?: view?.getInAppKeyboardHeight()
}

/**
 * Only the polling branch uses checkDelayMillis; the returned Cancellable stops either the layout
 * listener or the polling.
 */
fun Activity.onKeyboardShowChanged(
    checkDelayMillis: Long = 300L,
    onChanged: (shown: Boolean, appKeyboardHeight: Int) -> Unit,
): Cancellable {
    val decorView = window.decorView
    val controller = ShowChangedController(onChanged)
    // With adjustResize the layout follows the keyboard; otherwise poll periodically.
    return if (getSoftInputMode() == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) {
        // The controller starts with an unknown state, so this first update reports the current
        // state at once, before any layout pass.
        controller.update(decorView)
        decorView.onGlobalLayout {
            controller.update(decorView)
        }
    } else {
        uiHandler().postWithInterval(checkDelayMillis) {
            controller.update(decorView)
        }
    }
}
