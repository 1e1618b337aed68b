/*
 * Maps network profile responses into domain profile entities, with one nested mapper per response
 * type. Each mapper replaces a missing data or mode object with a default instance, so every field
 * passes through the same null-to-default rules instead of failing. DeviceResponseToEntity hands
 * the mode string to ProfileModeMapper and the nested settings to SystemSettingsToEntity, whose
 * private map turns the first orientation entry into an enum constant.
 */
package com.prilazo.alto.launcher.data.mapper.profile

import com.prilazo.alto.launcher.domain.entities.profile.ProfileConfiguration
import com.prilazo.alto.launcher.domain.entities.profile.ProfileEntity
import com.prilazo.alto.launcher.domain.entities.profile.SystemSettingsEntity
import com.prilazo.alto.launcher.domain.entities.profile.patient.PatientEntity
import com.prilazo.alto.launcher.domain.entities.profile.signage.SignageEntity
import com.prilazo.network.entities.profile.app.experience.PatientExperienceMode
import com.prilazo.network.entities.profile.app.experience.PatientExperienceResponse
import com.prilazo.network.entities.profile.app.signage.Mode
import com.prilazo.network.entities.profile.app.signage.SignageProfileResponse
import com.prilazo.network.entities.profile.device.DeviceProfileData
import com.prilazo.network.entities.profile.device.DeviceProfileResponse
import com.prilazo.network.entities.profile.device.SystemSettings
import com.jalvivio.domain.mapper.Mapper

object ProfileDataMapper {

    class DeviceResponseToEntity : Mapper<DeviceProfileResponse, ProfileEntity>() {
        private val systemMap by lazy { SystemSettingsToEntity() }
        private val profileModeMapper by lazy { ProfileModeMapper() }
        override fun map(from: DeviceProfileResponse): ProfileEntity {
            // A default DeviceProfileData stands in for missing data, so each field below takes
            // its fallback instead of causing a null dereference.
            val data = from.data ?: DeviceProfileData()
            val mode = profileModeMapper.map(data.mode.orEmpty())
            // heartbeatInterval is keepAliveTimeout widened to Long, so 30 becomes 30L, and it is
            // 0 when absent. Every string field falls back through orEmpty.
            return ProfileEntity(
                account = data.account.orEmpty(),
                accountID = data.accountID.orEmpty(),
                pillowName = data.pillowName.orEmpty(),
                deviceName = data.deviceName.orEmpty(),
                mode = mode,
                systemSettings = systemMap.map(data.systemSettings ?: SystemSettings()),
                profileConfiguration = ProfileConfiguration(
                    heartbeatInterval = data.keepAliveTimeout?.toLong() ?: 0
                )
            )
        }
    }

    class PatientExperienceResponseToEntity : Mapper<PatientExperienceResponse, PatientEntity>() {
        override fun map(from: PatientExperienceResponse): PatientEntity {
            // Null data and null mode both lead to a default PatientExperienceMode, so every field
            // below takes its orEmpty fallback.
            val mode = from.data?.mode ?: PatientExperienceMode()
            return PatientEntity(
                url = mode.startupUrl.orEmpty(),
                type = mode.type.orEmpty(),
                audioInput = mode.audioInput.orEmpty(),
                audioInputCode = mode.audioInputCodec.orEmpty(),
                audioOutput = mode.audioOutput.orEmpty(),
                videoPlayer = mode.videoPlayer.orEmpty(),
                codecBitrateLimit = mode.codecBitrateLimit.orEmpty()
            )
        }
    }

    class SignageResponseToEntity : Mapper<SignageProfileResponse, SignageEntity>() {
        override fun map(from: SignageProfileResponse): SignageEntity {
            // A missing browserSettings and a missing popupBlocker give the same orEmpty fallback,
            // because the safe call yields null in both cases.
            val mode = from.data?.mode ?: Mode()
            return SignageEntity(
                url = mode.url.orEmpty(),
                popupBlocker = mode.browserSettings?.popupBlocker.orEmpty()
            )
        }
    }

    class SystemSettingsToEntity : Mapper<SystemSettings, SystemSettingsEntity>() {
        override fun map(from: SystemSettings): SystemSettingsEntity {
            // Language is lowercased, so "EN" becomes "en". The flag defaults to false and the
            // volume values to 0. Only the first orientation entry is read, and any later entries
            // are ignored.
            return SystemSettingsEntity(
                timeZone = from.timeZone.orEmpty(),
                language = from.language.orEmpty().lowercase(),
                ntpServer = from.ntpServer.orEmpty(),
                deviceResolution = from.deviceResolution.orEmpty(),
                deviceControl = from.deviceControl.orEmpty(),
                audioControl = from.audioControl.orEmpty(),
                isScreenShare = from.isScreenShare ?: false,
                volumeBoost = from.volumeBoost ?: 0,
                systemVolume = from.systemVolume ?: 0,
                orientation = map(from.orientation?.firstOrNull()?.orientation)
            )
        }

        /**
         * Matching is case-insensitive and accepts either a hyphen or an underscore for the
         * reverse variants, so "Portrait_Reverse" lowercases to "portrait_reverse" and gives
         * PORTRAIT_REVERSE. Null, empty, "landscape" and any unknown text all fall through to
         * LANDSCAPE.
         */
        private fun map(orientation: String?) =
            when (orientation.orEmpty().lowercase()) {
                "portrait-reverse", "portrait_reverse" -> SystemSettingsEntity.Orientation.PORTRAIT_REVERSE
                "portrait" -> SystemSettingsEntity.Orientation.PORTRAIT
                "landscape-reverse", "landscape_reverse" -> SystemSettingsEntity.Orientation.LANDSCAPE_REVERSE
                else -> SystemSettingsEntity.Orientation.LANDSCAPE
            }
    }
}
