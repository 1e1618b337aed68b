/*
 * Holds the unregistration mappers; the request built from UnregisterParam carries only the
 * password.
 */
package com.prilazo.alto.launcher.data.mapper

import com.prilazo.alto.launcher.domain.entities.auth.unregister.UnregisterParam
import com.prilazo.network.entities.unregistration.UnregisterRequest
import com.prilazo.network.entities.unregistration.UnregisterResponse
import com.jalvivio.domain.mapper.Mapper

sealed class UnregisterMapper {

    class ParamsToRequest : Mapper<UnregisterParam, UnregisterRequest>() {
        override fun map(from: UnregisterParam): UnregisterRequest = with(from) {
            UnregisterRequest(password = password)
        }
    }

    class ResponseToEntity : Mapper<UnregisterResponse, Unit>() {
        /**
         * Ignores the response entirely and returns Unit, so nothing from the server's reply
         * reaches the caller.
         */
        override fun map(from: UnregisterResponse) {}
    }

}
