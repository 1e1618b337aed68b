/*
 * Hides the soft keyboard; the Fragment and Activity overloads narrow down to the currently
 * focused View, whose window token is passed to InputMethodManager.
 */
package com.prilazo.alto.launcher.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

object KeyboardUtils {

    /**
     * Hide Android Keyboard when you using [Fragment].
     */
    fun hide(fragment: Fragment) {
        fragment.activity?.let { hide(it) }
    }

    /**
     * Hide Android Keyboard when you using [Activity].
     */
    fun hide(activity: Activity?) {
        // With a null activity or no focused view, nothing is hidden.
        activity?.let { value ->
            value.currentFocus?.let {
                hide(it)
            }
        }
    }

    fun hide(view: View) {
        // If the service is not an InputMethodManager, the cast yields null and the hide call is
        // skipped.
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}
