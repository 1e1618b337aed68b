/*
 * Keeps the selected tab's label bold and the other tabs thin. attach styles every tab present at
 * that moment, then registers a listener that restyles tabs as the selection changes. detach
 * removes that listener.
 */
package com.prilazo.alto.launcher.ui.view.tab

import com.prilazo.alto.launcher.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.textview.MaterialTextView

class TabFontSelector : CustomTabWrapper {

    private var tabLayout: TabLayout? = null

    private val tabListener = object : TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: Tab) = makeTabBold(tab)

        override fun onTabUnselected(tab: Tab) = makeTabThin(tab)

        // Reselecting a tab leaves its bold style as it is, so that case does nothing.
        override fun onTabReselected(tab: Tab) = Unit

    }

    override fun attach(tabLayout: TabLayout) {
        this.tabLayout = tabLayout
        applyTabFonts(tabLayout)
        tabLayout.addOnTabSelectedListener(tabListener)
    }

    override fun detach() {
        // The stored layout reference stays set; only the listener is removed.
        tabLayout?.removeOnTabSelectedListener(tabListener)
    }

    /**
     * Only tabs present at attach get an initial style. Tabs added later are styled when they are
     * first selected or unselected.
     */
    private fun applyTabFonts(tabLayout: TabLayout) {
        (0 until tabLayout.tabCount).forEach { index ->
            changeTabFont(tabLayout.getTabAt(index))
        }
    }

    private fun makeTabThin(tab: Tab) {
        getTabTextView(tab).setTextAppearance(R.style.TextAppearance_TextThin_TitleSmall)
    }

    private fun makeTabBold(tab: Tab) {
        getTabTextView(tab).setTextAppearance(R.style.TextAppearance_TextBold_TitleSmall)
    }

    private fun changeTabFont(tab: Tab?) {
        if (tab != null) {
            if (tab.isSelected) {
                makeTabBold(tab)
            } else {
                makeTabThin(tab)
            }
        }
    }

    /**
     * Inflates the custom tab layout on first use. The cast assumes that layout's root view is a
     * MaterialTextView.
     */
    private fun getTabTextView(tab: Tab): MaterialTextView {
        if (tab.customView == null) {
            tab.setCustomView(R.layout.layout_custom_tab_text)
        }
        return tab.customView as MaterialTextView
    }

}
