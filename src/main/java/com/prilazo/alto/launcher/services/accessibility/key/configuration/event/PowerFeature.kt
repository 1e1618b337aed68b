package com.prilazo.alto.launcher.services.accessibility.key.configuration.event

sealed class PowerFeature : KeyInteractEvent.FeatureKey() {

    object Sleep : PowerFeature()
}
