/*
 * Holds one HostModel and exposes it read-only as hostModel LiveData. It answers apply and cancel
 * presses by showing a feature-in-development message, and cancel also clears the model.
 */
package com.prilazo.alto.launcher.ui.settings.system.host

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prilazo.alto.launcher.R
import com.prilazo.alto.launcher.arch.PrilazoViewModel
import com.prilazo.alto.launcher.ui.settings.system.host.model.HostModel
import com.prilazo.net.components.ConnectionManager
import io.common.resources.extension.toTextProvider

class SystemHostViewModel(connectionManager: ConnectionManager) :
    PrilazoViewModel(connectionManager),
    SystemHostClickHandler {

    private val model = HostModel()

    /**
     * Created lazily with model as its starting value, so observers of hostModel receive that same
     * instance.
     */
    private val _hostModel: MutableLiveData<HostModel> by lazy {
        MutableLiveData(model)
    }

    val hostModel: LiveData<HostModel> get() = _hostModel

    override fun onStandaloneChanged() {

    }

    override fun onModePressed() {

    }

    override fun onApplyPressed(model: HostModel) {
        showMessage(R.string.global_feature_development.toTextProvider())
    }

    override fun onCancelPressed() {
        showMessage(R.string.global_feature_development.toTextProvider())
        // clear acts on the same object that hostModel has already delivered to observers.
        model.clear()
    }
}
