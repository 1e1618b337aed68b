package com.prilazo.alto.launcher.component.profile

import com.prilazo.alto.launcher.domain.entities.profile.ProfileEntity
import com.prilazo.alto.launcher.domain.entities.profile.SystemSettingsEntity.Orientation
import com.prilazo.alto.launcher.domain.usecase.profile.SubscribeDeviceProfileUseCase
import com.jalvivio.domain.entities.orNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.shareIn

/**
 * Publishes the stored device profile as it changes: the profile itself, its language code and
 * its screen orientation. A missing profile emits nothing, and each flow repeats no value.
 */
class ProfileManager(subscribeDeviceProfileUseCase: SubscribeDeviceProfileUseCase) {

    /** One subscription to the stored profile, shared by the three flows below. */
    private val profiles: Flow<ProfileEntity> =
        subscribeDeviceProfileUseCase.execute(null).mapNotNull { it.orNull }
            .shareIn(CoroutineScope(SupervisorJob() + Dispatchers.IO), SharingStarted.WhileSubscribed(), replay = 1)

    /** The phone-remote address is what the QR code on the home screen carries. */
    val profileState: Flow<Profile> = profiles.map {
        Profile(it.profileName, it.mode, it.account, it.phoneRemoteUrl)
    }.distinctUntilChanged()

    val localeState: Flow<String> = profiles.map { it.systemSettings.language }
        .filter { it.isNotEmpty() }
        .distinctUntilChanged()

    val orientationState: Flow<Orientation> = profiles.map { it.systemSettings.orientation }
        .distinctUntilChanged()
}
