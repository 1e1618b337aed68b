/*
 * Wraps UnregisterMapper: the overloaded map converts params to a request, or a response to Unit.
 * Each mapper is created lazily on first use.
 */
package com.prilazo.alto.launcher.data.mapper

import com.prilazo.alto.launcher.domain.entities.auth.unregister.UnregisterParam
import com.prilazo.network.entities.unregistration.UnregisterRequest
import com.prilazo.network.entities.unregistration.UnregisterResponse

class UnregisterMappers {
    private val paramToRequest : UnregisterMapper.ParamsToRequest by lazy { UnregisterMapper.ParamsToRequest() }
    private val responseToEntity : UnregisterMapper.ResponseToEntity by lazy { UnregisterMapper.ResponseToEntity() }

    fun map(param: UnregisterParam): UnregisterRequest = paramToRequest.map(param)
    /**
     * The return type is inferred as Unit from the underlying mapper.
     */
    fun map(response: UnregisterResponse) = responseToEntity.map(response)
}
