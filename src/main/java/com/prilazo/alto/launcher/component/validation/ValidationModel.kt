/*
 * Holds a form field's text and its error message as data-binding properties, and each setter
 * raises a change notification under its BR id so bound views refresh. validateNotBlank can set
 * the empty-field error but never resets it, so a stale error stays until clear runs or error is
 * assigned.
 */
package com.prilazo.alto.launcher.component.validation

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.prilazo.alto.launcher.BR
import com.prilazo.alto.launcher.R
import io.common.resources.TextProvider
import io.common.resources.extension.toTextProvider
import kotlin.text.isBlank

class ValidationModel(_value: String = "", _error: TextProvider = TextProvider.Text()) : BaseObservable() {
    @Bindable var value: String = _value
    set(value) {
        field = value
        notifyPropertyChanged(BR.value)
    }
    @Bindable var error: TextProvider = _error
        set(value) {
            field = value
            notifyPropertyChanged(BR.error)
        }

     fun isEmpty(): Boolean = value.isEmpty()

     fun isBlank(): Boolean = value.isBlank()

    /**
     * A blank value gets the empty-field error; true when the value is not blank.
     */
    fun validateNotBlank(): Boolean {
        if (isBlank()) error = R.string.error_empty_field.toTextProvider()
        return !isBlank()
    }

    fun clear() {
        // Each assignment goes through its setter, so clearing fires two change notifications: one
        // for value and one for error.
        value = ""
        error = TextProvider.Text()
    }

}
