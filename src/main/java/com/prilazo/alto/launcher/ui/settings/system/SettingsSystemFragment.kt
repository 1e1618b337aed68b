/*
 * Hosts the four system settings pages in a pager under a tab bar and passes D-pad input between
 * them. onViewCreated builds the adapter and labels the tabs. onResume and onPause add and remove
 * the key listener and the tab listener as a pair. Selecting a tab records its position and turns
 * focus back on for all pages. Pressing down while a tab holds focus then hands focus to the
 * recorded page.
 */
package com.prilazo.alto.launcher.ui.settings.system

import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import com.prilazo.alto.launcher.R
import com.prilazo.alto.launcher.databinding.FragmentSettingsSystemBinding
import com.prilazo.alto.launcher.ui.main.keyevent.DispatchKeyEvent
import com.prilazo.alto.launcher.ui.view.ext.setupWithViewPager
import com.prilazo.alto.launcher.ui.view.tab.TabFontSelector
import com.google.android.material.tabs.TabLayout

class SettingsSystemFragment : BaseSettingsSystemFragment<FragmentSettingsSystemBinding>(
    R.layout.fragment_settings_system
) {

    private val fontSelector: TabFontSelector by lazy { TabFontSelector() }

    private var currentTabPos: Int = 0

    var viewPagerAdapter: ViewPagerFragmentSystemStateAdapter? = null

    // D-pad down while the tab bar has focus moves focus into the current page
    private val keyEventListener = object : DispatchKeyEvent {
        override fun onKeyPressed(keyCode: Int, event: KeyEvent) {

            // This is false when no child of the tab layout has focus, because the null focused
            // child makes the comparison false.
            val hasFocusChild: Boolean =
                binding.settingsSystemTabLayout.focusedChild?.hasFocus() == true
            if (event.keyCode == KeyEvent.KEYCODE_DPAD_DOWN && hasFocusChild) {
                viewPagerAdapter?.setFocus(currentTabPos)
            }
        }
    }

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                // The setFocus call in the key listener reads this value, so D-pad down targets
                // the page of the last selected tab.
                currentTabPos = it.position
                viewPagerAdapter?.enableFocus()
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()

        binding.settingsSystemTabLayout.also(fontSelector::attach)
    }

    override fun onResume() {
        super.onResume()
        // Key handling is active only while the fragment is resumed, and it does nothing if
        // controller was never set.
        controller?.addEvent(keyEventListener)
        binding.settingsSystemTabLayout.addOnTabSelectedListener(tabSelectedListener)
    }

    override fun onPause() {
        super.onPause()
        controller?.removeEvent(keyEventListener)
        binding.settingsSystemTabLayout.removeOnTabSelectedListener(tabSelectedListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fontSelector.detach()
    }

    private fun setupViewPager() {
        viewPagerAdapter = ViewPagerFragmentSystemStateAdapter(this)

        binding.settingsSystemPager.adapter = viewPagerAdapter

        // The labels must stay in SystemViewType order, because the adapter builds each page from
        // the enum entry at the same index.
        binding.settingsSystemTabLayout.setupWithViewPager(
            binding.settingsSystemPager, listOf(
                R.string.system_settings_host_label,
                R.string.system_settings_network_label,
                R.string.system_settings_display_label,
                R.string.system_settings_time_label
            )
        )
    }
}
