/*
 * Gives callers one object with two overloaded map calls, chosen by argument type, each forwarding
 * to the matching ConfigurationMapper.
 */
package com.prilazo.alto.launcher.data.mapper.configuration

import com.prilazo.alto.launcher.domain.entities.configuration.ConfigurationEntity
import com.prilazo.alto.launcher.domain.entities.configuration.ConfigurationParams
import com.prilazo.network.entities.configuration.ConfigurationRequest
import com.prilazo.network.entities.configuration.ConfigurationResponse

class ConfigurationMappers {
    /**
     * Each mapper is created on its first map call and then reused. Kotlin's default lazy mode
     * makes that creation thread-safe.
     */
    private val paramToRequest by lazy { ConfigurationMapper.ParamsToRequest() }
    private val responseToEntity by lazy { ConfigurationMapper.ResponseToEntity() }

    fun map(param: ConfigurationParams): ConfigurationRequest = paramToRequest.map(param)
    fun map(response: ConfigurationResponse): ConfigurationEntity = responseToEntity.map(response)
}
