/*
 * Shared base for core actions: lazily supplies an IO dispatcher and the process Runtime, and
 * defaults every action to unavailable.
 */
package com.prilazo.alto.launcher.component.core.base

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

abstract class BaseCoreAction<T> : CoreAction<T> {

	protected open val dispatcher: CoroutineDispatcher by lazy { Dispatchers.IO }
	protected val runtime by lazy { Runtime.getRuntime() }
	/**
	 * Managers skip any action whose isAvailable is false, so subclasses must override this to be
	 * chosen.
	 */
	open val isAvailable: Boolean
		get() = false
}
