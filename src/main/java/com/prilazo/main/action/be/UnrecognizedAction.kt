/*
 * Every call to execute fails. With the nested Params, the exception names the given action. With
 * any other argument, it is an InvalidParameterException.
 */
package com.prilazo.main.action.be

import com.prilazo.main.action.ConnectibleAction
import java.security.InvalidParameterException

class UnrecognizedAction : ConnectibleAction() {

    data class Params(val name: String) : ConnectibleAction.Params()

    override suspend fun execute(params: ConnectibleAction.Params?): Result<Any> {
        return kotlin.runCatching {
            if (params !is Params)
                throw InvalidParameterException()
            // For example, the name "foo" gives the message "Not found foo".
            throw Exception("Not found ${params.name}")
        }
    }

    override fun toString(): String {
        return "UnrecognizedAction"
    }
}
