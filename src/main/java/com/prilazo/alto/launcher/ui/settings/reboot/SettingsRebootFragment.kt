/*
 * Hosts the reboot settings screen. It inflates the reboot layout through the base child fragment
 * and gets its view model from Koin. It then hands that view model to the binding as the presenter
 * that handles the screen's presses.
 */
package com.prilazo.alto.launcher.ui.settings.reboot

import android.os.Bundle
import android.view.View
import com.prilazo.alto.launcher.R
import com.prilazo.alto.launcher.databinding.FragmentSettingsRebootBinding
import com.prilazo.alto.launcher.ui.settings.base.BaseSettingChildFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsRebootFragment :
    BaseSettingChildFragment<FragmentSettingsRebootBinding>(R.layout.fragment_settings_reboot) {
    override val viewModel: SettingsRebootViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set after super, once the base class has the binding ready, so the layout's bound
        // handlers reach the view model.
        binding.presenter = viewModel
    }
}
