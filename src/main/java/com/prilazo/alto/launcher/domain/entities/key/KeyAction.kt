/*
 * A key action holds either a string action or an integer key code.
 */
package com.prilazo.alto.launcher.domain.entities.key

sealed class KeyAction {
    data class Action(val action: String) : KeyAction()
    data class Code(val keyCode: Int) : KeyAction()
}
