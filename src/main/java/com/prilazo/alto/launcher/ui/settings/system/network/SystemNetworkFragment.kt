package com.prilazo.alto.launcher.ui.settings.system.network

import android.os.Bundle
import android.view.View
import com.jalvivio.presentation.ui.coordinator.BaseCoordinator
import com.prilazo.alto.launcher.R
import com.prilazo.alto.launcher.databinding.FragmentSystemNetworkBinding
import com.prilazo.alto.launcher.ui.settings.base.BaseSettingChildFragment
import com.prilazo.alto.launcher.ui.settings.system.network.model.SystemNetworkModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Settings page for the address of the current network: DHCP or static fields, applied through
 * the view model; the settings button opens the platform Wi-Fi settings.
 */
class SystemNetworkFragment :
    BaseSettingChildFragment<FragmentSystemNetworkBinding>(R.layout.fragment_system_network),
    NetworkView {

    override val viewModel: SystemNetworkViewModel by viewModel()

    override val coordinator: BaseCoordinator by lazy { SystemNetworkCoordinator(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.presenter = viewModel
    }

    override fun setObservers() {
        super.setObservers()
        viewModel.networkModel.observe(viewLifecycleOwner, ::attachModel)
    }

    override fun attachModel(model: SystemNetworkModel) {
        binding.model = model
        // The layout binds no checked state, so the box follows the model here.
        binding.systemNetworkDHCPCheck.isChecked = model.dhcp
    }
}
