/*
 * Contract for a suspendable, no-argument action that can also resolve Koin dependencies.
 */
package com.prilazo.alto.launcher.component.connectible.action.base

import org.koin.core.component.KoinComponent

interface ConnectibleAction : BaseAction, KoinComponent {
    suspend operator fun invoke()
}
