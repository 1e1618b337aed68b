/*
 * Turns a Failure into user feedback. Every case is logged, and some failures that carry a message
 * are also shown as a snackbar or an error dialog. parseFailure picks the route by failure type.
 * Feature failures go through featureFailure, and all dialogs share one ErrorDialog that is
 * created only when first needed.
 */
package com.prilazo.alto.launcher.util

import android.content.Context
import android.view.View
import com.prilazo.alto.launcher.domain.entities.failure.ServerError
import com.prilazo.alto.launcher.domain.entities.failure.SocketError
import com.prilazo.alto.launcher.ui.dialog.error.ErrorDialog
import com.jalvivio.domain.entities.Failure
import com.jalvivio.domain.logger.Logger
import com.components.logger.ext.log
import com.google.android.material.snackbar.Snackbar

class ErrorHandler(val context: Context?) : com.jalvivio.presentation.component.error.ErrorHandler {

    private var errorDialog: ErrorDialog? = null

    override fun parseFailure(failure: Failure, view: View) {
        // CoroutineException and DataSourceException are only logged, never shown. Any unlisted
        // failure type is logged as an error through its toString.
        when (failure) {
            is Failure.Common -> showSnackBar(failure, view)
            is Failure.CoroutineException -> logError(failure.throwable)
            is Failure.DataSourceException -> logError(failure.throwable)
            is Failure.FeatureFailure -> featureFailure(failure)
            else -> log(failure.toString(), Logger.Level.Error)
        }
    }

    /**
     * A snackbar appears only for a non-empty throwable message. With no message, the failure's
     * toString is logged as a warning instead.
     */
    private fun showSnackBar(failure: Failure.Common, view: View) {
        val message = failure.throwable?.message
        if (message.isNullOrEmpty()) {
            logWarning(failure.toString())
        } else {
            logWarning(message)
            Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
        }
    }

    private fun featureFailure(failure: Failure.FeatureFailure) {
        // Only ServerCommon with a non-empty message and ServerDeactivated open the dialog.
        // Invalid requests and any other feature failure are only logged.
        when (failure) {
            is ServerError.ServerInvalidRequest -> logWarning(failure.message)
            is ServerError.ServerCommon -> {
                if (failure.message.isEmpty()) {
                    logWarning(failure.toString())
                } else {
                    logWarning(failure.message)
                    showDialog(failure.message)
                }
            }
            is ServerError.ServerDeactivated -> {
                logWarning(failure.message)
                showDialog(failure.message)
            }
            is SocketError -> logError(failure.exception)
            else -> logWarning(failure.toString())
        }
    }

    private fun logWarning(errorMessage: String) {
        log(errorMessage, Logger.Level.Warning)
    }

    private fun logError(throwable: Throwable) {
        log(throwable.message, Logger.Level.Error, throwable)
    }

    /**
     * If the dialog is already visible, its text is replaced and no second dialog opens.
     */
    private fun showDialog(message: String) {
        getErrorPopup()?.also { errorDialog ->
            errorDialog.setMessage(message)
            if (!errorDialog.isShowing) {
                errorDialog.show()
            }
        }
    }

    /**
     * Creation is tried only while no dialog exists and context is non-null. If the constructor or
     * create throws, the field stays null and this call shows nothing. The next call then tries
     * again.
     */
    private fun getErrorPopup(): ErrorDialog? {
        if (errorDialog == null && context != null) {
            runCatching {
                errorDialog = ErrorDialog(this@ErrorHandler.context).apply { create() }
            }
        }
        return errorDialog
    }
}
