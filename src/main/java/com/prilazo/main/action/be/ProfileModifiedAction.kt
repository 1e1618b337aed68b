/*
 * Handles a profile change by reloading the device profile. When its mode is Signage, it also
 * loads the signage profile and passes it to ApplicationSignatureAction. execute wraps
 * updateProfile in runCatching, so a missing profile or an exception from the signature action
 * becomes a failed Result and is not rethrown.
 */
package com.prilazo.main.action.be

import com.prilazo.alto.launcher.domain.entities.profile.ProfileMode
import com.prilazo.alto.launcher.domain.usecase.profile.GetDeviceProfileUseCase
import com.prilazo.alto.launcher.domain.usecase.profile.GetSignageProfileUseCase
import com.prilazo.main.action.ConnectibleAction
import com.prilazo.main.action.be.configuration.ApplicationSignatureAction
import com.jalvivio.domain.entities.getOrNull

class ProfileModifiedAction(private val getDeviceProfileUseCase: GetDeviceProfileUseCase,
                            private val getSignageProfileUseCase: GetSignageProfileUseCase,
                            private val signageAction: ApplicationSignatureAction
                            ) : ConnectibleAction() {


    override suspend fun execute(params: Params?): Result<Any> {
        return kotlin.runCatching {
            updateProfile()
        }
    }

    private  suspend fun updateProfile() {
        // If the use case gives no value, getOrNull returns null and a bare Exception is thrown.
        // This stops the run before any signage work.
        val profile = getDeviceProfileUseCase.execute().getOrNull() ?: throw Exception()
        // Any mode other than Signage ends here with a successful Result and nothing more done.
        if (profile.mode == ProfileMode.Signage) executeSignage()
    }

    private suspend fun executeSignage() {
        val entity = getSignageProfileUseCase.execute().getOrNull() ?: throw Exception()
        // The action is called through its invoke operator, and its return value is ignored.
        signageAction(ApplicationSignatureAction.Params(entity))
    }

    override fun toString(): String {
        return "ProfileModifiedAction"
    }

}
