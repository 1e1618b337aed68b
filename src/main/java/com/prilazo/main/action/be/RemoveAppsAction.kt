/*
 * Every call to execute returns a failed Result with the message "No-op". The params are ignored.
 */
package com.prilazo.main.action.be

import com.prilazo.main.action.ConnectibleAction

class RemoveAppsAction : ConnectibleAction() {
    override suspend fun execute(params: Params?): Result<Any> {
        return kotlin.runCatching {
            throw Exception("No-op")
        }
    }

    override fun toString(): String {
        return "RemoveAppsAction"
    }
}
