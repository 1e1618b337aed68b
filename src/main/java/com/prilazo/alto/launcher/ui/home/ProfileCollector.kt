/*
 * Flow collector that hands every emitted Profile to HomeViewModel.handleSubscribeProfile, so the
 * emitter waits until that call returns.
 */
package com.prilazo.alto.launcher.ui.home

import com.prilazo.alto.launcher.component.profile.Profile
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileCollector(private val viewModel: HomeViewModel) : FlowCollector<Profile> {
    override suspend fun emit(value: Profile) {
        viewModel.handleSubscribeProfile(value)
    }
}
