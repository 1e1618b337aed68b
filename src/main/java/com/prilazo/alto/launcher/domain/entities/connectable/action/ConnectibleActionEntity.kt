/*
 * Closed set of actions exchanged about a connectible. Commands without parameters are singleton
 * objects compared by identity, while commands carrying a setting are data classes, so instances
 * with equal fields compare equal. The abstract Notify, ProcessedAction and DeviceAction can be
 * extended elsewhere, as Device extends DeviceAction.
 */
package com.prilazo.alto.launcher.domain.entities.connectable.action

import com.prilazo.alto.launcher.domain.entities.profile.ProfileMode
import com.prilazo.main.entities.ConnectibleTarget

/**
 * A when over this type is exhaustive once each listed subtype is handled; an is-check on an
 * abstract member covers all of its subclasses.
 */
sealed class ConnectibleActionEntity {
    object Default : ConnectibleActionEntity()
    object Reboot : ConnectibleActionEntity()
    object Screenshot : ConnectibleActionEntity()
    object ScreenRecord : ConnectibleActionEntity()
    object Logcat : ConnectibleActionEntity()
    object WipeData : ConnectibleActionEntity()
    object ShowHomeScreen : ConnectibleActionEntity()
    object Unregistered : ConnectibleActionEntity()
    object ProfileModified : ConnectibleActionEntity()
    object Activated : ConnectibleActionEntity()
    object Deactivated : ConnectibleActionEntity()
    object Unrecognized : ConnectibleActionEntity()
    object NewVersion : ConnectibleActionEntity()
    object ForceUpgrade : ConnectibleActionEntity()
    object ForceFirmwareUpgrade : ConnectibleActionEntity()
    object ADBKey : ConnectibleActionEntity()
    /**
     * Pairs a target with a ProfileMode, so one action says both what to configure and how.
     */
    data class UpdateConfiguration(
        val target: ConnectibleTarget,
        val mode: ProfileMode
    ) : ConnectibleActionEntity()

    data class AdbConfiguration(val enabled: Boolean) : ConnectibleActionEntity()
    data class BrowserCache(val enabled: Boolean) : ConnectibleActionEntity()
    data class HDMIStandbyAction(val enabled: Boolean) : ConnectibleActionEntity()
    data class ScreenShare(val enabled: Boolean) : ConnectibleActionEntity()
    data class VNC(val enabled: Boolean) : ConnectibleActionEntity()
    data class PowerControl(val enabled: Boolean) : ConnectibleActionEntity()
    /**
     * Carries two strings kept separately: a notification and the message to display.
     */
    abstract class Notify(val notification: String, val displayMessage: String) :
        ConnectibleActionEntity()

    abstract class ProcessedAction : ConnectibleActionEntity()
    abstract class DeviceAction(val value: String) : ConnectibleActionEntity()
    /**
     * No range is enforced on volume here, so any Int is accepted.
     */
    data class BoostVolume(val volume: Int) : ConnectibleActionEntity()
    data class SystemVolume(val volume: Int) : ConnectibleActionEntity()
}
