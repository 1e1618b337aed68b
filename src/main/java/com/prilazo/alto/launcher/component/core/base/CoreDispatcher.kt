/*
 * Contract for running a command manager and returning its Either result; the method declares its
 * own T, which shadows the interface's T, so the two need not match.
 */
package com.prilazo.alto.launcher.component.core.base

import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure

interface CoreDispatcher<T> {

	suspend fun <T> execute(manager: BaseCoreCommandManager<T>): Either<Failure, T>
}
