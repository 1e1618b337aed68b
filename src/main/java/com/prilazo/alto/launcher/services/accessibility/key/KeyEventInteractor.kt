/*
 * Contract for a key handler; true means it took the event.
 */
package com.prilazo.alto.launcher.services.accessibility.key

import android.view.KeyEvent

interface KeyEventInteractor {

    fun onKeyEvent(event: KeyEvent): Boolean
}
