/*
 * Runs the first available action from a subclass's list and wraps its result in Either, or
 * returns a failure when none qualifies.
 */
package com.prilazo.alto.launcher.component.core.base

import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure

abstract class BaseCoreCommandManager<T> {

	abstract val list: ArrayList<BaseCoreAction<T>>

	/**
	 * Scans in list order; an empty list, or one with no available action, yields Left, and any
	 * exception from invoke propagates unwrapped.
	 */
	suspend fun action(): Either<Failure, T> =
		with(list.iterator()) {
			var baseAction: BaseCoreAction<T>?
			while (true) {
				if (!hasNext()) {
					baseAction = null
					break
				}
				baseAction = next()
				if (baseAction.isAvailable) {
					break
				}
			}

			if (baseAction == null) {
				Either.Left(Failure.Common(Exception("No action available")))
			} else {
				Either.Right(baseAction.invoke())
			}
		}
}
