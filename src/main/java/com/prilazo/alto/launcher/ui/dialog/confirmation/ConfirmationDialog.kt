/*
 * Shows a two-button confirmation dialog. On attach it sets itself as the binding's presenter and
 * fills in the message if the view has none. Each button closes the dialog and then runs its
 * optional listener.
 */
package com.prilazo.alto.launcher.ui.dialog.confirmation

import android.content.Context
import com.prilazo.alto.launcher.R
import com.prilazo.alto.launcher.databinding.DialogConfirmationBinding
import com.jalvivio.presentation.ui.dialog.BaseDialog
import io.common.resources.TextProvider
import io.common.resources.extension.getString

class ConfirmationDialog(
    context: Context,
    var message: TextProvider = TextProvider.Text(),
    var positiveListener: (() -> Unit)? = null,
    var negativeListener: (() -> Unit)? = null
) : BaseDialog<DialogConfirmationBinding>(context, R.layout.dialog_confirmation),
    ConfirmationClickHandler {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        binding.presenter = this

        // The constructor message is used only when the view is still empty, so text already
        // placed there is not replaced.
        if (binding.commonDialogMessage.text.isEmpty()) {
            setDialogMessage(message)
        }
    }

    override fun onPositivePressed() {
        // The dialog is closed before the listener runs. A null listener just closes the dialog.
        dismiss()

        positiveListener?.invoke()
    }

    override fun onNegativePressed() {
        dismiss()

        negativeListener?.invoke()
    }

    fun setDialogMessage(provider: TextProvider) {
        binding.commonDialogMessage.text = provider.getString(context)
    }
}
