/*
 * Listener contract that receives a key code with its Android KeyEvent.
 */
package com.prilazo.alto.launcher.ui.main.keyevent

import android.view.KeyEvent

interface DispatchKeyEvent {

    fun onKeyPressed(keyCode: Int, event: KeyEvent)
}
