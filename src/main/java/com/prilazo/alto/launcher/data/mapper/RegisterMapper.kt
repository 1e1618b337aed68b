/*
 * Groups the two registration mappers: one builds the network RegistrationRequest from a
 * RegisterParam, the other extracts the token from a RegistrationResponse.
 */
package com.prilazo.alto.launcher.data.mapper

import com.prilazo.alto.launcher.domain.entities.auth.register.RegisterParam
import com.prilazo.alto.launcher.domain.entities.auth.register.TokenEntity
import com.prilazo.network.entities.registration.RegistrationRequest
import com.prilazo.network.entities.registration.RegistrationResponse
import com.jalvivio.domain.mapper.Mapper

sealed class RegisterMapper {

    class ParamsToRequest : Mapper<RegisterParam, RegistrationRequest>() {
        override fun map(from: RegisterParam): RegistrationRequest = with(from) {
            // Copies all seven fields one-to-one, with no defaults or validation.
            RegistrationRequest(
                name = name,
                version = version,
                uuid = uuid,
                deviceModel = deviceModel,
                deviceType = deviceType,
                deviceManufacturer = deviceManufacturer,
                password = password
            )
        }
    }

    class ResponseToEntity : Mapper<RegistrationResponse, TokenEntity>() {
        override fun map(from: RegistrationResponse): TokenEntity {
            // A missing data object and a null token both give an empty token rather than a
            // failure.
            return TokenEntity(token = from.data?.token ?: "")
        }

    }

}
