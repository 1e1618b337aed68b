/*
 * Settings screen base that takes the key event dispatcher from a host activity implementing
 * KeyEventProvider, so subclasses can route key presses while attached.
 */
package com.prilazo.alto.launcher.ui.settings.base

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.prilazo.alto.launcher.ui.main.BaseMainFragment
import com.prilazo.alto.launcher.ui.main.keyevent.KeyEventDispatcher
import com.prilazo.alto.launcher.ui.main.keyevent.KeyEventProvider

abstract class BaseSettingsFragment<T : ViewDataBinding>(@LayoutRes private val contentLayoutID: Int) :
    BaseMainFragment<T>(contentLayoutID) {

    /**
     * Stays null when the context is not a KeyEventProvider and after detach, so subclasses must
     * null-check it.
     */
    protected var controller: KeyEventDispatcher? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is KeyEventProvider) {
            controller = context.getKeyEventDispatcher()
        }
    }

    override fun onDetach() {
        super.onDetach()
        controller = null
    }
}
