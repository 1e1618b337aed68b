package com.jalvivio.presentation.component.controller

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalvivio.domain.entities.Failure
import com.jalvivio.presentation.component.controller.model.action.CommandAction
import com.jalvivio.domain.coroutine.CoroutineLauncher
import com.jalvivio.domain.coroutine.impl.DefaultCoroutineLauncher
import com.jalvivio.presentation.component.lifecycle.SingleLiveEvent
import com.jalvivio.presentation.component.router.command.CommandNavigation
import com.jalvivio.presentation.extension.toAction

import io.common.resources.TextProvider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Base ViewModel.
 */
abstract class BaseViewModel : ViewModel() {

    /**
     * CoroutineLauncher
     */
    protected val launcher: CoroutineLauncher by lazy {
        // Failures caught by the launcher are routed to handleFailure, which subclasses may
        // override.
        DefaultCoroutineLauncher(
            viewModelScope,
            ::handleFailure
        )
    }

    /**
     * Loading
     */
    private val _isLoading by lazy { MutableLiveData(false) }

    /**
     * IsLoading
     */
    val isLoading: LiveData<Boolean> get() = _isLoading

    /** Live data used for communication between the viewModel and the UI. */
    private val _commandAction by lazy { SingleLiveEvent<CommandAction>() }

    /** Public properties that represent the commands that the observers (Activities/Fragments) have to execute. */
    val commandAction: LiveData<CommandAction> get() = _commandAction

    /**
     * Exécution d'une action.
     * @param block La function
     * @return Le job
     */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job {
        return launcher.launch { block() }
    }

    ///Gestion des messages
    ///////////////////////

    /**
     * Affiche un message.
     */
    protected fun showMessage(message: TextProvider) {
        // setValue here, so showMessage and navigate must be called on the main thread.
        _commandAction.value = message.toAction()
    }

    /**
     * Définie l'état de chargement de l'action.
     */
    protected fun setLoading(loading: Boolean) {
        _isLoading.value = loading
    }

    ///Gestion de la navigation
    ///////////////////////////

    /**
     * Lancement de la navigation.
     * @param command La commande à effectuer.
     */
    protected fun navigate(command: CommandNavigation) {
        _commandAction.value = CommandAction.Navigation(command)
    }

    /**
     * Lancement de la navigation.
     * @param command La commande à effectuer.
     */
    protected fun navigate(command: CommandAction.Navigation) {
        this._commandAction.value = command
    }

    ///Gestion du failure
    ///////////////////////////
    /**
     * Changement du failure
     */
    open fun handleFailure(failure: Failure) {
        // Feature failures go through an overridable hook so subclasses can map them to their own
        // actions; all others become generic actions.
        if (failure is Failure.FeatureFailure) {
            this.handleFailureFeature(failure)
        } else {
            // postValue rather than value, since failures may be reported from a coroutine off the
            // main thread; setValue there would throw.
            _commandAction.postValue(failure.toAction())
        }
    }

    protected open fun handleFailureFeature(failure: Failure.FeatureFailure) {
        _commandAction.postValue(failure.toAction())
    }

    /**
     * Appel de la function donnée dans le cas ou nous ne sommes pas en chargement.
     * @param action Le block à exécuter
     */
    protected open fun callWithProgress(action: () -> Unit) {
        // A null value also counts as busy, since only false passes; nothing here resets loading,
        // so the caller must clear it after the action.
        if (this.isLoading.value == false) {
            this.setLoading(loading = true)
            action()
        }
    }

    /**
     * Exécution du block dans le cas ou nous ne sommes pas en chargement.
     * @param action Le block à exécuter
     */
    protected open fun executeWithProgress(action: suspend () -> Unit) {
        launch {
            // The loading check runs inside the coroutine, so two calls made before either starts
            // can both see false.
            if (this@BaseViewModel.isLoading.value == false) {
                setLoading(loading = true)
                action()
            }
        }
    }
}
