package com.prilazo.alto.launcher.ui.settings.register

import android.os.Bundle
import android.view.View
import com.prilazo.alto.launcher.R
import com.prilazo.alto.launcher.databinding.FragmentSettingsRegisterBinding
import com.prilazo.alto.launcher.ui.settings.base.BaseSettingChildFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Settings page that registers the device with the server. */
class SettingsRegisterFragment :
    BaseSettingChildFragment<FragmentSettingsRegisterBinding>(R.layout.fragment_settings_register) {

    override val viewModel: SettingsRegisterViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.presenter = viewModel
        binding.model = viewModel.registerModel.value
    }

    override fun setObservers() {
        viewModel.isLoading.observe(viewLifecycleOwner, ::loadingProgress)
    }
}
