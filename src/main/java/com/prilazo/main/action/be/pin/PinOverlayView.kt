/*
 * Puts a PIN into the pinCode field of the dialog_pin layout and shows it as an overlay at full
 * width, anchored to the top-start corner.
 */
package com.prilazo.main.action.be.pin

import android.view.Gravity
import android.view.WindowManager
import com.prilazo.core.R
import com.prilazo.core.databinding.DialogPinBinding

class PinOverlayView : BaseOverlayView<DialogPinBinding>(R.layout.dialog_pin) {

    data class ViewModel(val pin: Int) : Params()

    override fun build(binding: DialogPinBinding, params: Params?) {
        /**
         * Params other than a ViewModel, including null, make this cast throw out of show().
         */
        bindView(params as ViewModel, binding)
    }


    override fun layoutParams(withAnimation: Boolean): WindowManager.LayoutParams {
        val params = super.layoutParams(withAnimation)
        params.gravity = Gravity.TOP or Gravity.START
        return params
    }

    private fun bindView(viewModel: ViewModel, binding: DialogPinBinding) {
        binding.apply {
            pinCode.setText(viewModel.pin.toString())
        }
    }
}
