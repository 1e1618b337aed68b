/*
 * Reconfigures the device for a requested profile mode. It checks the params, requests the device
 * profile, then branches on the mode to fetch that mode's profile and pass it to the matching
 * application action. Every exception, including a wrong params type or a missing profile, is
 * caught by runCatching and comes back as a failed Result instead of being thrown. IPTV mode
 * invokes its action without fetching a profile, and unlisted modes stop after the device profile
 * request.
 */
package com.prilazo.main.action.be

import com.prilazo.alto.launcher.domain.entities.profile.ProfileMode
import com.prilazo.alto.launcher.domain.usecase.profile.GetBrowserIptvProfileUseCase
import com.prilazo.alto.launcher.domain.usecase.profile.GetDeviceProfileUseCase
import com.prilazo.alto.launcher.domain.usecase.profile.GetPatientProfileUseCase
import com.prilazo.alto.launcher.domain.usecase.profile.GetSignageProfileUseCase
import com.prilazo.main.action.ConnectibleAction
import com.prilazo.main.action.be.configuration.ApplicationBrowserIptvAction
import com.prilazo.main.action.be.configuration.ApplicationIPTVAction
import com.prilazo.main.action.be.configuration.ApplicationPxAction
import com.prilazo.main.action.be.configuration.ApplicationSignatureAction
import com.prilazo.main.entities.ConnectibleTarget
import com.jalvivio.domain.entities.getOrNull

import java.security.InvalidParameterException

class UpdateConfigurationAction(
    private val getDeviceProfileUseCase: GetDeviceProfileUseCase,
    private val getSignageProfileUseCase: GetSignageProfileUseCase,
    private val getBrowserIptvProfileUseCase: GetBrowserIptvProfileUseCase,
    private val getPatientProfileUseCase: GetPatientProfileUseCase,
    private val patientPxAction: ApplicationPxAction,
    private val browserIptvAction: ApplicationBrowserIptvAction,
    private val signageAction: ApplicationSignatureAction,
    private val iptvAction: ApplicationIPTVAction
) : ConnectibleAction() {
    data class Params(val target: ConnectibleTarget, val mode: ProfileMode) : ConnectibleAction.Params()

    override suspend fun execute(params: ConnectibleAction.Params?): Result<Any> = runCatching {
        /**
         * Null or any other ConnectibleAction.Params subtype ends here as a failed Result; the
         * check also smart-casts params so that params.mode can be read below.
         */
        if (params !is Params) throw InvalidParameterException()
        /**
         * The device profile is requested before the mode branch, so it runs even for modes that
         * fall into else.
         */
        updateProfile()

        when(params.mode) {
            ProfileMode.PatientExperience -> executePatientExperience()
            ProfileMode.Signage -> executeSignage()
            ProfileMode.BrowserIPTV -> executeBrowserIptv()
            ProfileMode.IPTV -> executeIptv()

            else -> {}
        }
    }

    // Fetches the device profile; the result itself is not used here.
    private suspend fun updateProfile() {
        getDeviceProfileUseCase.execute().getOrNull()
    }

    private suspend fun executeSignage() {
        // A failed or empty lookup becomes a plain Exception, which runCatching in execute returns
        // as a failed Result, so the action is never invoked without data.
        val data = getSignageProfileUseCase.execute().getOrNull() ?: throw Exception()
        signageAction.invoke(ApplicationSignatureAction.Params(data))
    }

    private suspend fun executeBrowserIptv() {
        val data = getBrowserIptvProfileUseCase.execute().getOrNull() ?: throw Exception()
        browserIptvAction.invoke(ApplicationBrowserIptvAction.Params(data))
    }

    private suspend fun executePatientExperience() {
        val data = getPatientProfileUseCase.execute().getOrNull() ?: throw Exception()
        patientPxAction.invoke(ApplicationPxAction.Params(data))
    }

    private suspend fun executeIptv() {
        // IPTV mode passes no profile data, so the action is invoked without params.
        iptvAction.invoke()
    }

    override fun toString(): String = "UpdateConfigurationAction"
}
