/*
 * Contract for a suspendable action invoked like a function; extending KoinComponent lets
 * implementations resolve dependencies through Koin.
 */
package com.prilazo.alto.launcher.component.core.base

import org.koin.core.component.KoinComponent

interface CoreAction<T> : KoinComponent {
	suspend operator fun invoke(): T
}
