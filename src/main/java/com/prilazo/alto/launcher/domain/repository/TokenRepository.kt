/*
 * Declares one suspend call that turns TokenParams into a TokenEntity, or into a Failure if it
 * does not succeed.
 */
package com.prilazo.alto.launcher.domain.repository

import com.prilazo.alto.launcher.domain.entities.auth.TokenParams
import com.prilazo.alto.launcher.domain.entities.auth.register.TokenEntity
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure

interface TokenRepository {

    suspend fun getToken(params: TokenParams): Either<Failure, TokenEntity>
}
