package com.prilazo.alto.launcher.ui.splash

import android.os.Bundle
import android.view.View
import com.jalvivio.presentation.component.router.command.CommandNavigation
import com.jalvivio.presentation.ui.coordinator.BaseCoordinator
import com.prilazo.alto.launcher.BuildConfig
import com.prilazo.alto.launcher.R
import com.prilazo.alto.launcher.databinding.FragmentSplashBinding
import com.prilazo.alto.launcher.ui.main.BaseMainCoordinator
import com.prilazo.alto.launcher.ui.main.BaseMainFragment
import com.prilazo.alto.launcher.ui.splash.command.SplashCommand
import com.prilazo.utils.owner.DeviceOwnerManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Updates the configuration, checks the authorization and goes home (or asks for device ownership). */
class SplashFragment : BaseMainFragment<FragmentSplashBinding>(R.layout.fragment_splash) {

    override val viewModel: SplashViewModel by viewModel()

    private val deviceOwner: DeviceOwnerManager by inject()

    override val coordinator: BaseCoordinator by lazy {
        object : BaseMainCoordinator(this, this) {
            override fun navigateByFeature(command: CommandNavigation.FeatureCommand) {
                if (command is SplashCommand.RequestOwner) startActivity(deviceOwner.getOwnerContract())
                else super.navigateByFeature(command)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.splashSubtitleAppVersion.text = BuildConfig.VERSION_NAME
    }
}
