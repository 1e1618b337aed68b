@file:JvmName("SettingsMenuViewKt")

package com.prilazo.alto.launcher.ui.view.ext

import androidx.databinding.BindingAdapter
import com.prilazo.alto.launcher.ui.settings.model.SettingsModel
import com.prilazo.alto.launcher.ui.settings.settings.SettingsClickHandler
import com.prilazo.alto.launcher.ui.view.settings.SettingsMenuView

@BindingAdapter("presenter")
fun SettingsMenuView.setPresenter(presenter: SettingsClickHandler?) {
    clickHandler = presenter
}

@BindingAdapter("viewModel")
fun SettingsMenuView.viewModel(model: SettingsModel?) {
    this.model = model
}
