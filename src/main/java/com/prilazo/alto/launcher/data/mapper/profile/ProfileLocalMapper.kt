/*
 * Converts stored device profile records into domain profile entities and fills a default for
 * every missing field. DeviceLocalToEntity builds the top-level entity. It hands the nested
 * settings to SystemSettingsToEntity and the mode string to ProfileModeMapper. When no settings
 * are stored, a default-constructed SystemSettingsLocal is passed instead, so the nested mapper
 * always receives an object.
 */
package com.prilazo.alto.launcher.data.mapper.profile

import com.dalravex.storage.entities.profile.DeviceProfileLocal
import com.dalravex.storage.entities.profile.SystemSettingsLocal
import com.prilazo.alto.launcher.domain.entities.profile.ProfileConfiguration
import com.prilazo.alto.launcher.domain.entities.profile.ProfileEntity
import com.prilazo.alto.launcher.domain.entities.profile.ProfileMode
import com.prilazo.alto.launcher.domain.entities.profile.SystemSettingsEntity
import com.jalvivio.domain.mapper.Mapper
import java.util.Locale

object ProfileLocalMapper {

    class DeviceLocalToEntity: Mapper<DeviceProfileLocal, ProfileEntity>() {

        /**
         * Created once per DeviceLocalToEntity instance, on the first map call, and reused after
         * that.
         */
        private val systemMap by lazy { SystemSettingsToEntity() }

        private val profileModeMapper by lazy { ProfileModeMapper() }

        override fun map(from: DeviceProfileLocal): ProfileEntity {
            // Null strings become empty strings. A null registrationStatus becomes -1, and null
            // keep-alive or screenshot timeouts become 0L. A null mode reaches ProfileModeMapper
            // as "" and so maps to Unrecognized.
            return ProfileEntity(
                account = from.account.orEmpty(),
                accountID = from.accountID.orEmpty(),
                mode = profileModeMapper.map(from.mode.orEmpty()),
                profileName = from.profileName.orEmpty(),
                deviceName = from.deviceName.orEmpty(),
                pillowName = from.pillowName.orEmpty(),
                registrationStatus = from.registrationStatus ?: -1,
                phoneRemoteUrl = from.phoneRemoteUrl.orEmpty(),
                systemSettings = systemMap.map(from.systemSettings ?: SystemSettingsLocal()),
                profileConfiguration = ProfileConfiguration(
                    heartbeatInterval = from.keepAliveTimeout?.toLong() ?: 0L,
                    snapshotInterval = from.screenshotTimeout?.toLong() ?: 0L
                )
            )
        }
    }

    class SystemSettingsToEntity: Mapper<SystemSettingsLocal, SystemSettingsEntity>() {

        override fun map(from: SystemSettingsLocal): SystemSettingsEntity {
            // Language is lowercased with Locale.ROOT, so "EN" becomes "en" whatever the device
            // locale is. Resolution, device control and audio control are copied as stored, with
            // no default applied.
            return SystemSettingsEntity(
                timeZone = from.timeZone.orEmpty(),
                language = from.language.orEmpty().lowercase(Locale.ROOT),
                ntpServer = from.ntpServer.orEmpty(),
                deviceResolution = from.deviceResolution,
                deviceControl = from.deviceControl,
                audioControl = from.audioControl,
                orientation = map(from.orientation),
                isScreenShare = from.isScreenShare ?: false,
                volumeBoost = from.volumeBoost ?: 0,
                systemVolume = from.systemVolume ?: 0
            )
        }

        /**
         * Matching ignores case, and both hyphen and underscore spellings are accepted. Null,
         * empty or unknown values fall back to LANDSCAPE: "Portrait_Reverse" gives
         * PORTRAIT_REVERSE, while "upright" gives LANDSCAPE.
         */
        private fun map(orientation: String?): SystemSettingsEntity.Orientation {
            return when (orientation.orEmpty().lowercase(Locale.ROOT)) {
                "portrait" -> SystemSettingsEntity.Orientation.PORTRAIT
                "portrait-reverse", "portrait_reverse" -> SystemSettingsEntity.Orientation.PORTRAIT_REVERSE
                "landscape-reverse", "landscape_reverse" -> SystemSettingsEntity.Orientation.LANDSCAPE_REVERSE
                else -> SystemSettingsEntity.Orientation.LANDSCAPE
            }
        }
    }
}
