package com.prilazo.alto.launcher.component.connectible.action.dispatcher

import com.jalvivio.domain.entities.getOrElse
import com.prilazo.alto.launcher.domain.entities.device.params.DeviceSourceSettingsParams
import com.prilazo.alto.launcher.domain.usecase.device.SaveHDMISourceUseCase
import com.prilazo.main.action.ConnectibleAction
import com.prilazo.main.action.ConnectibleForegroundAction
import com.prilazo.main.action.be.ADBKeyAction
import com.prilazo.main.action.be.BoostVolumeSocketAction
import com.prilazo.main.action.be.FirmwareUpdateAction
import com.prilazo.main.action.be.OnEventTriggerAction
import com.prilazo.main.action.be.ProfileModifiedAction
import com.prilazo.main.action.be.RebootAction
import com.prilazo.main.action.be.RemoveAppsAction
import com.prilazo.main.action.be.SystemVolumeAction
import com.prilazo.main.action.be.UnrecognizedAction
import com.prilazo.main.action.be.UnregisteredAction
import com.prilazo.main.action.be.UpdateConfigurationAction
import com.prilazo.main.action.be.WipeDataAction
import com.prilazo.main.action.be.cache.BrowserCacheAction
import com.prilazo.main.action.be.configuration.AdbConfigurationAction
import com.prilazo.main.action.be.device.AudioAction
import com.prilazo.main.action.be.device.HDMIAction
import com.prilazo.main.action.be.device.HDMIStandbyAction
import com.prilazo.main.action.be.home.ShowHomeScreenAction
import com.prilazo.main.action.be.notification.BaseNotificationAction
import com.prilazo.main.action.be.notification.FeedbackAction
import com.prilazo.main.action.be.notification.MessageAction
import com.prilazo.main.action.be.notification.TaskAction
import com.prilazo.main.action.be.notification.VideoAction
import com.prilazo.main.action.be.pin.DisplayPinAction
import com.prilazo.main.action.be.pin.HidePinAction
import com.prilazo.main.action.be.power.PowerAction
import com.prilazo.main.action.be.state.ActivatedAction
import com.prilazo.main.action.be.state.DeactivatedAction
import com.prilazo.main.action.be.update.ForceUpgradeAction
import com.prilazo.main.action.be.update.NewVersionCheckAction
import com.prilazo.main.action.fe.LogcatAction
import com.prilazo.main.action.fe.ScreenRecordAction
import com.prilazo.main.action.fe.SendCommandAction
import com.prilazo.main.action.fe.SnapshotJob
import com.prilazo.main.entities.Device
import com.prilazo.main.entities.Notification
import com.prilazo.main.entities.SocketAction
import com.prilazo.main.socket.collector.ActionDispatcher
import io.common.resources.TextProvider

/**
 * Runs the actions the server asks for: each SocketAction is matched to its action and that
 * action's Params, then invoked, which logs the outcome. Foreground actions receive the
 * TextProvider listener before they run, so text they show is not missed.
 */
internal class ConnectibleActionDispatcher(
    private val saveHDMISourceUseCase: SaveHDMISourceUseCase,
    private val adbKeyAction: ADBKeyAction,
    private val activatedAction: ActivatedAction,
    private val deactivatedAction: DeactivatedAction,
    private val adbConfigurationAction: AdbConfigurationAction,
    private val boostVolumeSocketAction: BoostVolumeSocketAction,
    private val cacheAction: BrowserCacheAction,
    private val firmwareUpdateAction: FirmwareUpdateAction,
    private val audioAction: AudioAction,
    private val hdmiAction: HDMIAction,
    private val upgradeAction: ForceUpgradeAction,
    private val hdmiStandbyAction: HDMIStandbyAction,
    private val logcatAction: LogcatAction,
    private val versionCheckAction: NewVersionCheckAction,
    private val feedbackAction: FeedbackAction,
    private val messageAction: MessageAction,
    private val taskAction: TaskAction,
    private val videoAction: VideoAction,
    private val powerAction: PowerAction,
    private val rebootAction: RebootAction,
    private val screenRecordAction: ScreenRecordAction,
    private val snapshotAction: SnapshotJob,
    private val sendCommandAction: SendCommandAction,
    private val showHomeScreenAction: ShowHomeScreenAction,
    private val systemVolumeAction: SystemVolumeAction,
    private val unrecognizedAction: UnrecognizedAction,
    private val wipeAction: WipeDataAction,
    private val configurationAction: UpdateConfigurationAction,
    private val profileModifiedAction: ProfileModifiedAction,
    private val removeAction: RemoveAppsAction,
    private val unregisteredAction: UnregisteredAction,
    private val pinAction: DisplayPinAction,
    private val hidePinAction: HidePinAction,
    private val onEventTriggerAction: OnEventTriggerAction,
) : ActionDispatcher {

    private var providerListener: (TextProvider) -> Unit = {}

    override fun attachDelegate(providerListener: (TextProvider) -> Unit) {
        this.providerListener = providerListener
    }

    /**
     * Actions run one after another in the given order, each awaited before the next.
     */
    override suspend fun execute(vararg action: SocketAction) {
        action.forEach { socketAction ->
            // "none" asks for nothing to be done.
            val (connectibleAction, params) = getAction(socketAction) ?: return@forEach
            if (connectibleAction is ConnectibleForegroundAction) {
                connectibleAction.attachListener(providerListener)
            }
            connectibleAction(params)
        }
    }

    private suspend fun getAction(action: SocketAction): Pair<ConnectibleAction, ConnectibleAction.Params?>? =
        when (action) {
            SocketAction.Default -> null
            SocketAction.Activated -> of(activatedAction)
            SocketAction.Deactivated -> of(deactivatedAction)
            SocketAction.Screenshot -> of(snapshotAction)
            SocketAction.Reboot -> of(rebootAction)
            SocketAction.ScreenRecord -> of(screenRecordAction)
            SocketAction.ForceFirmwareUpgrade -> of(firmwareUpdateAction)
            SocketAction.ForceUpgrade -> of(upgradeAction)
            SocketAction.ProfileModified -> of(profileModifiedAction)
            SocketAction.RemoveApps -> of(removeAction)
            SocketAction.Logcat -> of(logcatAction)
            SocketAction.NewVersion -> of(versionCheckAction)
            SocketAction.WipeData -> of(wipeAction)
            SocketAction.Unregistered -> of(unregisteredAction)
            SocketAction.VerifiedPin -> of(hidePinAction)
            SocketAction.ShowHomeScreen -> of(showHomeScreenAction)
            SocketAction.ADBKey -> of(adbKeyAction)
            is SocketAction.SendCommand ->
                of(sendCommandAction, SendCommandAction.Params(action.command, action.commandId))
            is SocketAction.HDMIStandbyAction -> of(hdmiStandbyAction, HDMIStandbyAction.Params(action.enabled))
            is SocketAction.ShowPin -> of(pinAction, DisplayPinAction.Params(action.pin))
            is SocketAction.BoostVolume -> of(boostVolumeSocketAction, BoostVolumeSocketAction.Params(action.volume))
            is SocketAction.SystemVolume -> of(systemVolumeAction, SystemVolumeAction.Params(action.volume))
            is SocketAction.PowerControl -> of(powerAction, PowerAction.Params(action.enabled))
            is SocketAction.OnEventTriggered -> of(onEventTriggerAction, OnEventTriggerAction.Params(action.event))
            is SocketAction.BrowserCache -> of(cacheAction, BrowserCacheAction.Params(action.enabled))
            is SocketAction.AdbConfiguration -> of(adbConfigurationAction, AdbConfigurationAction.Params(action.enabled))
            is SocketAction.UpdateConfiguration ->
                of(configurationAction, UpdateConfigurationAction.Params(action.target, action.mode))
            is SocketAction.Unrecognized -> of(unrecognizedAction, UnrecognizedAction.Params(action.name))
            // Only a change of HDMI source is stored and switched to; repeating the current source
            // gives an empty value, which HDMIAction takes as nothing to do. The source is recorded
            // before the action runs, so a later identical request counts as a repeat even if this
            // one fails.
            is Device.HDMISource -> of(hdmiAction, HDMIAction.Params(
                saveHDMISourceUseCase.execute(DeviceSourceSettingsParams(action.source)).getOrElse("")
            ))
            is Device.AudioSource -> of(audioAction, AudioAction.Params(action.source))
            is Notification.Message -> of(messageAction, action.toParams())
            is Notification.Feedback -> of(feedbackAction, action.toParams())
            is Notification.Task -> of(taskAction, action.toParams())
            is Notification.Video -> of(videoAction, action.toParams())
            // DeviceAction and Notify are open: a subtype other than the ones above is not known.
            else -> of(unrecognizedAction, UnrecognizedAction.Params(action.toString()))
        }

    private fun of(action: ConnectibleAction, params: ConnectibleAction.Params? = null) = action to params

    private fun SocketAction.Notify.toParams() = BaseNotificationAction.Params(notification, displayMessage)
}
