/*
 * Wraps RegisterMapper: the overloaded map picks the request or token conversion by argument type.
 * Each underlying mapper is created lazily on first use and then reused.
 */
package com.prilazo.alto.launcher.data.mapper

import com.prilazo.alto.launcher.domain.entities.auth.register.RegisterParam
import com.prilazo.alto.launcher.domain.entities.auth.register.TokenEntity
import com.prilazo.network.entities.registration.RegistrationRequest
import com.prilazo.network.entities.registration.RegistrationResponse

class RegisterMappers {

    private val paramToRequest: RegisterMapper.ParamsToRequest by lazy { RegisterMapper.ParamsToRequest() }
    private val responseToEntity: RegisterMapper.ResponseToEntity by lazy { RegisterMapper.ResponseToEntity() }

    /**
     * Overloads resolve at compile time, so a RegisterParam argument always yields a
     * RegistrationRequest.
     */
    fun map(param: RegisterParam): RegistrationRequest = paramToRequest.map(param)
    fun map(response: RegistrationResponse): TokenEntity = responseToEntity.map(response)
}
