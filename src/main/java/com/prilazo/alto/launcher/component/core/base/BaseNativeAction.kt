/*
 * Base for actions that always report themselves available, so a manager runs one as soon as it
 * reaches it.
 */
package com.prilazo.alto.launcher.component.core.base

abstract class BaseNativeAction<T> : BaseCoreAction<T>() {

	override val isAvailable: Boolean
		get() = true
}
