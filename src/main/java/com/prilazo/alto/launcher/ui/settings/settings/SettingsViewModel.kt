/*
 * Backs the settings menu. Each menu press records which setting view to show and republishes the
 * menu state held in a shared SettingsModel. The menu state, the current setting view type and the
 * model itself are exposed read-only as LiveData. showProgress and hideProgress toggle the base
 * class's loading flag.
 */
package com.prilazo.alto.launcher.ui.settings.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prilazo.alto.launcher.arch.PrilazoViewModel
import com.prilazo.alto.launcher.ui.settings.model.SettingsMenuState
import com.prilazo.alto.launcher.ui.settings.model.SettingsModel
import com.prilazo.alto.launcher.ui.view.settings.SettingViewType
import com.prilazo.net.components.ConnectionManager

class SettingsViewModel(
    connectionManager: ConnectionManager,
) : PrilazoViewModel(connectionManager), SettingsClickHandler {

    /**
     * Created lazily and with no initial value, so observers receive nothing until the first
     * press.
     */
    private val _stateLiveData: MutableLiveData<SettingsMenuState> by lazy {
        MutableLiveData()
    }
    private val _currentViewTypeLiveData: MutableLiveData<SettingViewType> by lazy {
        MutableLiveData()
    }
    val settingsModel = SettingsModel()

    /**
     * Seeded with settingsModel itself, so this stream carries the same instance as the public
     * property.
     */
    private val _settingsModelLiveData: MutableLiveData<SettingsModel> by lazy {
        MutableLiveData(settingsModel)
    }
    val stateLiveData: LiveData<SettingsMenuState>
        get() = _stateLiveData

    val currentViewTypeLiveData: LiveData<SettingViewType>
        get() = _currentViewTypeLiveData

    val settingsModelLiveData: LiveData<SettingsModel>
        get() = _settingsModelLiveData

    override fun onSystemPressed() {
        navigateBySettingType(SettingViewType.SYSTEM)
    }

    override fun onRegisterPressed() {
        navigateBySettingType(SettingViewType.REGISTER)
    }

    override fun onUnregisterPressed() {
        navigateBySettingType(SettingViewType.UNREGISTER)
    }

    override fun onAdvancedPressed() {
        navigateBySettingType(SettingViewType.ADVANCED)
    }

    override fun onRebootPressed() {
        navigateBySettingType(SettingViewType.REBOOT)
    }

    override fun onUpgradePressed() {
        navigateBySettingType(SettingViewType.UPGRADE)
    }

    fun showProgress() {
        setLoading(true)
    }

    fun hideProgress() {
        setLoading(false)
    }

    private fun navigateBySettingType(type: SettingViewType) {
        // The view type is set before the state, so an observer reacting to the state already sees
        // the new type; both setValue calls need the main thread.
        _currentViewTypeLiveData.value = type
        // The state is read from settingsModel at each press, so changes made to that model
        // elsewhere are picked up on the next press.
        _stateLiveData.value = settingsModel.state
    }
}
