package com.jalvivio.presentation.component.controller

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.jalvivio.presentation.component.controller.model.state.UiStateModel

/**
 * ViewModel pour le cycle de vie
 */
abstract class BaseStateViewModel : BaseViewModel() {

    /**
     * Dernière opération effectuée
     */
    private var lastOperation: (() -> Unit)? = null

    /**
     * État de l'interface utilisateur
     */
    private val _state: MutableLiveData<UiStateModel> by lazy {
        // Starts as IDLE, which is neither Loading nor Loaded, so the first execute always runs.
        MutableLiveData(UiStateModel.IDLE)
    }

    /**
     * Récupère l'état courant
     */
    val state: LiveData<UiStateModel> get() = _state

    /**
     * Exécution
     */
    protected fun execute(action: () -> Unit) {
        // Actions are dropped, not queued, while the state is Loading.
        if (_state.value != UiStateModel.Loading) {
            action()
        }

        // Stored even when the action was skipped during loading, so a later replay can run a
        // request that was dropped while busy.
        lastOperation = {
            execute(action)
        }
    }

    /**
     * Est en cours de chargement
     */
    protected fun isLoadingState() = _state.value == UiStateModel.Loading

    /**
     * On met à jour l'état de l'interface utilisateur
     */
    protected fun changeLoading(isLoading: Boolean) {
        _state.value = when (isLoading) {
            true -> UiStateModel.Loading
            else -> UiStateModel.Loaded
        }

        // Keeps the base isLoading flag in step with the state, so both guards agree.
        setLoading(isLoading)
    }

}
