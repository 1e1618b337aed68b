/*
 * Shows the PIN overlay and hides it after a countdown. Each new PIN cancels the previous
 * countdown, so an older timer cannot close the newer display.
 */
package com.prilazo.main.action.be.pin

import android.content.Context
import android.os.CountDownTimer

class DialogHelper(
    private val context: Context
) {

    // Auto dismiss after 1 min
    companion object {
        private const val AUTO_DISMISS_TIME = 60_000L
        private const val MILLIS_IN_SEC = 1000L
    }

    private val pinDialog: PinOverlayView by lazy {
        PinOverlayView()
    }

    private var timer: CountDownTimer? = null

    fun showPin(pin: Int) {
        timer?.cancel()

        pinDialog.show(context, PinOverlayView.ViewModel(pin))

        timer = pinDialog.autoHide()
    }

    fun hidePin() {
        pinDialog.dismiss()
    }

    private fun PinOverlayView.autoHide(
        time: Long = AUTO_DISMISS_TIME
    ): CountDownTimer = object : CountDownTimer(time, MILLIS_IN_SEC) {
        override fun onTick(millisUntilFinished: Long) {
            // Not need
        }

        override fun onFinish() {
            dismiss()
        }
    }.also(CountDownTimer::start)
}
