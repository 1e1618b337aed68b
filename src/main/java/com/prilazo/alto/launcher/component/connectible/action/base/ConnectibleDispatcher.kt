/*
 * Contract for running one or more connectible actions from a suspending caller.
 */
package com.prilazo.alto.launcher.component.connectible.action.base

interface ConnectibleDispatcher {
    suspend fun execute(vararg action: ConnectibleAction)
}
