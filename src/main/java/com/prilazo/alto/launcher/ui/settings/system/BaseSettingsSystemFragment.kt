/*
 * Gives system settings pages a key event dispatcher taken from the host while attached, and
 * clears it on detach, so it is null outside that window.
 */
package com.prilazo.alto.launcher.ui.settings.system

import android.content.Context

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

import com.prilazo.alto.launcher.ui.main.keyevent.KeyEventDispatcher
import com.prilazo.alto.launcher.ui.main.keyevent.KeyEventProvider
import com.prilazo.alto.launcher.ui.settings.base.BaseSettingChildFragment

abstract class BaseSettingsSystemFragment<T : ViewDataBinding>(
    @LayoutRes private val contentLayoutID: Int
) : BaseSettingChildFragment<T>(contentLayoutID) {

    var controller: KeyEventDispatcher? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hosts that do not implement KeyEventProvider leave controller null.
        if (context is KeyEventProvider) {
            controller = context.getKeyEventDispatcher()
        }
    }

    override fun onDetach() {
        super.onDetach()
        controller = null
    }
}
