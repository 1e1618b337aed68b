/*
 * Contract for registering and unregistering DispatchKeyEvent listeners.
 */
package com.prilazo.alto.launcher.ui.main.keyevent

interface KeyEventDispatcher {

    fun addEvent(listener: DispatchKeyEvent)

    fun removeEvent(listener: DispatchKeyEvent)
}
