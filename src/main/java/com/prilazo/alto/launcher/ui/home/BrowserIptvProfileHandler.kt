/*
 * Bound one-argument function that hands each SignageEntity to
 * HomeViewModel.handleBrowserIptvProfile.
 */
package com.prilazo.alto.launcher.ui.home

import com.prilazo.alto.launcher.domain.entities.profile.signage.SignageEntity
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * SignageProfileHandler takes the same SignageEntity type but routes it to a different view-model
 * method, so the two are not interchangeable.
 */
internal class BrowserIptvProfileHandler(viewModel: HomeViewModel) :
    FunctionReferenceImpl(1, viewModel, HomeViewModel::class.java, "handleBrowserIptvProfile", "handleBrowserIptvProfile(Lcom/prilazo/alto/launcher/domain/entities/profile/signage/SignageEntity;)V", 0),
    Function1<SignageEntity, Unit> {
    override fun invoke(profile: SignageEntity) {
        (this.receiver as HomeViewModel).handleBrowserIptvProfile(profile)
    }
}
