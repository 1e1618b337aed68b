/*
 * Pager adapter with one page per SettingViewType value, each page a new settings fragment of the
 * matching type. setFocus turns off focus in every other page's fragment and requests focus for
 * the chosen page, while enableFocus turns focus back on for all pages. Both methods reach pages
 * through getFragment, and they skip any position for which it returns null.
 */
package com.prilazo.alto.launcher.ui.settings.adapter

import androidx.fragment.app.Fragment
import com.prilazo.alto.launcher.ui.settings.advanced.SettingsAdvancedFragment
import com.prilazo.alto.launcher.ui.settings.base.BaseSettingChildFragment
import com.prilazo.alto.launcher.ui.settings.reboot.SettingsRebootFragment
import com.prilazo.alto.launcher.ui.settings.register.SettingsRegisterFragment
import com.prilazo.alto.launcher.ui.settings.system.SettingsSystemFragment
import com.prilazo.alto.launcher.ui.settings.unregister.SettingsUnregisterFragment
import com.prilazo.alto.launcher.ui.settings.upgrade.SettingsUpgradeFragment
import com.prilazo.alto.launcher.ui.view.settings.SettingViewType

class ViewPagerFragmentStateAdapter(fragment: Fragment) :
    SelectableFragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        // The page count tracks the enum, so adding a value adds a page, and the when below must
        // then gain a branch.
        return SettingViewType.values().size
    }

    override fun createFragment(position: Int): Fragment {
        // The position indexes values() directly and must be below getItemCount, otherwise it
        // throws.
        return when (SettingViewType.values()[position]) {
            SettingViewType.SYSTEM -> SettingsSystemFragment()
            SettingViewType.REGISTER -> SettingsRegisterFragment()
            SettingViewType.UNREGISTER -> SettingsUnregisterFragment()
            SettingViewType.ADVANCED -> SettingsAdvancedFragment()
            SettingViewType.REBOOT -> SettingsRebootFragment()
            SettingViewType.UPGRADE -> SettingsUpgradeFragment()
        }
    }

    fun setFocus(position: Int) {
        repeat(SettingViewType.values().size) { index ->
            if (index == position) return@repeat
            getFocusableFragment(index)?.onFragmentDisableFocus()
        }

        val fragment = getFocusableFragment(position)
        // The comparison with false holds only when the fragment and its view both exist and the
        // view lacks focus. A missing fragment or view skips the request.
        if (fragment?.view?.hasFocus() == false) {
            fragment.view?.requestFocus()
        }
    }

    fun enableFocus() {
        repeat(SettingViewType.values().size) { index ->
            getFocusableFragment(index)?.onFragmentEnableFocus()
        }
    }

    private fun getFocusableFragment(position: Int): BaseSettingChildFragment<*>? {
        // The cast to a nullable type lets null pass, but a fragment of another type throws
        // ClassCastException.
        return getFragment(position) as BaseSettingChildFragment<*>?
    }
}
