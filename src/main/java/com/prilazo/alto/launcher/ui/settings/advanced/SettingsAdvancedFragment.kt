package com.prilazo.alto.launcher.ui.settings.advanced

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.jalvivio.presentation.ui.coordinator.BaseCoordinator
import com.prilazo.alto.launcher.R
import com.prilazo.alto.launcher.databinding.FragmentSettingsAdvancedBinding
import com.prilazo.alto.launcher.ui.settings.base.BaseSettingChildFragment
import com.prilazo.utils.applications.ActivitiesManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Advanced page: opens the device's settings, checks for a firmware update and installs a local
 * update file picked by the person.
 */
class SettingsAdvancedFragment :
    BaseSettingChildFragment<FragmentSettingsAdvancedBinding>(R.layout.fragment_settings_advanced) {

    override val viewModel: SettingsAdvancedViewModel by viewModel()

    private val activitiesManager: ActivitiesManager by inject()

    // Registered at creation, as the result API requires; a cancelled pick gives no Uri.
    private val localFileChooser = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { viewModel.installUpdate(it) }
    }

    override val coordinator: BaseCoordinator by lazy {
        SettingsAdvancedCoordinator(this, activitiesManager, localFileChooser)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.presenter = viewModel
    }
}
