package com.prilazo.alto.launcher.ui.settings.upgrade

import android.os.Bundle
import android.view.View
import com.prilazo.alto.launcher.R
import com.prilazo.alto.launcher.databinding.FragmentSettingsUpgradeBinding
import com.prilazo.alto.launcher.ui.settings.base.BaseSettingChildFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Upgrade page: whether an upgrade of the suite's applications is available, with install and
 * skip.
 */
class SettingsUpgradeFragment :
    BaseSettingChildFragment<FragmentSettingsUpgradeBinding>(R.layout.fragment_settings_upgrade) {

    override val viewModel: SettingsUpgradeViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.presenter = viewModel
    }
}
