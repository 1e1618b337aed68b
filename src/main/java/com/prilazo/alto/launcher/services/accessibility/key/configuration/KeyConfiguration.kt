/*
 * Maps a key code plus meta state to its configured event, or null if unbound.
 */
package com.prilazo.alto.launcher.services.accessibility.key.configuration

import com.prilazo.alto.launcher.services.accessibility.key.configuration.event.KeyInteractEvent

interface KeyConfiguration {

    fun getKeyEvent(keyCode: Int,meta: Int): KeyInteractEvent?
}
