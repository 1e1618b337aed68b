/*
 * Maps the device profile response into DeviceProfileLocal for storage, keeping more raw values
 * than ProfileDataMapper does. Mode stays a string, the account fields may stay null, and
 * orientation is stored as an enum name. DeviceResponseToLocal replaces missing data or settings
 * with defaults and passes the settings to this object's own SystemSettingsToEntity.
 */
package com.prilazo.alto.launcher.data.mapper.profile

import com.dalravex.storage.entities.profile.DeviceProfileLocal
import com.dalravex.storage.entities.profile.SystemSettingsLocal
import com.prilazo.alto.launcher.domain.entities.profile.SystemSettingsEntity
import com.prilazo.network.entities.profile.device.DeviceProfileData
import com.prilazo.network.entities.profile.device.DeviceProfileResponse
import com.prilazo.network.entities.profile.device.SystemSettings
import com.jalvivio.domain.mapper.Mapper

object ProfileDataToLocalMapper {

    class DeviceResponseToLocal : Mapper<DeviceProfileResponse, DeviceProfileLocal>() {
        /**
         * The unqualified name resolves to the SystemSettingsToEntity nested in this object, which
         * yields SystemSettingsLocal, not to the class of the same name in ProfileDataMapper.
         */
        private val systemMap by lazy { SystemSettingsToEntity() }
        override fun map(from: DeviceProfileResponse): DeviceProfileLocal {
            val data = from.data ?: DeviceProfileData()
            // A missing registrationStatus becomes -1 and missing timeouts become 0. account,
            // accountID and mode are passed through unchanged, nulls included.
            return DeviceProfileLocal(
                account = data.account,
                accountID = data.accountID,
                mode = data.mode,
                profileName = data.profileName.orEmpty(),
                pillowName = data.pillowName.orEmpty(),
                registrationStatus = data.registrationStatus ?: -1,
                phoneRemoteUrl = data.phoneRemoteUrl.orEmpty(),
                keepAliveTimeout = data.keepAliveTimeout ?: 0,
                screenshotTimeout = data.screenshotTimeout ?: 0,
                deviceName = data.deviceName.orEmpty(),
                systemSettings = systemMap.map(data.systemSettings ?: SystemSettings())
            )
        }
    }

    /**
     * Same rules as ProfileDataMapper.SystemSettingsToEntity, but temperature, the volume
     * values and the screen-share flag keep their nulls.
     */
    class SystemSettingsToEntity : Mapper<SystemSettings, SystemSettingsLocal>() {
        override fun map(from: SystemSettings): SystemSettingsLocal {
            // Orientation uses the same lookup table as the domain mapper but is stored as the
            // constant's name, so "landscape_reverse" becomes "LANDSCAPE_REVERSE" and an absent
            // value becomes "LANDSCAPE".
            return SystemSettingsLocal(
                timeZone = from.timeZone.orEmpty(),
                language = from.language.orEmpty().lowercase(),
                temperature = from.temperature,
                deviceResolution = from.deviceResolution.orEmpty(),
                deviceControl = from.deviceControl.orEmpty(),
                audioControl = from.audioControl.orEmpty(),
                ntpServer = from.ntpServer.orEmpty(),
                volumeBoost = from.volumeBoost,
                isScreenShare = from.isScreenShare,
                systemVolume = from.systemVolume,
                orientation = map(from.orientation?.firstOrNull()?.orientation).name
            )
        }

        /**
         * The lookup is case-insensitive, and any value that is not a known portrait or reverse
         * form, null included, returns LANDSCAPE.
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
