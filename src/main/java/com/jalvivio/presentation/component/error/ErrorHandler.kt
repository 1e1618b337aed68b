package com.jalvivio.presentation.component.error

import android.view.View
import com.jalvivio.domain.entities.Failure

/**
 * Handles the failures a screen reports; [view] is the screen's content view, where a message
 * can be shown.
 */
interface ErrorHandler {
    fun parseFailure(failure: Failure, view: View)
}
