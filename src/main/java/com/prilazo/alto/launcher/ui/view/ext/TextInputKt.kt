@file:JvmName("TextInputKt")

package com.prilazo.alto.launcher.ui.view.ext

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.common.resources.TextProvider
import io.common.resources.extension.getOrEmpty

/**
 * An empty provider clears the error.
 */
@BindingAdapter("error")
fun TextInputLayout.setError(error: TextProvider?) {
    this.error = error?.takeUnless { it.isEmpty() }?.getOrEmpty(context)
}

/**
 * Runs the action on the keyboard's done/go/send key or on Enter (the remote's OK key).
 */
@BindingAdapter("onEditorEnterAction")
fun TextInputEditText.onEditorEnterAction(action: (() -> Unit)?) {
    setOnEditorActionListener { _, actionId, event ->
        val enter = when (actionId) {
            EditorInfo.IME_ACTION_DONE, EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_SEND -> true
            else -> event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
        }
        if (enter) action?.invoke()
        enter && action != null
    }
}
