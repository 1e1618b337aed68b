/*
 * Turns each ConnectibleActionEntity received by the launcher into a new ConnectibleAction that
 * can be invoked later. getAction handles most entities directly and hands the notification,
 * processed and device families to private helpers that narrow the entity a second time. Actions
 * that need Android services get the provider's Context, and entities that carry a flag or value
 * pass it to the action's constructor. Any entity that no branch matches raises
 * InvalidClassException. The HDMI path reads and writes the stored HDMI source in
 * DeviceLocalSource, so it is the only path whose result depends on earlier calls.
 */
package com.prilazo.alto.launcher.component.connectible.action

import android.content.Context

import com.prilazo.alto.launcher.component.connectible.action.actions.ADBKeyAction
import com.prilazo.alto.launcher.component.connectible.action.actions.BoostVolumeAction
import com.prilazo.alto.launcher.component.connectible.action.actions.RebootAction
import com.prilazo.alto.launcher.component.connectible.action.actions.SystemVolumeAction
import com.prilazo.alto.launcher.component.connectible.action.actions.UnregisteredAction
import com.prilazo.alto.launcher.component.connectible.action.actions.WipeDataAction
import com.prilazo.alto.launcher.component.connectible.action.actions.cache.BrowserCacheAction
import com.prilazo.alto.launcher.component.connectible.action.actions.capture.LogcatAction
import com.prilazo.alto.launcher.component.connectible.action.actions.capture.ScreenRecordAction
import com.prilazo.alto.launcher.component.connectible.action.actions.capture.ScreenshotAction
import com.prilazo.alto.launcher.component.connectible.action.actions.configuration.AdbConfigurationAction
import com.prilazo.alto.launcher.component.connectible.action.actions.configuration.ApplicationIPTVAction
import com.prilazo.alto.launcher.component.connectible.action.actions.configuration.ApplicationPatientAction
import com.prilazo.alto.launcher.component.connectible.action.actions.configuration.ApplicationPxAction
import com.prilazo.alto.launcher.component.connectible.action.actions.configuration.ApplicationSignatureAction
import com.prilazo.alto.launcher.component.connectible.action.actions.configuration.LauncherConfigurationAction
import com.prilazo.alto.launcher.component.connectible.action.actions.device.AudioAction
import com.prilazo.alto.launcher.component.connectible.action.actions.device.HDMIAction
import com.prilazo.alto.launcher.component.connectible.action.actions.device.HDMIStandbyAction
import com.prilazo.alto.launcher.component.connectible.action.actions.home.ShowHomeScreenAction
import com.prilazo.alto.launcher.component.connectible.action.actions.notification.BaseNotificationAction
import com.prilazo.alto.launcher.component.connectible.action.actions.notification.FeedbackAction
import com.prilazo.alto.launcher.component.connectible.action.actions.notification.MessageAction
import com.prilazo.alto.launcher.component.connectible.action.actions.notification.TaskAction
import com.prilazo.alto.launcher.component.connectible.action.actions.notification.VideoAction
import com.prilazo.alto.launcher.component.connectible.action.actions.power.PowerAction
import com.prilazo.alto.launcher.component.connectible.action.actions.screenshare.ScreenShareAction
import com.prilazo.alto.launcher.component.connectible.action.actions.service.FirmwareUpgradeAction
import com.prilazo.alto.launcher.component.connectible.action.actions.state.ActivatedAction
import com.prilazo.alto.launcher.component.connectible.action.actions.state.DeactivatedAction
import com.prilazo.alto.launcher.component.connectible.action.actions.update.ForceUpgradeAction
import com.prilazo.alto.launcher.component.connectible.action.actions.update.NewVersionAvailableAction
import com.prilazo.alto.launcher.component.connectible.action.actions.vnc.VNCAction
import com.prilazo.alto.launcher.component.connectible.action.base.ConnectibleAction
import com.prilazo.alto.launcher.data.local.source.settings.DeviceLocalSource
import com.prilazo.alto.launcher.domain.entities.connectable.action.ConnectibleActionEntity
import com.prilazo.alto.launcher.domain.entities.connectable.action.Device
import com.prilazo.alto.launcher.domain.entities.connectable.action.Notification
import com.prilazo.alto.launcher.domain.entities.connectable.action.Processed

import java.io.InvalidClassException

/**
 * A class responsible for providing specific
 * action for the Connectible library.
 *
 */

class ConnectibleActionProvider(private val context: Context, private val localSource: DeviceLocalSource) {

    /**
     * The connectible lib interface.
     *
     * When a specific event comes from the BACKEND, correspond to
     * the defined action for that precise trigger
     */

    fun getAction(action: ConnectibleActionEntity): ConnectibleAction {
        // Branches are tried top-down and the first match wins. Each call constructs a fresh
        // action, so asking twice for the same entity gives two separate objects.
        return when (action) {
            // Branches without `is` compare the entity by equality against a fixed instance and
            // read no fields from it. The `is` branches smart-cast the entity so that fields such
            // as enabled or volume can be passed on.
            ConnectibleActionEntity.Reboot -> RebootAction()
            ConnectibleActionEntity.Screenshot -> ScreenshotAction()
            ConnectibleActionEntity.ScreenRecord -> ScreenRecordAction()
            ConnectibleActionEntity.Logcat -> LogcatAction()
            ConnectibleActionEntity.WipeData -> WipeDataAction(context)
            ConnectibleActionEntity.ShowHomeScreen -> ShowHomeScreenAction(context)
            ConnectibleActionEntity.Unregistered -> UnregisteredAction(context)
            ConnectibleActionEntity.Activated -> ActivatedAction(context)
            ConnectibleActionEntity.Deactivated -> DeactivatedAction(context)
            is ConnectibleActionEntity.AdbConfiguration -> AdbConfigurationAction(context, action.enabled)
            is ConnectibleActionEntity.BrowserCache -> BrowserCacheAction(action.enabled, context)
            is ConnectibleActionEntity.HDMIStandbyAction -> HDMIStandbyAction(action.enabled)
            is ConnectibleActionEntity.Notify -> getNotificationAction(action)
            is ConnectibleActionEntity.ForceFirmwareUpgrade -> FirmwareUpgradeAction()
            is ConnectibleActionEntity.ProcessedAction -> getProcessedActions(action)
            is ConnectibleActionEntity.ScreenShare -> ScreenShareAction(
                action.enabled,
                context
            )
            is ConnectibleActionEntity.VNC -> VNCAction(
                action.enabled,
                context
            )
            // This entry is matched by equality like those at the top, even though it sits among
            // type checks. It could only be shadowed if an earlier `is` branch also accepted the
            // same entity.
            ConnectibleActionEntity.ADBKey -> ADBKeyAction()
            is ConnectibleActionEntity.DeviceAction -> getDeviceActions(action)
            is ConnectibleActionEntity.PowerControl -> PowerAction(action.enabled)
            is ConnectibleActionEntity.BoostVolume -> BoostVolumeAction(action.volume)
            is ConnectibleActionEntity.SystemVolume -> SystemVolumeAction(action.volume)
            else -> throw InvalidClassException(action.toString())
        }

    }

    /**
     * The cast throws ClassCastException if a Notify value is not also a Notification. The subtype
     * checks only choose the action class, and every branch passes the same notification and
     * displayMessage fields.
     */
    private fun getNotificationAction(action: ConnectibleActionEntity.Notify): BaseNotificationAction {
        return when (action as Notification) {
            is Notification.Message -> MessageAction(action.notification, action.displayMessage)
            is Notification.Feedback -> FeedbackAction(action.notification, action.displayMessage)
            is Notification.Task -> TaskAction(action.notification, action.displayMessage)
            is Notification.Video -> VideoAction(action.notification, action.displayMessage)
        }
    }

    /**
     * Narrows a ProcessedAction to its Processed subtype. SignatureMode passes its whole
     * signageEntity, while PatientExperienceMode passes only the url of its patientEntity.
     * ProfileMode, NewVersion and ForceUpgrade pass no data at all.
     */
    private fun getProcessedActions(action: ConnectibleActionEntity.ProcessedAction): ConnectibleAction {
        return when (action) {
            is Processed.NewVersion -> NewVersionAvailableAction()
            is Processed.ForceUpgrade -> ForceUpgradeAction()
            is Processed.SignatureMode -> ApplicationSignatureAction(
                context,
                action.signageEntity
            )
            is Processed.PatientExperienceMode ->
                ApplicationPxAction(
                    context,
                    action.patientEntity.url
                )
            is Processed.ProfileMode -> LauncherConfigurationAction()
            // IptvMode and PatientMode are compared by equality rather than by type, and both
            // receive only the Context.
            Processed.IptvMode -> ApplicationIPTVAction(context)
            Processed.PatientMode -> ApplicationPatientAction(context)
            else -> throw InvalidClassException(action.toString())
        }
    }

    /**
     * Audio requests pass audioValue straight through. HDMI requests go through handleHDMIAction,
     * which consults stored state first.
     */
    private fun getDeviceActions(action: ConnectibleActionEntity.DeviceAction): ConnectibleAction {
        return when (action) {
            is Device.AudioSource -> AudioAction(action.audioValue)
            is Device.HDMISource -> handleHDMIAction(action)
            else -> throw InvalidClassException(action.toString())
        }
    }

    /**
     * Returns an action for the requested source only when it differs from the stored one. For
     * example, with "A" stored, a request for "B" stores "B" and returns HDMIAction("B"). A second
     * request for "B" then finds a match and returns HDMIAction("") instead.
     */
    private fun handleHDMIAction(action: Device.HDMISource): HDMIAction {
        // The comparison uses value equality, so an equal value coming from a new message still
        // counts as a repeat.
        return if (localSource.currentHDMISource != action.hdmiValue) {
            // The store is updated here, when the action is created rather than when it runs. A
            // later failure of the action therefore still leaves the new source recorded, and the
            // next identical request is treated as a repeat.
            localSource.currentHDMISource = action.hdmiValue
            HDMIAction(action.hdmiValue)
        } else {
            // A repeat still yields an HDMIAction rather than null, built with an empty string,
            // and the stored source is left unchanged.
            HDMIAction("")
        }
    }

}
