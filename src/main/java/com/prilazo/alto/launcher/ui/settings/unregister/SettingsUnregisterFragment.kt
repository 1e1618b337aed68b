package com.prilazo.alto.launcher.ui.settings.unregister

import android.os.Bundle
import android.view.View
import com.prilazo.alto.launcher.R
import com.prilazo.alto.launcher.databinding.FragmentSettingsUnregisterBinding
import com.prilazo.alto.launcher.ui.settings.base.BaseSettingChildFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Settings page that unregisters the device. */
class SettingsUnregisterFragment :
    BaseSettingChildFragment<FragmentSettingsUnregisterBinding>(R.layout.fragment_settings_unregister) {

    override val viewModel: SettingsUnregisterViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.presenter = viewModel
        binding.model = viewModel.model
    }

    override fun setObservers() {
        viewModel.isLoading.observe(viewLifecycleOwner, ::loadingProgress)
    }
}
