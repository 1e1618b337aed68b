/*
 * Bound one-argument function that passes each SignageEntity to
 * HomeViewModel.handleSignageProfile.
 */
package com.prilazo.alto.launcher.ui.home

import com.prilazo.alto.launcher.domain.entities.profile.signage.SignageEntity
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * BrowserIptvProfileHandler accepts the same SignageEntity type but calls
 * handleBrowserIptvProfile, so the choice between the two decides which path the profile takes.
 */
internal class SignageProfileHandler(viewModel: HomeViewModel) :
    FunctionReferenceImpl(1, viewModel, HomeViewModel::class.java, "handleSignageProfile", "handleSignageProfile(Lcom/prilazo/alto/launcher/domain/entities/profile/signage/SignageEntity;)V", 0),
    Function1<SignageEntity, Unit> {
    override fun invoke(profile: SignageEntity) {
        (this.receiver as HomeViewModel).handleSignageProfile(profile)
    }
}
