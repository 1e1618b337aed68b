/*
 * Turns an incoming socket event into a domain action by comparing its message text exactly
 * against the companion's action strings. Most messages produce a fixed action object. A few also
 * read the event's enable, value, target, modeName or json fields and convert them through
 * getBoolean, getTarget or the lazily built profileModeMapper. Several messages share one outcome,
 * and any message not listed, including a different-case spelling, becomes Unrecognized.
 */
package com.prilazo.alto.launcher.data.mapper

import com.prilazo.alto.launcher.data.mapper.profile.ProfileModeMapper
import com.prilazo.alto.launcher.data.remote.entities.connectible.SocketEvent
import com.jalvivio.domain.mapper.Mapper
import com.prilazo.alto.launcher.domain.entities.connectable.action.ConnectibleActionEntity
import com.prilazo.main.entities.ConnectibleTarget
import com.prilazo.alto.launcher.domain.entities.connectable.action.Device
import com.prilazo.alto.launcher.domain.entities.connectable.action.Notification

class EventMapper : Mapper<SocketEvent, ConnectibleActionEntity>() {
    /**
     * Built on first use, which in map happens only in the update_config branch, and then reused
     * by this instance for later events.
     */
    private val profileModeMapper: ProfileModeMapper by lazy {
        ProfileModeMapper(
        )
    }
    override fun map(from: SocketEvent): ConnectibleActionEntity {
        // Matching is exact and case sensitive, so "profile modified" does not match the constant
        // and ends up as Unrecognized.
        when (from.message) {
            // Six different messages all yield the same ProfileModified object, so downstream code
            // cannot tell which of them arrived.
            ACTION_PATIENT_ASSIGNED, ACTION_PROFILE_REASSIGNED,
            ACTION_PATIENT_DISCHARGED, ACTION_DEVICE_UPDATED, ACTION_DEVICE_UPDATE, ACTION_PROFILE_MODIFIED -> {
                return ConnectibleActionEntity.ProfileModified
            }
            ACTION_DEVICE_UNREGISTERED -> {
                return ConnectibleActionEntity.Unregistered
            }
            ACTION_DEVICE_ACTIVATED -> {
                return ConnectibleActionEntity.Activated
            }
            ACTION_DEVICE_DEACTIVATED -> {
                return ConnectibleActionEntity.Deactivated
            }
            // A target of exactly "launcher" selects Launcher; anything else, even "Launcher" or
            // an empty string, selects Application.
            ACTION_DEVICE_CONFIGURATION_UPDATE -> {
                return ConnectibleActionEntity.UpdateConfiguration(
                    getTarget(from.target),
                    profileModeMapper.map(from.modeName),
                )
            }
            "NONE" -> {
                return ConnectibleActionEntity.Default
            }
            ACTION_INFO_SCREEN -> {
                return ConnectibleActionEntity.ShowHomeScreen
            }
            ACTION_WIPE_DATA -> {
                return ConnectibleActionEntity.WipeData
            }
            ACTION_REBOOT -> {
                return ConnectibleActionEntity.Reboot
            }
            // Reads the enable field: "On" gives HDMIStandbyAction(true), while "off" or an empty
            // string gives false.
            ACTION_STANDBY -> {
                return ConnectibleActionEntity.HDMIStandbyAction(
                    getBoolean(
                        from.enable
                    )
                )
            }
            // Start and stop share one action type and differ only in its Boolean flag; screen
            // sharing below works the same way.
            ACTION_VNC_START -> {
                return ConnectibleActionEntity.VNC(true)
            }
            ACTION_VNC_STOP -> {
                return ConnectibleActionEntity.VNC(false)
            }
            ACTION_SCREEN_SHARE_START -> {
                return ConnectibleActionEntity.ScreenShare(true)
            }
            ACTION_SCREEN_SHARE_STOP -> {
                return ConnectibleActionEntity.ScreenShare(false)
            }
            ACTION_SCREEN_RECORD -> {
                return ConnectibleActionEntity.ScreenRecord
            }
            ACTION_LOGCAT_RECORD -> {
                return ConnectibleActionEntity.Logcat
            }
            // The raw value string is passed through unchanged, with no parsing or checking here.
            ACTION_CHANGE_AUDIO_SOURCE -> {
                return Device.AudioSource(
                    from.value
                )
            }
            ACTION_CHANGE_HDMI_SOURCE -> {
                return Device.HDMISource(
                    from.value
                )
            }
            // Each notification carries the event's json payload, and its message is the action
            // string itself, e.g. "new_feedback".
            ACTION_NEW_FEEDBACK -> {
                return Notification.Feedback(
                    data = from.json,
                    message = from.message
                )
            }
            ACTION_NEW_MESSAGE -> {
                return Notification.Message(
                    data = from.json,
                    message = from.message
                )
            }
            ACTION_NEW_TASKS -> {
                return Notification.Task(
                    data = from.json,
                    message = from.message
                )
            }
            ACTION_NEW_VIDEOS -> {
                return Notification.Video(
                    data = from.json,
                    message = from.message
                )
            }
            ACTION_SCREENSHOT -> {
                return ConnectibleActionEntity.Screenshot
            }
            ACTION_ADB_DEBUGGING -> {
                return ConnectibleActionEntity.AdbConfiguration(
                    getBoolean(from.enable)
                )
            }
            ACTION_BROWSER_CACHE -> {
                return ConnectibleActionEntity.BrowserCache(
                    getBoolean(from.enable)
                )
            }
            // Unlike standby, adb and browsercache, power control reads its on/off flag from
            // value, not enable.
            ACTION_CHANGE_POWER_CONTROL -> {
                return ConnectibleActionEntity.PowerControl(
                    getBoolean(from.value)
                )
            }
            ACTION_NEW_VERSION_UPGRADE -> {
                return ConnectibleActionEntity.NewVersion
            }
            ACTION_FORCE_UPGRADE_NEW_VERSION -> {
                return ConnectibleActionEntity.ForceUpgrade
            }
            ACTION_FORCE_UPGRADE_FOTA -> {
                return ConnectibleActionEntity.ForceFirmwareUpgrade
            }
            // A value of "35" gives 35, and "abc" or "" gives 0. No range is enforced, so "-5"
            // gives -5 and "500" gives 500.
            ACTION_SYSTEM_VOLUME -> {
                return ConnectibleActionEntity.SystemVolume(
                    from.value.toIntOrNull() ?: 0
                )
            }
            // Parsed like system volume, defaulting to 0 when value is not an integer.
            ACTION_VOLUME_BOOSTER -> {
                return ConnectibleActionEntity.BoostVolume(
                    from.value.toIntOrNull() ?: 0
                )
            }
            // New and updated key messages both map to the same ADBKey object.
            ACTION_ADB_KEYS_NEW, ACTION_ADB_KEYS_UPDATE -> {
                return ConnectibleActionEntity.ADBKey
            }
            else -> {
                return ConnectibleActionEntity.Unrecognized
            }
        }
    }

    /**
     * Lowercases before comparing, so "On" and "ENABLED" give true; every other string, including
     * "true", "1" or "", gives false.
     */
    private fun getBoolean(enable: String): Boolean {
        return (enable.lowercase() == "on" || enable.lowercase() == "enabled")
    }

    private fun getTarget(target: String): ConnectibleTarget {
        return if (target == "launcher") ConnectibleTarget.Launcher else ConnectibleTarget.Application
    }

    /**
     * Each value must equal the message exactly as sent, including spaces, underscores and
     * capitals, because map compares with plain equality.
     */
    companion object {
        const val ACTION_PROFILE_MODIFIED = "Profile Modified"
        const val ACTION_PATIENT_ASSIGNED = "patient_assigened"
        const val ACTION_PROFILE_REASSIGNED = "profile reassigned"
        const val ACTION_DEVICE_ACTIVATED = "device_activated"
        const val ACTION_DEVICE_UNREGISTERED = "device_unregistered"
        const val ACTION_DEVICE_DEACTIVATED = "device deactivated"
        const val ACTION_PATIENT_DISCHARGED = "patient_discharge"
        const val ACTION_DEVICE_UPDATED = "device updated"
        const val ACTION_DEVICE_CONFIGURATION_UPDATE = "update_config"
        const val ACTION_DEVICE_UPDATE = "update device"
        const val ACTION_WIPE_DATA = "wipe_data"
        const val ACTION_INFO_SCREEN = "showinfoscreen"
        const val ACTION_REBOOT = "reboot_device"
        const val ACTION_STANDBY = "standby"
        const val ACTION_VNC_START = "vnc_start"
        const val ACTION_VNC_STOP = "vnc_stop"
        const val ACTION_SCREEN_SHARE_START = "screen_share_start"
        const val ACTION_SCREEN_SHARE_STOP = "screen_share_stop"
        const val ACTION_SCREEN_RECORD = "ScreenRecord"
        const val ACTION_LOGCAT_RECORD = "LogCat"
        const val ACTION_CHANGE_HDMI_SOURCE = "change_hdmi_source"
        const val ACTION_CHANGE_AUDIO_SOURCE = "change_audio_source"
        const val ACTION_NEW_FEEDBACK = "new_feedback"
        const val ACTION_NEW_MESSAGE = "new_message"
        const val ACTION_NEW_TASKS = "new_task"
        const val ACTION_NEW_VIDEOS = "new_video"
        const val ACTION_SCREENSHOT = "screenshot"
        const val ACTION_ADB_DEBUGGING = "adb"
        const val ACTION_BROWSER_CACHE = "browsercache"
        const val ACTION_CHANGE_POWER_CONTROL = "change_power_control"
        const val ACTION_NEW_VERSION_UPGRADE = "new_version"
        const val ACTION_FORCE_UPGRADE_NEW_VERSION = "request_upgrade_version"
        const val ACTION_FORCE_UPGRADE_FOTA = "request_fota_version_upgrade"
        const val ACTION_SYSTEM_VOLUME = "set_system_volume"
        const val ACTION_ADB_KEYS_NEW = "new_adb_keys"
        const val ACTION_ADB_KEYS_UPDATE = "update_adb_keys"
        const val ACTION_VOLUME_BOOSTER = "volume_booster"
    }
}
