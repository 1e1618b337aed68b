/*
 * Drives the launcher home screen. One HomeModel is changed field by field and published through
 * homeModel, while separate LiveData carry the launch target taken from the profile, the QR code,
 * Wi-Fi scan results and the connectivity flag. Network callbacks refresh the connection and
 * registration rows and start a SyncWorker, which polls authorization until the device is
 * authorized and then starts the service. Each profile emission picks a mode, fetching the
 * Signage, BrowserIPTV or PatientExperience profile first. startTaskByMode and startTask decide
 * what auto-launches; taskJob and prevMode let the dialog and Wi-Fi callbacks cancel a pending
 * wait and relaunch.
 */
package com.prilazo.alto.launcher.ui.home

import android.net.Uri
import android.net.wifi.ScanResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.prilazo.alto.launcher.R
import com.prilazo.alto.launcher.arch.PrilazoViewModel
import com.prilazo.alto.launcher.component.connector.serial.SerialManager
import com.prilazo.alto.launcher.component.manager.applications.ApplicationModeManager
import com.prilazo.alto.launcher.component.manager.connection.wifi.WifiController
import com.prilazo.alto.launcher.component.manager.permission.PrilazoPermissionManager
import com.prilazo.alto.launcher.component.profile.Profile
import com.prilazo.alto.launcher.component.profile.ProfileManager
import com.prilazo.alto.launcher.component.worker.sync.SyncWorker
import com.prilazo.alto.launcher.domain.entities.application.ApplicationType
import com.prilazo.alto.launcher.domain.entities.auth.AuthorizationParam
import com.prilazo.alto.launcher.domain.entities.auth.state.AuthorizationState
import com.prilazo.alto.launcher.domain.entities.device.DeviceSettingsEntity
import com.prilazo.alto.launcher.domain.entities.fota.FirmwareData
import com.prilazo.alto.launcher.domain.entities.fota.FirmwareModel
import com.prilazo.alto.launcher.domain.entities.profile.OfflineParam
import com.prilazo.alto.launcher.domain.entities.profile.ProfileMode
import com.prilazo.alto.launcher.domain.entities.profile.patient.PatientEntity
import com.prilazo.alto.launcher.domain.entities.profile.signage.SignageEntity
import com.prilazo.alto.launcher.domain.usecase.auth.state.GetAuthorizationStateUseCase
import com.prilazo.alto.launcher.domain.usecase.auth.state.GetAuthorizationWithProfileStateUseCase
import com.prilazo.alto.launcher.domain.usecase.device.GetDeviceSettingsUseCase
import com.prilazo.alto.launcher.domain.usecase.fota.FetchFirmwareInfoUseCase
import com.prilazo.alto.launcher.domain.usecase.profile.GetBrowserIptvProfileUseCase
import com.prilazo.alto.launcher.domain.usecase.profile.GetDeviceProfileUseCase
import com.prilazo.alto.launcher.domain.usecase.profile.GetPatientProfileUseCase
import com.prilazo.alto.launcher.domain.usecase.profile.GetSignageProfileUseCase
import com.prilazo.alto.launcher.ui.home.model.HomeModel
import com.prilazo.alto.launcher.ui.main.ServiceController
import com.prilazo.alto.launcher.ui.view.wifi.WifiPresenter
import com.prilazo.net.components.ConnectionInfo
import com.prilazo.net.components.ConnectionManager
import com.prilazo.net.entities.NetworkModel
import com.prilazo.utils.applications.ActivitiesManager
import com.prilazo.utils.applications.AppActivity
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.getOrElse
import com.jalvivio.presentation.component.lifecycle.SingleLiveEvent
import com.jalvivio.presentation.extension.toAction
import io.common.resources.extension.toTextProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * Also serves as the HomeClickHandler and WifiPresenter for the screen; connectionManager is only
 * passed to the base class.
 */
class HomeViewModel(
    connectionManager: ConnectionManager,
    private val permissionManager: PrilazoPermissionManager,
    private val getAuthorizationWithProfileStateUseCase: GetAuthorizationWithProfileStateUseCase,
    private val getAuthorizationStateUseCase: GetAuthorizationStateUseCase,
    private val getDeviceProfileUseCase: GetDeviceProfileUseCase,
    private val getBrowserIptvProfileUseCase: GetBrowserIptvProfileUseCase,
    private val getSignageProfileUseCase: GetSignageProfileUseCase,
    private val getPatientProfileUseCase: GetPatientProfileUseCase,
    private val getDeviceSettingsUseCase: GetDeviceSettingsUseCase,
    private val fetchFirmwareInfoUseCase: FetchFirmwareInfoUseCase,
    private val wifiController: WifiController,
    private val serviceController: ServiceController,
    private val applicationTaskManager: ApplicationModeManager,
    private val homeConfiguration: HomeConfiguration,
    private val activitiesManager: ActivitiesManager,
    private val serialManager: SerialManager,
    private val profileManager: ProfileManager,
    private val connectionInfo: ConnectionInfo
) : PrilazoViewModel(connectionManager), HomeClickHandler, WifiPresenter {

    /**
     * Shared by every handler below, which write its fields directly; homeModel exposes this same
     * instance rather than a new value per change.
     */
    private val model = HomeModel()

    /**
     * Lazy, so it wraps the model instance created above the first time homeModel is read.
     */
    private val _homeModel by lazy { MutableLiveData(model) }
    val homeModel: LiveData<HomeModel> get() = _homeModel
    private val _displayError by lazy { MutableLiveData<String>("") }
    val displayError: LiveData<String> get() = _displayError
    private val _profileMode by lazy { MutableLiveData<ApplicationType>() }
    val profileMode: LiveData<ApplicationType> get() = _profileMode
    private val _qrCode by lazy { MutableLiveData<String>() }
    val qrCode: LiveData<String> get() = _qrCode

    val newLocale = profileManager.localeState.asLiveData()
    val newOrientation = profileManager.orientationState.asLiveData()
    /**
     * Set to false when the network drops (showWifiTip) and to true when it returns (hideWifiTip).
     */
    private val _isNetworkConnected by lazy { SingleLiveEvent<Boolean>() }
    val isNetworkConnected: LiveData<Boolean> get() = _isNetworkConnected
    private val _wifiScan by lazy { MutableLiveData<List<ScanResult>>() }
    val wifiScan: LiveData<List<ScanResult>> get() = _wifiScan

    /**
     * Pairs the activity to start with its extras, as emitted by applicationTaskManager.
     */
    val shouldLaunchActivity: LiveData<Pair<AppActivity, Map<String, Any>>>
        get() = applicationTaskManager.activityExecuted
    /**
     * Each run of the worker calls fetchCurrentState; created on first use by a start or stop
     * call.
     */
    private val syncWorker by lazy { SyncWorker(::fetchCurrentState) }

    /**
     * Starts as UNRECOGNIZED and is overwritten by network handling, refreshRegistrationStatus and
     * each sync result.
     */
    private var currentAuthState = AuthorizationState.UNRECOGNIZED
    /**
     * Set to true on network loss; cleared on reconnection only when the device is not authorized.
     */
    private var reconnected = false
    /**
     * Null until startTaskByMode is first called, so onCancelPressed and onWifiConnect do nothing
     * before then.
     */
    private var prevMode: ApplicationType? = null
    /**
     * Holds only the coroutine from startTaskByMode, including its one-minute wait; the coroutine
     * started by startTask is not stored here.
     */
    private var taskJob: Job? = null

    /**
     * Each step either runs at once or launches its own coroutine, so the profile subscription
     * begins without waiting for settings, firmware or ADB keys.
     */
    init {
        collectNetworkState()
        initLocalData()
        fetchAdbKeys()
        serialManager.scanAndConnectToDevices()
        subscribeOnProfile()
    }

    /**
     * Any exception from the check counts as false, so a failing check shows as "not reachable"
     * instead of ending the coroutine.
     */
    private suspend fun checkNtp(): Boolean {
        return runCatching {
            homeConfiguration.checkNtp()
        }.getOrDefault(false)
    }

    /**
     * Emissions are handled one after another; because handleSubscribeProfile suspends on the
     * profile fetch and NTP setup, a slow fetch delays the next profile.
     */
    private fun subscribeOnProfile() {
        launch {
            profileManager.profileState.collect { handleSubscribeProfile(it) }
        }
    }

    private fun initLocalData() {
        getLocalData()
        updateVersions()
        getFirmwareInfo()
    }

    override fun onSettingsPressed() {
        showProtectionScreen()
    }

    /**
     * Order matters: the IP and MAC rows are filled before the authorization call, and the sync
     * worker is started whatever the state is; handleAuthorizationState stops it once a poll
     * reports an authorized device.
     */
    override suspend fun handleNetworkConnection(networkModel: NetworkModel) {
        super.handleNetworkConnection(networkModel)
        hideWifiTip()
        showConnectionData(networkModel.ipAddress, macAddress)
        val authState = fetchAuthorizationState()
        currentAuthState = authState
        if (!authState.isAuthorized() && reconnected) {
            reconnected = false
        }
        syncWorker.startWorker()
        showRegistrationStatus(authState)
        fetchProfile()
    }

    /**
     * The result of execute is ignored; action runs after execute returns, whether or not it
     * succeeded.
     */
    fun fetchProfile(action: (() -> Unit)? = null) {
        launch {
            getDeviceProfileUseCase.execute()
            action?.invoke()
        }
    }

    /**
     * Only the IP row is changed here; the deviceUID row keeps the last MAC shown.
     */
    override suspend fun handleNoNetwork(networkModel: NetworkModel?) {
        super.handleNoNetwork(networkModel)
        showWifiTip()
        model.ipAddress.description = R.string.home_info_no_network_details.toTextProvider()
        model.ipAddress.color = R.color.colorYellow
        currentAuthState = fetchAuthorizationState()
        reconnected = true
    }

    private fun showWifiTip() {
        wifiController.onStartScanning { _wifiScan.value = it }
        _isNetworkConnected.value = false
    }

    private fun hideWifiTip() {
        _isNetworkConnected.value = true
    }

    private fun showConnectionData(ip: String, mac: String) {
        model.ipAddress.description = ip.toTextProvider()
        model.ipAddress.color = R.color.colorText
        model.deviceUID.description = mac.toTextProvider()
    }

    /**
     * Every Left becomes UNRECOGNIZED, so a failed lookup shows the unrecognized status and makes
     * startTask fall back to Default.
     */
    private suspend fun fetchAuthorizationState(): AuthorizationState {
        val result =
            getAuthorizationStateUseCase.execute(AuthorizationParam())
        return when (result) {
            is Either.Left -> {
                AuthorizationState.UNRECOGNIZED
            }
            is Either.Right -> {
                result.success
            }
        }
    }

    private fun showRegistrationStatus(state: AuthorizationState) {
        // UNRECOGNIZED and any state not listed here show the unrecognized text.
        model.registrationStatus.description = when (state) {
            AuthorizationState.UNREGISTERED -> R.string.home_info_registration_status_unregistered
            AuthorizationState.REGISTERED -> R.string.home_info_registration_status_registered
            AuthorizationState.PENDING -> R.string.home_info_registration_status_pending
            AuthorizationState.DEACTIVATED -> R.string.home_info_registration_status_deactivated
            else -> R.string.home_info_registration_status_unrecognized
        }.toTextProvider()
    }

    /**
     * The text rows are updated before the mode. For the three modes that need extra data,
     * _profileMode changes only when the fetch succeeds; a Left goes to handleFailure and leaves
     * the previous value. configureNTP runs only after that fetch returns.
     */
    private suspend fun handleSubscribeProfile(profile: Profile) {
        model.profile.description = profile.name.toTextProvider()
        model.applicationMode.description = profile.mode.name.toTextProvider()
        model.account.description = profile.account.toTextProvider()
        _qrCode.value = profile.qrCode
        when (profile.mode) {
            ProfileMode.Signage -> fetchSignageProfile()
            ProfileMode.BrowserIPTV -> fetchBrowserIptvProfile()
            ProfileMode.PatientExperience -> fetchPatientProfile()
            else -> _profileMode.value = profile.mode.toApplicationType()
        }
        configureNTP()
    }

    /**
     * If getNtpServer throws, an empty provider is used instead and the no-NTP branch is taken.
     * That branch sets only the description, so the row keeps whatever color it had before.
     */
    private fun configureNTP() {
        launch {
            val ntpServer = runCatching { homeConfiguration.getNtpServer().toTextProvider() }
                .getOrElse { "".toTextProvider() }
            model.ntpState.apply {
                if (ntpServer.isEmpty()) {
                    description = R.string.home_ntp_state_no_ntp.toTextProvider()
                } else {
                    if (checkNtp()) {
                        model.ntpState.color = R.color.colorText
                        description = R.string.home_ntp_state_ok.toTextProvider(ntpServer)
                    } else {
                        model.ntpState.color = R.color.colorYellow
                        description = R.string.home_ntp_state_ntp_not_reachable.toTextProvider(ntpServer)
                    }
                }
            }
        }
    }

    private fun fetchAdbKeys() {
        launch {
            homeConfiguration.onAdbKey()
        }
    }

    /**
     * OfflineParam carries whether the network is available at the moment of the call; Left goes
     * to handleFailure and Right to the mode handler.
     */
    private suspend fun fetchSignageProfile() {
        getSignageProfileUseCase.execute(OfflineParam(isNetworkAvailable()))
            .fold(::handleFailure, ::handleSignageProfile)
    }

    private fun handleSignageProfile(profile: SignageEntity) {
        _profileMode.value =
            ApplicationType.Signage(profile.url, profile.popupBlocker)
    }

    private suspend fun fetchBrowserIptvProfile() {
        getBrowserIptvProfileUseCase.execute(OfflineParam(isNetworkAvailable()))
            .fold(::handleFailure, ::handleBrowserIptvProfile)
    }

    /**
     * The second argument is fixed to true here, whereas handleSignageProfile passes
     * profile.popupBlocker.
     */
    private fun handleBrowserIptvProfile(profile: SignageEntity) {
        _profileMode.value =
            ApplicationType.BrowserIPTV(profile.url, true)
    }

    private suspend fun fetchPatientProfile() {
        getPatientProfileUseCase.execute(OfflineParam(isNetworkAvailable()))
            .fold(::handleFailure, ::handlePatientProfile)
    }

    private fun handlePatientProfile(profile: PatientEntity) {
        _profileMode.value = ApplicationType.PatientExperience(profile)
    }

    private fun showProtectionScreen() {
        navigate(HomeFragmentDirections.actionHomeFragmentToProtectionFragment().toAction())
    }

    /**
     * Runs once from init; a Left leaves the server and device-mode rows unchanged.
     */
    private fun getLocalData() {
        launch {
            getDeviceSettingsUseCase.execute().fold(
                ::handleFailure, ::handleSettings
            )
        }
    }

    private fun handleSettings(settings: DeviceSettingsEntity) {
        model.server.description = settings.server.getUrlForView().toTextProvider()
        // A true deviceMode means standalone mode; false shows network mode.
        model.deviceMode.description = if (settings.deviceMode) {
            R.string.home_info_standalone_mode.toTextProvider()
        } else {
            R.string.home_info_network_mode.toTextProvider()
        }
    }

    private fun String.getUrlForView() = Uri.parse(this).host ?: ""

    /**
     * Public so the screen can refresh versions again; each version is inserted into the row's own
     * title text.
     */
    fun updateVersions() {
        model.launcherVersion.description = model.launcherVersion.title.toTextProvider(
            activitiesManager.getVersion(AppActivity.Launcher).toTextProvider()
        )
        setApplicationVersion()
    }

    private fun setApplicationVersion() {
        val version = activitiesManager.getVersion(AppActivity.Iptv)

        // A blank IPTV version shows the generic info text instead of the formatted title.
        model.applicationVersion.description = if (version.isBlank()) {
            R.string.home_application_version_info.toTextProvider()
        } else {
            model.applicationVersion.title.toTextProvider(
                version.toTextProvider()
            )
        }
    }

    private fun getFirmwareInfo() {
        launch {
            // A failed fetch falls back to an empty version, so the firmware row becomes empty
            // text rather than the formatted string.
            val result = fetchFirmwareInfoUseCase.execute().getOrElse(FirmwareData("", FirmwareModel.Unknown))
            model.firmwareVersion.description = if (result.version.isEmpty()) {
                "".toTextProvider()
            } else {
                R.string.home_firmware_version.toTextProvider(
                    result.version.toTextProvider()
                )
            }
        }
    }

    /**
     * The manager is resumed at once, and the access grant follows in a separate coroutine.
     */
    fun resumeTask() {
        applicationTaskManager.resume()
        launch {
            permissionManager.grantDalravexAccess()
        }
    }

    /**
     * prevMode is recorded before any wait, so a cancel or Wi-Fi connect during the wait can
     * relaunch the same mode. startTask checks the network again after the delay.
     */
    fun startTaskByMode(profileMode: ApplicationType = ApplicationType.Default) {
        this.taskJob = launch {
            prevMode = profileMode
            // Without a network, wait a minute before launching
            if (!isNetworkAvailable()) {
                delay(60 * 1000)
            }
            startTask(profileMode)
        }
    }

    /**
     * Online and REGISTERED launches the requested mode; online with any other state launches
     * Default. Offline launches the mode only if isAvailableForOffline is true, otherwise Default.
     * For example, when offline with a mode not allowed offline, Default is started.
     */
    private fun startTask(profileMode: ApplicationType = ApplicationType.Default) {
        launch {
            val type = if (isNetworkAvailable()) {
                val authState = fetchAuthorizationState()
                if (authState == AuthorizationState.REGISTERED) {
                    profileMode
                } else ApplicationType.Default
            } else {
                if (profileMode.isAvailableForOffline()) {
                    profileMode
                } else ApplicationType.Default
            }
            applicationTaskManager.startAutoLaunch(type)
        }
    }

    fun stopTaskMode() {
        applicationTaskManager.stopAutoLaunch()
    }

    /**
     * Builds mode values without profile data, so PatientExperience gets null; modes not listed
     * fall back to Default.
     */
    private fun ProfileMode.toApplicationType(): ApplicationType {
        return when (this) {
            ProfileMode.Signage -> ApplicationType.Signage()
            ProfileMode.BrowserIPTV -> ApplicationType.BrowserIPTV()
            ProfileMode.PatientExperience -> ApplicationType.PatientExperience(null)
            ProfileMode.IPTV -> ApplicationType.IPTV
            ProfileMode.Application -> ApplicationType.Application
            else -> {
                ApplicationType.Default
            }
        }
    }

    /**
     * Back on home (after registering or unregistering in settings) the status row follows the
     * stored state, and an unregistered device is polled again until it is registered.
     */
    fun refreshRegistrationStatus() = launch {
        currentAuthState = fetchAuthorizationState()
        showRegistrationStatus(currentAuthState)
        // An authorized result leaves the worker as it is; only an unauthorized one starts it.
        if (!currentAuthState.isAuthorized()) syncWorker.startWorker()
    }

    /**
     * Called on each worker run, passing the current MAC address and true.
     */
    private suspend fun fetchCurrentState() {
        getAuthorizationWithProfileStateUseCase.execute(AuthorizationParam(macAddress, true))
            .fold(::handleFailure, ::handleAuthorizationState)
    }

    /**
     * The state is always stored, but the status row, the worker and the service change only for
     * an authorized result.
     */
    private fun handleAuthorizationState(authorizationState: AuthorizationState) {
        currentAuthState = authorizationState
        if (authorizationState.isAuthorized()) {
            syncWorker.stopWorker()
            serviceController.startService()
            showRegistrationStatus(authorizationState)
        }
    }

    /**
     * Read from connectionInfo on every access rather than cached.
     */
    private val macAddress: String
        get() = connectionInfo.getMACAddress()

    /**
     * Cancels the pending startTaskByMode coroutine and calls startTask straight away with the
     * last mode, skipping the offline wait.
     */
    override fun onCancelPressed() {
        prevMode?.let {
            taskJob?.cancel()
            startTask(it)
        }
    }

    /**
     * Cancels the pending launch and its wait; nothing is relaunched here.
     */
    override fun onOkPressed() {
        taskJob?.cancel()
    }

    /**
     * Once the controller invokes the callback, this relaunches the last mode the same way as
     * onCancelPressed.
     */
    override fun onWifiConnect(ssid: String, pass: String) {
        wifiController.onConnect(ssid, pass){
            prevMode?.let {
                taskJob?.cancel()
                startTask(it)
            }
        }
    }

    /**
     * Selecting a network needs no action here; connecting is handled in onWifiConnect.
     */
    override fun onWifiSelected() {}
}
