/*
 * Drives the splash screen: it starts the download worker and the auto-start commands, then reacts
 * to network state reported by the base view model. When a connection arrives, the device MAC
 * address is used first to update configuration and set the clock, and then to query
 * authorization. Either path ends in showNextScreen, which sends the user home or to the
 * device-owner request. With no network, navigation happens without authorization once the network
 * state is definite.
 */
package com.prilazo.alto.launcher.ui.splash

import com.prilazo.alto.launcher.R
import com.prilazo.alto.launcher.arch.PrilazoViewModel
import com.prilazo.alto.launcher.component.core.AutoStartDispatcher
import com.prilazo.alto.launcher.component.manager.timezone.TimeManager
import com.prilazo.alto.launcher.component.worker.download.DownloadWorker
import com.prilazo.alto.launcher.domain.entities.auth.AuthorizationParam
import com.prilazo.alto.launcher.domain.entities.auth.state.AuthorizationState
import com.prilazo.alto.launcher.domain.entities.configuration.ConfigurationEntity
import com.prilazo.alto.launcher.domain.entities.configuration.ConfigurationParams
import com.prilazo.alto.launcher.domain.usecase.auth.state.GetAuthorizationStateUseCase
import com.prilazo.alto.launcher.domain.usecase.configuration.UpdateConfigurationUseCase
import com.prilazo.alto.launcher.ui.main.ServiceController
import com.prilazo.alto.launcher.ui.splash.command.SplashCommand
import com.prilazo.net.components.ConnectionInfo
import com.prilazo.net.components.ConnectionManager
import com.prilazo.net.entities.NetworkModel
import com.prilazo.network.provider.DeviceInfoProvider
import com.prilazo.utils.owner.DeviceOwnerManager
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import com.jalvivio.domain.entities.orNull
import com.jalvivio.presentation.extension.toAction
import io.common.resources.extension.toTextProvider
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashViewModel(
    connectionManager: ConnectionManager,
    downloadWorker: DownloadWorker,
    private val deviceOwner: DeviceOwnerManager,
    private val updateConfiguration: UpdateConfigurationUseCase,
    private val getAuthorizationStateUseCase: GetAuthorizationStateUseCase,
    private val configurationCommands: AutoStartDispatcher,
    private val deviceInfo: DeviceInfoProvider,
    private val serviceController: ServiceController,
    private val timeManager: TimeManager,
    private val connectionInfo: ConnectionInfo,
) : PrilazoViewModel(connectionManager) {

    init {
        downloadWorker.startWorker()
        init()
        launch {
            collectNetworkState()
        }
    }

    private fun init(){
        firstInitial()
    }

    /**
     * Runs on GlobalScope, so the auto-start commands are not cancelled when this view model is
     * cleared.
     */
    private fun firstInitial() {
        GlobalScope.launch {
            withContext(Dispatchers.IO){
                configurationCommands()
            }
        }
    }

    /**
     * An empty MAC address only shows the wait message, so no authorization request is made and no
     * navigation happens from here.
     */
    private suspend fun fetchCurrentState(macAddress: String){
        setLoading(true)
        if(macAddress.isNotEmpty()){
            getAuthorizationStateUseCase.execute(
                AuthorizationParam(macAddress, shouldFetch = true)
            ).fold(::handleFailure, ::handleAuthorizationState)
            setLoading(false)
        } else {
            showMessage(R.string.splash_wait_network.toTextProvider())
        }
    }

    /**
     * Navigation happens whether or not the device is authorized; authorization only decides
     * whether the service starts.
     */
    private fun handleAuthorizationState(authorizationState: AuthorizationState){
        if(authorizationState.isAuthorized())
            serviceController.startService()
        showNextScreen()
    }

    /**
     * TV devices skip the owner check and always go home.
     */
    private fun showNextScreen() {
        if (isOwnerGranted() || deviceInfo.isTV)
            showHomeScreen()
        else
            showOwnerScreen()
    }

    fun showHomeScreen() {
        navigate(SplashFragmentDirections.actionSplashFragmentToHomeFragment().toAction())
    }

    fun showOwnerScreen() {
        navigate(SplashCommand.RequestOwner)
        showMessage(R.string.global_feature_owner.toTextProvider())
    }

    private fun isOwnerGranted(): Boolean{
        return deviceOwner.isOwnerGranted()
    }

    /**
     * Configuration is updated before authorization is fetched, so the time fix is requested
     * first, while it is applied in a separately launched coroutine.
     */
    override suspend fun handleNetworkConnection(networkModel: NetworkModel) {
        val macAddress = connectionInfo.getMACAddress()
        if(macAddress.isNotEmpty())
            updateConfiguration.execute(ConfigurationParams(macAddress))
                .apply(::onConfigurationResult)
        fetchCurrentState(macAddress)
    }

    /**
     * Failures are ignored, so the clock is changed only when configuration succeeds.
     */
    private fun onConfigurationResult(result: Either<Failure, ConfigurationEntity.Time>) {
        result.orNull?.let { time ->
            val tz = time.timezone
            val date = time.date
            launch {
                // Each call is wrapped on its own, so a failure setting the time zone still lets
                // the time be set.
                runCatching { timeManager.setTimeZone(tz) }
                runCatching { timeManager.setTime(parseDateToMillis(date)) }
            }
        }

    }

    override suspend fun handleNoNetwork(networkModel: NetworkModel?) {
        // Network state is not known yet; wait for a definite result.
        if(networkModel?.isInitializing == true)
            return
        // The base handling runs before navigating, so its no-network response comes first.
        super.handleNoNetwork(networkModel)
        showNextScreen()
    }

    /**
     * Expects ISO-style text with a zone offset such as +03:00. A malformed string makes parse
     * throw rather than return null, and the runCatching around the caller absorbs that error.
     */
    private fun parseDateToMillis(dateStr: String): Long {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault())
        return format.parse(dateStr)?.time ?: 0L
    }
}
