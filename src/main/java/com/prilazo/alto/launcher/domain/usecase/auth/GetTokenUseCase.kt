/*
 * Fetches a token through the token repository, passing a TokenParams argument unchanged and
 * substituting TokenParams(false) for a null or any other parameter type.
 */
package com.prilazo.alto.launcher.domain.usecase.auth

import com.prilazo.alto.launcher.domain.entities.auth.TokenParams
import com.prilazo.alto.launcher.domain.repository.TokenRepository
import com.jalvivio.domain.usecase.AsyncUseCase
import com.jalvivio.domain.usecase.UseCase

class GetTokenUseCase(private val repository: TokenRepository):AsyncUseCase<Any>() {

    override suspend fun execute(param: UseCase.Params?)=
        repository.getToken(if (param is TokenParams)param else TokenParams(false))
}
