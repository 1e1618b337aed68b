/*
 * Shows an error dialog whose message is a literal string supplied by the caller.
 */
package com.prilazo.alto.launcher.ui.dialog.error

import android.content.Context
import com.prilazo.alto.launcher.R
import com.prilazo.alto.launcher.databinding.DialogErrorBinding
import com.jalvivio.presentation.ui.dialog.BaseDialog

class ErrorDialog(
    context: Context
) : BaseDialog<DialogErrorBinding>(context, R.layout.dialog_error) {

    /**
     * Unlike CommonDialog, this takes finished text rather than a resource id.
     */
    fun setMessage(message: String) {
        binding.errorDialogMessage.text = message
    }
}
