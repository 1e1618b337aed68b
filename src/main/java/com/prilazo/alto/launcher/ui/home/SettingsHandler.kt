/*
 * Bound function that forwards each DeviceSettingsEntity to HomeViewModel.handleSettings.
 */
package com.prilazo.alto.launcher.ui.home

import com.prilazo.alto.launcher.domain.entities.device.DeviceSettingsEntity
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Implements (DeviceSettingsEntity) -> Unit, and the receiver, name and signature given to the
 * super class identify it like a bound method reference.
 */
internal class SettingsHandler(viewModel: HomeViewModel) :
    FunctionReferenceImpl(1, viewModel, HomeViewModel::class.java, "handleSettings", "handleSettings(Lcom/prilazo/alto/launcher/domain/entities/device/DeviceSettingsEntity;)V", 0), Function1<DeviceSettingsEntity, Unit> {
    override fun invoke(settings: DeviceSettingsEntity) {
        (this.receiver as HomeViewModel).handleSettings(settings)
    }
}
