/*
 * Fetches the device configuration, applies it, and on success returns the configuration's time
 * value. A failed fetch is returned unchanged. Otherwise handleDeviceConfiguration gets a token
 * for the MAC address, stores the shared device data, runs the update check when an upgrade is
 * forced, and installs trusted certificates, in that order. An exception in any of these steps
 * becomes a Failure.Common, so the time is returned only when every step completes without
 * throwing.
 */
package com.prilazo.alto.launcher.domain.usecase.configuration

import com.prilazo.alto.launcher.domain.component.manager.CertInstaller
import com.prilazo.alto.launcher.domain.entities.auth.TokenParams
import com.prilazo.alto.launcher.domain.entities.auth.register.TokenEntity
import com.prilazo.alto.launcher.domain.entities.configuration.ConfigurationEntity
import com.prilazo.alto.launcher.domain.entities.configuration.ConfigurationParams
import com.prilazo.alto.launcher.domain.entities.shared.SharedDeviceParams
import com.prilazo.alto.launcher.domain.usecase.auth.GetTokenUseCase
import com.prilazo.alto.launcher.domain.usecase.fota.CheckAndInstallUpdateUseCase
import com.prilazo.alto.launcher.domain.usecase.shared.InsertSharedDeviceDataUseCase
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import com.jalvivio.domain.entities.getOrNull
import com.jalvivio.domain.entities.map
import com.jalvivio.domain.usecase.AsyncUseCase
import com.jalvivio.domain.usecase.UseCase
import java.security.InvalidParameterException

class UpdateConfigurationUseCase(
    private val fetchConfigurationUseCase: FetchConfigurationUseCase,
    private val getTokenUseCase: GetTokenUseCase,
    private val insertSharedDeviceDataUseCase: InsertSharedDeviceDataUseCase,
    private val checkUpdateUseCase: CheckAndInstallUpdateUseCase,
    private val certInstaller: CertInstaller
) : AsyncUseCase<ConfigurationEntity.Time>() {

    override suspend fun execute(param: UseCase.Params?): Either<Failure, ConfigurationEntity.Time> {
        // The MAC address used for the token and the shared data comes from this
        // ConfigurationParams.
        if (param !is ConfigurationParams) throw InvalidParameterException()

        val eitherConfig = fetchConfigurationUseCase.execute(param)

        return when (eitherConfig) {
            is Either.Left -> eitherConfig
            is Either.Right -> {
                // The Unit result is mapped to the fetched time, so a Left from handling replaces
                // the successful fetch.
                handleDeviceConfiguration(eitherConfig.success, param.mac)
                    .map { eitherConfig.success.time }
            }
        }
    }

    private suspend fun handleDeviceConfiguration(
        configurationEntity: ConfigurationEntity,
        macAddress: String
    ): Either<Failure, Unit> {
        try {
            // If the token fetch fails, this is null, the token below becomes an empty string, and
            // the update carries on.
            val tokenEntity: TokenEntity? = getTokenUseCase.execute(TokenParams(true, macAddress)).getOrNull()
            val sharedDeviceParams = SharedDeviceParams(
                configurationEntity.baseUrl,
                macAddress,
                configurationEntity.fotaUrl,
                tokenEntity?.token.orEmpty(),
                configurationEntity.playerUrl
            )

            insertSharedDeviceDataUseCase.execute(sharedDeviceParams)
            // The update check runs only when forceUpgrade is set, and always after the shared
            // data has been inserted.
            if (configurationEntity.forceUpgrade) {
                checkUpdateUseCase.execute()
            }
            // Certificates are installed only when trustedCerts is non-null.
            configurationEntity.trustedCerts?.let { certInstaller.install(it) }
            return Either.Right(Unit)
        } catch (ex: Exception) {
            // An exception thrown by any step, including the token fetch, becomes a Left here
            // instead of propagating.
            return Either.Left(Failure.Common(ex))
        }
    }
}
