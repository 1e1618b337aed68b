package com.jalvivio.presentation.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Dialog showing a data-bound layout without title or frame. The binding is inflated with the
 * dialog, so it can be filled before the dialog is shown.
 */
abstract class BaseDialog<T : ViewDataBinding>(
    context: Context,
    @LayoutRes contentLayoutID: Int
) : Dialog(context) {

    protected val binding: T = DataBindingUtil.inflate(LayoutInflater.from(context), contentLayoutID, null, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(binding.root)
    }
}
