/*
 * Exposes the KeyEventDispatcher that listeners register with for key events.
 */
package com.prilazo.alto.launcher.ui.main.keyevent

interface KeyEventProvider {

    fun getKeyEventDispatcher(): KeyEventDispatcher
}
