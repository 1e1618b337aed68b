package com.prilazo.alto.launcher.ui.view.settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.prilazo.alto.launcher.databinding.LayoutSettingsCustomMenuBinding
import com.prilazo.alto.launcher.ui.settings.model.MenuModel
import com.prilazo.alto.launcher.ui.settings.model.SettingsModel
import com.prilazo.alto.launcher.ui.settings.settings.SettingsClickHandler

/**
 * The six-entry settings menu: a press marks its entry selected and is passed on to [clickHandler].
 */
class SettingsMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), MenuClickHandler {

    private val binding = LayoutSettingsCustomMenuBinding.inflate(LayoutInflater.from(context), this, true)

    var clickHandler: SettingsClickHandler? = null

    var model: SettingsModel? = null
        set(value) {
            field = value
            binding.model = value
        }

    init {
        binding.presenter = this
    }

    override fun onSystemPressed() {
        select(model?.system)
        clickHandler?.onSystemPressed()
    }

    override fun onRegisterPressed() {
        select(model?.register)
        clickHandler?.onRegisterPressed()
    }

    override fun onUnregisterPressed() {
        select(model?.unRegister)
        clickHandler?.onUnregisterPressed()
    }

    override fun onAdvancedPressed() {
        select(model?.advanced)
        clickHandler?.onAdvancedPressed()
    }

    override fun onRebootPressed() {
        select(model?.reboot)
        clickHandler?.onRebootPressed()
    }

    override fun onUpgradePressed() {
        select(model?.upgrade)
        clickHandler?.onUpgradePressed()
    }

    /**
     * MenuModel is not observable, so the entries are bound again after the selection moves.
     */
    private fun select(entry: MenuModel?) {
        val model = model ?: return
        listOf(model.system, model.register, model.unRegister, model.advanced, model.reboot, model.upgrade)
            .forEach { it.selected = it === entry }
        binding.invalidateAll()
    }
}
