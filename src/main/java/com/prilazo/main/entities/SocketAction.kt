/*
 * Defines the closed set of actions that the socket layer can hand to the rest of the app. Actions
 * without data are singletons, while actions with data are data classes whose fields take part in
 * equality. Every variant overrides toString, so logs show a short label plus any payload. The two
 * abstract variants at the end need concrete subclasses before they can be created.
 */
package com.prilazo.main.entities

import com.prilazo.alto.launcher.domain.entities.profile.ProfileMode
import com.prilazo.network.entities.events.Event

/**
 * Because the class is sealed, a `when` over SocketAction can be exhaustive. The two abstract
 * variants are still covered by a single `is DeviceAction` or `is Notify` branch, whatever
 * subclasses they gain.
 */
sealed class SocketAction {

    /**
     * Each data object has exactly one instance, so `==` and `is` checks match the same value. Its
     * toString returns only the fixed label, here "Default".
     */
    data object Default : SocketAction() {
        override fun toString(): String = "Default"
    }

    data object Activated : SocketAction() {
        override fun toString(): String = "Activated"
    }

    data object Deactivated : SocketAction() {
        override fun toString(): String = "Deactivated"
    }

    data object Screenshot : SocketAction() {
        override fun toString(): String = "Screenshot"
    }

    data object Reboot : SocketAction() {
        override fun toString(): String = "Reboot"
    }

    data object ScreenRecord : SocketAction() {
        override fun toString(): String = "ScreenRecord"
    }

    data object ForceFirmwareUpgrade : SocketAction() {
        override fun toString(): String = "ForceFirmwareUpgrade"
    }

    data object ForceUpgrade : SocketAction() {
        override fun toString(): String = "ForceUpgrade"
    }

    data object ProfileModified : SocketAction() {
        override fun toString(): String = "ProfileModified"
    }

    data object RemoveApps : SocketAction() {
        override fun toString(): String = "RemoveApps"
    }

    data object Logcat : SocketAction() {
        override fun toString(): String = "Logcat"
    }

    data object NewVersion : SocketAction() {
        override fun toString(): String = "NewVersion"
    }

    data object WipeData : SocketAction() {
        override fun toString(): String = "WipeData"
    }

    data object Unregistered : SocketAction() {
        override fun toString(): String = "Unregistered"
    }

    data object VerifiedPin : SocketAction() {
        override fun toString(): String = "VerifiedPin"
    }

    data object ShowHomeScreen : SocketAction() {
        override fun toString(): String = "ShowHomeScreen"
    }

    /**
     * Equality compares both command and commandId. Two requests with the same command but
     * different ids are therefore unequal. For example, command "ls" with id "7" prints
     * "SendCommand: command=ls, id=7".
     */
    data class SendCommand(val command: String, val commandId: String) : SocketAction() {
        override fun toString(): String = "SendCommand: command=$command, id=$commandId"
    }

    data class HDMIStandbyAction(val enabled: Boolean) : SocketAction() {
        override fun toString(): String = "HDMIStandbyAction: enabled=$enabled"
    }

    data class ShowPin(val pin: Int) : SocketAction() {
        override fun toString(): String = "ShowPin: pin=$pin"
    }

    data class BoostVolume(val volume: Int) : SocketAction() {
        override fun toString(): String = "BoostVolume: volume=$volume"
    }

    data object ADBKey : SocketAction() {
        override fun toString(): String = "ADBKey"
    }

    data class SystemVolume(val volume: Int) : SocketAction() {
        override fun toString(): String = "SystemVolume: volume=$volume"
    }

    data class PowerControl(val enabled: Boolean) : SocketAction() {
        override fun toString(): String = "PowerControl: enabled=$enabled"
    }

    /**
     * The label embeds whatever the Event's own toString produces.
     */
    data class OnEventTriggered(val event: Event) : SocketAction() {
        override fun toString(): String = "OnEventTriggered: event=$event"
    }

    data class BrowserCache(val enabled: Boolean) : SocketAction() {
        override fun toString(): String = "BrowserCache: enabled=$enabled"
    }

    data class AdbConfiguration(val enabled: Boolean) : SocketAction() {
        override fun toString(): String = "AdbConfiguration: enabled=$enabled"
    }

    /**
     * Both target and mode are printed through their own toString.
     */
    data class UpdateConfiguration(val target: ConnectibleTarget, val mode: ProfileMode) : SocketAction() {
        override fun toString(): String = "UpdateConfiguration: target=$target, mode=$mode"
    }

    /**
     * Unlike the other variants, this label has no colon. A name of "foo" prints "Unrecognized
     * foo".
     */
    data class Unrecognized(val name: String) : SocketAction() {
        override fun toString(): String = "Unrecognized $name"
    }

    /**
     * This is abstract and not a data class. Equality is by identity unless a subclass overrides
     * equals, and subclasses can be declared outside this file.
     */
    abstract class DeviceAction(val value: String) : SocketAction() {
        override fun toString(): String = "DeviceAction: value=$value"
    }

    /**
     * Both strings are required at construction, and both appear in the log label.
     */
    abstract class Notify(val notification: String, val displayMessage: String) : SocketAction() {
        override fun toString(): String = "Notify: notification=$notification, message=$displayMessage"
    }
}
