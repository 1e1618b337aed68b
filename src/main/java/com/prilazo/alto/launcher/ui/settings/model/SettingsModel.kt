/*
 * Holds the six settings menu entries with their default title and icon, plus an observable menu
 * state for data binding.
 */
package com.prilazo.alto.launcher.ui.settings.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.prilazo.alto.launcher.BR
import com.prilazo.alto.launcher.R

data class SettingsModel(
    val system: MenuModel = MenuModel(R.string.settings_system_menu, R.drawable.ic_system),
    val register: MenuModel = MenuModel(R.string.settings_register_menu, R.drawable.ic_register),
    val unRegister: MenuModel = MenuModel(R.string.settings_unregister_menu, R.drawable.ic_unregister),
    val advanced: MenuModel = MenuModel(R.string.settings_advanced_menu, R.drawable.ic_advanced),
    val reboot: MenuModel = MenuModel(R.string.settings_reboot_menu, R.drawable.ic_reboot),
    val upgrade: MenuModel = MenuModel(R.string.settings_upgrade_menu, R.drawable.ic_upgrade),
    var _state: SettingsMenuState = SettingsMenuState.COLLAPSED
) : BaseObservable() {
    /**
     * Seeded once from _state, and later writes change only this property. Each write notifies
     * BR.state so bound views refresh, and as a body property it is left out of equals and copy.
     */
    @get:Bindable
    var state: SettingsMenuState = _state
        set(value) {
            field = value
            notifyPropertyChanged(BR.state)
        }
}
