/*
 * Turns each incoming socket event into a SocketAction by looking up its message with
 * RemoteAction.getAction and branching on the result. Simple actions become fixed SocketAction
 * values. Others copy fields from the event: json and message for notifications, the enable flag
 * parsed by getBoolean, numeric value strings, command data, pin or event. map is the only entry
 * point, and the two private String extensions exist to serve it.
 */
package com.prilazo.main.socket.mapper

import com.prilazo.alto.launcher.domain.entities.profile.ProfileMode
import com.prilazo.main.entities.ConnectibleTarget
import com.prilazo.main.entities.Device
import com.prilazo.main.entities.Notification
import com.prilazo.main.entities.RemoteAction
import com.prilazo.main.entities.RemoteAction.*
import com.prilazo.main.entities.SocketAction
import com.prilazo.network.socket.main.signals.AltoSocketEvent
import com.jalvivio.domain.mapper.Mapper

/*
    * Feature: EventMapper
    * Description: Convert the incoming socket action to the supported SocketAction.
    * */
class EventMapper : Mapper<AltoSocketEvent, SocketAction>() {

    /*
    * Function: map
    * Description: Parse the incoming action and provide the pertinent piece of information to its domain.
    * */
    override fun map(from: AltoSocketEvent): SocketAction = when (RemoteAction.getAction(from.message)) {
        // A message that RemoteAction.getAction does not recognize is kept intact in Unrecognized
        // rather than dropped.
        null -> SocketAction.Unrecognized(from.message)
        // Six distinct actions, covering profile changes, patient assignment or discharge and both
        // device-update spellings, all collapse into the single ProfileModified value, so
        // consumers cannot tell them apart.
        ACTION_PROFILE_MODIFIED,
        ACTION_PROFILE_REASSIGNED,
        ACTION_PATIENT_ASSIGNED,
        ACTION_PATIENT_DISCHARGED,
        ACTION_DEVICE_UPDATE,
        ACTION_DEVICE_UPDATED -> SocketAction.ProfileModified
        ACTION_DEVICE_ACTIVATED -> SocketAction.Activated
        ACTION_DEVICE_DEACTIVATED -> SocketAction.Deactivated
        ACTION_SCREENSHOT -> SocketAction.Screenshot
        ACTION_SCREEN_RECORD -> SocketAction.ScreenRecord
        ACTION_LOGCAT_RECORD -> SocketAction.Logcat
        ACTION_REBOOT -> SocketAction.Reboot
        ACTION_WIPE_DATA -> SocketAction.WipeData
        ACTION_NEW_MESSAGE -> Notification.Message(from.json, from.message)
        ACTION_NEW_FEEDBACK -> Notification.Feedback(from.json, from.message)
        ACTION_NEW_TASKS -> Notification.Task(from.json, from.message)
        ACTION_NEW_VIDEOS -> Notification.Video(from.json, from.message)
        ACTION_DEVICE_UNREGISTERED -> SocketAction.Unregistered
        // ADB debugging, browser cache and standby all take their flag from enable through
        // getBoolean.
        ACTION_ADB_DEBUGGING -> SocketAction.AdbConfiguration(from.enable.getBoolean())
        ACTION_SEND_COMMAND -> SocketAction.SendCommand(from.command, from.commandId)
        // ProfileMode.getMode receives modeName unchanged. getTarget selects Launcher only for the
        // exact lowercase string "launcher", and every other string selects Application.
        ACTION_DEVICE_CONFIGURATION_UPDATE -> SocketAction.UpdateConfiguration(
            target = from.target.getTarget(),
            mode = ProfileMode.getMode(from.modeName)
        )
        ACTION_NEW_VERSION_UPGRADE -> SocketAction.NewVersion
        ACTION_FORCE_UPGRADE_NEW_VERSION -> SocketAction.ForceUpgrade
        ACTION_FORCE_UPGRADE_FOTA -> SocketAction.ForceFirmwareUpgrade
        ACTION_INFO_SCREEN -> SocketAction.ShowHomeScreen
        ACTION_BROWSER_CACHE -> SocketAction.BrowserCache(from.enable.getBoolean())
        ACTION_STANDBY -> SocketAction.HDMIStandbyAction(from.enable.getBoolean())
        ACTION_ADB_KEYS_NEW, ACTION_ADB_KEYS_UPDATE -> SocketAction.ADBKey
        ACTION_CHANGE_HDMI_SOURCE -> Device.HDMISource(source = from.value)
        ACTION_CHANGE_AUDIO_SOURCE -> Device.AudioSource(source = from.value)
        // value is parsed as an integer, and text such as "" or "12.5" gives null, which falls
        // back to volume 0.
        ACTION_VOLUME_BOOSTER -> SocketAction.BoostVolume(volume = from.value.toIntOrNull() ?: 0)
        ACTION_SYSTEM_VOLUME -> SocketAction.SystemVolume(volume = from.value.toIntOrNull() ?: 0)
        // Unlike the other flags, PowerControl reads value rather than enable, though it uses the
        // same getBoolean parsing.
        ACTION_CHANGE_POWER_CONTROL -> SocketAction.PowerControl(enabled = from.value.getBoolean())
        ACTION_REMOVE_APPS -> SocketAction.RemoveApps
        ACTION_DEFAULT -> SocketAction.Default
        ACTION_REMOTE_EVENT -> SocketAction.OnEventTriggered(from.event!!)
        // Both generating and showing a pin produce ShowPin carrying the event's pin.
        ACTION_GENERATE_PIN,
        ACTION_SHOW_PIN -> SocketAction.ShowPin(from.pin)
        ACTION_VERIFY -> SocketAction.VerifiedPin
    }

    /*
    * Function: getBoolean
    * Description: Transform the value which comes in string format to the enabled state.
    * */
    private fun String.getBoolean() = lowercase().let {
        // Because of lowercase, "ON" and "True" count as enabled, while any other text, such as
        // "yes" or "1", yields false.
        it == "enabled" || it == "on" || it == "true"
    }

    /*
    * Function: getTarget
    * Description: Get the application to be launched from the informed target key.
    * */
    private fun String.getTarget() = if (this == "launcher") ConnectibleTarget.Launcher
    else ConnectibleTarget.Application

}
