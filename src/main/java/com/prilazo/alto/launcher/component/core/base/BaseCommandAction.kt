/*
 * Base for actions described by a command string; every subclass reports itself available, so a
 * manager picks it when reached.
 */
package com.prilazo.alto.launcher.component.core.base

abstract class BaseCommandAction<T> : BaseCoreAction<T>() {

	protected abstract val command: String

	override val isAvailable: Boolean
		get() = true
}
