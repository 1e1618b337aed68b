package com.prilazo.main.action.be.device

import com.prilazo.main.action.ConnectibleAction
import com.prilazo.main.core.system.cec.StandbyRootAction
import java.security.InvalidParameterException

class HDMIStandbyAction : ConnectibleAction() {

    data class Params(val value: Boolean) : ConnectibleAction.Params()

    /**
     * A wrong Params type becomes a failed Result. Otherwise the Boolean is passed straight into
     * StandbyRootAction, which is then run.
     */
    override suspend fun execute(params: ConnectibleAction.Params?): Result<Any> {
        return runCatching {
            (params as? HDMIStandbyAction.Params ?: throw InvalidParameterException()).value.let(::StandbyRootAction)()
        }
    }

    override fun toString() = "HDMIStandbyAction"
}
