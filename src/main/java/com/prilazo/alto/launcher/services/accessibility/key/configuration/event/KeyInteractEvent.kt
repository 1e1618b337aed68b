package com.prilazo.alto.launcher.services.accessibility.key.configuration.event

/**
 * What a configured key does on release: replay another key code, or run a feature.
 */
sealed class KeyInteractEvent {

    data class Code(val keyCode: Int) : KeyInteractEvent()

    sealed class FeatureKey : KeyInteractEvent()

    // A named action the configuration does not know.
    object Unexpected : FeatureKey()
}
