package com.jalvivio.presentation.component.controller.model.state

/**
 * State of a screen's work: nothing asked yet, loading, or done.
 */
sealed class UiStateModel {
    object IDLE : UiStateModel()
    object Loading : UiStateModel()
    object Loaded : UiStateModel()
}
