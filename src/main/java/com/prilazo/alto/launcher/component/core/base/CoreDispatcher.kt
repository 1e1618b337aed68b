package com.prilazo.alto.launcher.component.core.base

import com.prilazo.alto.launcher.domain.entities.common.Either
import com.prilazo.alto.launcher.domain.entities.common.Failure

/**
 * The method's own T shadows the interface's T, so execute accepts a manager of any result type.
 */
interface CoreDispatcher<T> {

	suspend fun <T> execute(manager: BaseCoreCommandManager<T>): Either<Failure, T>
}
