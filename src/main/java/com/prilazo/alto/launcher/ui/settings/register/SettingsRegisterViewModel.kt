/*
 * Drives a device registration form. Once a network connection is reported, it loads the stored
 * device info and pre-fills the server field. Accept and OTP presses validate the form, ask a use
 * case to confirm the server, then register the device with the account, password, hardware
 * details and app version. Failures clear the loading state and go either to a field error or to
 * the base class. A successful registration relaunches the service and navigates to the root
 * screen.
 */
package com.prilazo.alto.launcher.ui.settings.register

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prilazo.alto.launcher.R
import com.prilazo.alto.launcher.arch.PrilazoViewModel
import com.prilazo.alto.launcher.component.validation.ValidationModel
import com.prilazo.alto.launcher.domain.entities.auth.register.RegisterParam
import com.prilazo.alto.launcher.domain.entities.auth.register.TokenEntity
import com.prilazo.alto.launcher.domain.entities.device.DeviceEntity
import com.prilazo.alto.launcher.domain.entities.failure.ServerError
import com.prilazo.alto.launcher.domain.entities.failure.URLFailure
import com.prilazo.alto.launcher.domain.entities.verify.VerifyParam
import com.prilazo.alto.launcher.domain.usecase.auth.RegisterDeviceUseCase
import com.prilazo.alto.launcher.domain.usecase.device.GetDeviceInfoUseCase
import com.prilazo.alto.launcher.domain.usecase.verifi.GetValidServerUseCase
import com.prilazo.alto.launcher.ui.main.ServiceController
import com.prilazo.alto.launcher.ui.main.model.ParentCommand
import com.prilazo.alto.launcher.ui.settings.register.model.RegistrationModel
import com.prilazo.net.components.ConnectionInfo
import com.prilazo.net.components.ConnectionManager
import com.prilazo.net.entities.NetworkModel
import com.prilazo.network.provider.DeviceInfoProvider
import com.prilazo.utils.applications.AppActivity
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import io.common.resources.extension.toTextProvider
import java.net.URL

class SettingsRegisterViewModel(
    connectionManager: ConnectionManager,
    private val registerDeviceUseCase: RegisterDeviceUseCase,
    private val getValidServerUseCase: GetValidServerUseCase,
    private val getDeviceInfo: GetDeviceInfoUseCase,
    private val deviceInfo: DeviceInfoProvider,
    private val serviceController: ServiceController,
    private val application: Application,
    private val connectionInfo: ConnectionInfo
) : PrilazoViewModel(connectionManager),
    SettingsRegisterClickHandler {

    /**
     * The one form instance shared by the LiveData, device-info handling and failure mapping,
     * which write into its fields rather than posting a new value.
     */
    private val model = RegistrationModel()
    /**
     * Lazily wraps the same model instance, so observers see field changes made through model.
     */
    private val _registerModel by lazy { MutableLiveData(model) }
    val registerModel: LiveData<RegistrationModel> get() = _registerModel

    init {
        // Starts the base class's network-state collection, which handleNetworkConnection below
        // overrides.
        collectNetworkState()
    }

    /**
     * Get local mac address.
     */
    private fun getMacAddress(): String = connectionInfo.getMACAddress()

    override suspend fun handleNetworkConnection(networkModel: NetworkModel) {
        super.handleNetworkConnection(networkModel)
        // Runs after the base handling on every reported connection, so each call re-fetches the
        // device info and overwrites the server field.
        fetchDeviceInfo()
    }

    /**
     * Fetches the device information.
     */
    private suspend fun fetchDeviceInfo() {
        // A Left result goes to handleFailure, which also clears loading; a Right result goes to
        // handleDeviceInfo.
        getDeviceInfo.execute().fold(::handleFailure, ::handleDeviceInfo)
    }

    /**
     * Get registered device information.
     */
    private fun handleDeviceInfo(deviceEntity: DeviceEntity) {
        // Fill the server field with the authority of the device URL.
        model.serverAddress.value = URL(deviceEntity.url).authority
    }

    /**
     * Validates the model passed by the caller, requiring a password. onOtpPressed instead uses
     * the view model's own model and skips the password rule.
     */
    override fun onAcceptPressed(model: RegistrationModel) {
        launch {
            executeVerification(model, true)
        }
    }

    override fun onCancelPressed() {
        model.clear()
    }

    override fun onOtpPressed() {
        launch {
            executeVerification(model, false)
        }
    }

    /***
     * Validates the typed credentials and the server address, verifies the server
     * and then performs the registration.
     */
    private suspend fun executeVerification(model: RegistrationModel, withPassword: Boolean) {
        // The non-short-circuit and makes every rule run, so each blank field gets its own error.
        // For example, a blank account and a blank server are both flagged in one press.
        var isValidated = validateDefaultRules(model.account)
        if (withPassword) isValidated = validateDefaultRules(model.password) and isValidated
        isValidated = validateDefaultRules(model.serverAddress) and isValidated
        // Returns before setLoading, so a failed validation never shows loading.
        if (!isValidated) return
        setLoading(true)
        // The server address is trimmed before the check, so surrounding spaces don't reach the
        // use case.
        val result = getValidServerUseCase.execute(VerifyParam(model.serverAddress.value.trim()))
        when (result) {
            is Either.Left -> handleFailure(result.failure)
            is Either.Right -> {
                // The verified server string from the use case, not the typed address, is passed
                // to registration.
                executeRegistration(model.account.value, model.password.value, result.success)
            }
        }
    }

    /**
     * Validation rule for empty fields.
     */
    private fun validateDefaultRules(validation: ValidationModel): Boolean = validation.validateNotBlank()

    override fun handleFailure(failure: Failure) {
        // Loading is cleared before any failure is mapped, so a rejected account, password or URL,
        // or an unreachable server, leaves the form editable again.
        setLoading(false)
        super.handleFailure(failure)
    }

    /**
     * Account and password rejections show the server's own message on that field. A URL failure
     * shows a fixed string resource on the server field. Any other feature failure falls through
     * to the base handler.
     */
    override fun handleFailureFeature(failure: Failure.FeatureFailure) {
        when (failure) {
            is ServerError.ServerInvalidAccount -> model.account.error = failure.message.toTextProvider()
            is ServerError.ServerInvalidPassword -> model.password.error = failure.message.toTextProvider()
            is URLFailure -> model.serverAddress.error = R.string.error_incorrect_server.toTextProvider()
            else -> super.handleFailureFeature(failure)
        }
    }

    /**
     * Method used to perform the registration of an applicant.
     */
    private suspend fun executeRegistration(account: String, password: String, server: String) {
        val macAddress = getMacAddress()
        // orEmpty turns a null device property into an empty string, so the parameter object
        // always gets non-null values.
        val deviceModel = deviceInfo.model.orEmpty()
        val manufacturer = deviceInfo.manufacturer.orEmpty()
        val deviceType = deviceInfo.deviceType.orEmpty()
        // Dots become underscores, so a version of 2.3.1 is sent as 2_3_1.
        val version = AppActivity.Launcher.getVersion(application).replace(".", "_")
        registerDeviceUseCase.execute(
            RegisterParam(
                account, password, macAddress, deviceModel,
                deviceType, manufacturer, version, server
            )
        ).fold(::handleFailure, ::handleRegistration)
    }

    /**
     * On success, relaunches the service and navigates to the root screen.
     */
    private fun handleRegistration(tokenEntity: TokenEntity) {
        // Loading is cleared before the service relaunch and navigation.
        setLoading(false)
        relaunchService()
        navigate(ParentCommand.Root)
    }

    private fun relaunchService() = serviceController.relaunchService()
}
