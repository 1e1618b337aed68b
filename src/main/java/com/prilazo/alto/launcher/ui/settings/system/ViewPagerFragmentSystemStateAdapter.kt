/*
 * Builds one page fragment per SystemViewType entry and moves focus among the pages already
 * created. setFocus turns off focus on every other page and then requests focus on the chosen
 * page's view. enableFocus turns focus back on for all pages.
 */
package com.prilazo.alto.launcher.ui.settings.system

import android.view.View

import androidx.fragment.app.Fragment

import com.prilazo.alto.launcher.ui.settings.adapter.SelectableFragmentStateAdapter
import com.prilazo.alto.launcher.ui.settings.base.BaseSettingChildFragment
import com.prilazo.alto.launcher.ui.settings.system.display.SystemDisplayFragment
import com.prilazo.alto.launcher.ui.settings.system.host.SystemHostFragment
import com.prilazo.alto.launcher.ui.settings.system.network.SystemNetworkFragment
import com.prilazo.alto.launcher.ui.settings.system.time.SystemTimeFragment

class ViewPagerFragmentSystemStateAdapter(fragment: Fragment) :
    SelectableFragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = SystemViewType.values().size

    override fun createFragment(position: Int): Fragment {
        // The position indexes the enum directly, so a position outside its range throws.
        return when (SystemViewType.values()[position]) {
            SystemViewType.HOST -> SystemHostFragment()
            SystemViewType.NETWORK -> SystemNetworkFragment()
            SystemViewType.DISPLAY -> SystemDisplayFragment()
            SystemViewType.TIME -> SystemTimeFragment()
        }
    }

    fun setFocus(position: Int) {
        repeat(SystemViewType.values().size) {
            // Pages that have not been created yet give null and are skipped.
            if (it != position) getFocusableFragment(it)?.onFragmentDisableFocus()
        }

        // requestFocus is skipped when the view already holds focus, and a page with no view is
        // ignored.
        getFocusableFragment(position)?.view?.let { view ->
            if (!view.hasFocus()) view.requestFocus()
        }
    }

    fun enableFocus() {
        repeat(SystemViewType.values().size) { getFocusableFragment(it)?.onFragmentEnableFocus() }
    }

    private fun getFocusableFragment(position: Int): BaseSettingChildFragment<*>? {
        // A null result from getFragment stays null through the nullable cast.
        return getFragment(position) as BaseSettingChildFragment<*>?
    }
}
