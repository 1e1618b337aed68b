/*
 * Ties each action constant to one fixed string and resolves a string back to its constant through
 * getAction. Only the companion reads the strings, so callers work with the constants and never
 * with the raw text.
 */
package com.prilazo.main.entities

enum class RemoteAction(private val action: String) {
    /**
     * Matching ignores only letter case, so "PROFILE REASSIGNED" finds this constant. Spaces,
     * underscores and hyphens must match exactly, so "profile_reassigned" finds nothing.
     */
    ACTION_PROFILE_REASSIGNED("profile reassigned"),
    ACTION_PROFILE_MODIFIED("Profile Modified"),
    ACTION_SCREENSHOT("screenshot"),
    ACTION_SCREEN_RECORD("ScreenRecord"),
    ACTION_LOGCAT_RECORD("LogCat"),
    ACTION_REBOOT("reboot_device"),
    ACTION_WIPE_DATA("wipe_data"),
    ACTION_NEW_MESSAGE("new_message"),
    ACTION_NEW_FEEDBACK("new_feedback"),
    ACTION_NEW_TASKS("new_task"),
    ACTION_NEW_VIDEOS("new_video"),
    ACTION_ADB_DEBUGGING("adb"),
    ACTION_SEND_COMMAND("send_command"),
    ACTION_DEVICE_UNREGISTERED("device_unregistered"),
    ACTION_DEVICE_UPDATE("update device"),
    ACTION_DEVICE_UPDATED("device updated"),
    ACTION_DEVICE_ACTIVATED("device_activated"),
    ACTION_DEVICE_DEACTIVATED("device deactivated"),
    ACTION_PATIENT_DISCHARGED("patient_discharge"),
    ACTION_PATIENT_ASSIGNED("patient_assigened"),
    ACTION_NEW_VERSION_UPGRADE("new_version"),
    ACTION_FORCE_UPGRADE_NEW_VERSION("request_upgrade_version"),
    ACTION_FORCE_UPGRADE_FOTA("request_fota_version_upgrade"),
    ACTION_REMOVE_APPS("remove_apps"),
    ACTION_DEVICE_CONFIGURATION_UPDATE("update_config"),
    ACTION_INFO_SCREEN("showinfoscreen"),
    ACTION_BROWSER_CACHE("browsercache"),
    ACTION_ADB_KEYS_UPDATE("update_adb_keys"),
    ACTION_ADB_KEYS_NEW("new_adb_keys"),
    ACTION_CHANGE_HDMI_SOURCE("change_hdmi_source"),
    ACTION_CHANGE_AUDIO_SOURCE("change_audio_source"),
    ACTION_STANDBY("standby"),
    ACTION_CHANGE_POWER_CONTROL("change_power_control"),
    ACTION_VOLUME_BOOSTER("volume_booster"),
    ACTION_SYSTEM_VOLUME("set_system_volume"),
    ACTION_REMOTE_EVENT("remote-event"),
    ACTION_SHOW_PIN("show-pin"),
    ACTION_GENERATE_PIN("generate-pin"),
    ACTION_VERIFY("verified"),
    /**
     * getAction("none") returns this constant, but a string that matches nothing returns null, not
     * ACTION_DEFAULT, so callers must handle null themselves.
     */
    ACTION_DEFAULT("none");

    /**
     * find scans the constants in declaration order and stops at the first one whose string
     * matches.
     */
    companion object {
        // Case-insensitive lookup by action string; null when nothing matches
        fun getAction(name: String) = values().find { it.action.equals(name, ignoreCase = true) }
    }
}
