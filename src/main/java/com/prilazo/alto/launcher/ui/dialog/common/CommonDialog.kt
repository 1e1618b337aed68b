/*
 * Shows a dialog whose one text view is filled from a string resource id.
 */
package com.prilazo.alto.launcher.ui.dialog.common

import android.content.Context
import com.prilazo.alto.launcher.R
import com.prilazo.alto.launcher.databinding.DialogCommonBinding
import com.jalvivio.presentation.ui.dialog.BaseDialog

class CommonDialog(
    context: Context,
    private val message: Int
) : BaseDialog<DialogCommonBinding>(context, R.layout.dialog_common) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The message is a string resource id, not literal text, and it is set after the base
        // class's attach step.
        binding.commonDialogMessage.setText(message)
    }
}
