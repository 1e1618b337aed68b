package com.prilazo.main.action.be

import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.getOrThrow
import com.jalvivio.domain.entities.Failure
import com.prilazo.main.action.ConnectibleAction

/**
 * Asks the firmware service to look for a firmware upgrade and install it.
 */
class FirmwareUpdateAction(private val delegate: Delegate) : ConnectibleAction() {

    interface Delegate {
        fun checkUpdate(): Either<Failure, Unit>
    }

    override suspend fun execute(params: Params?): Result<Any> = runCatching {
        delegate.checkUpdate().getOrThrow()
    }

    override fun toString() = "FirmwareUpdateAction"
}
