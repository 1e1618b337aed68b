/*
 * Keeps registered key listeners in a public list. Duplicates are allowed, and each removal drops
 * only the first equal entry.
 */
package com.prilazo.alto.launcher.ui.main.keyevent

class DefaultKeyEventDispatcher: KeyEventDispatcher {

    val listeners = ArrayList<DispatchKeyEvent>()

    override fun addEvent(listener: DispatchKeyEvent) {
        listeners += listener
    }

    override fun removeEvent(listener: DispatchKeyEvent) {
        listeners -= listener
    }
}
