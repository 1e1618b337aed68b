package com.prilazo.alto.launcher.ui.view.ext

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textview.MaterialTextView
import com.prilazo.alto.launcher.R

/**
 * Links the tabs to the pager; tab i shows titles[i] in a layout_custom_tab_text view.
 */
fun TabLayout.setupWithViewPager(viewPager: ViewPager2, titles: List<Int>) {
    TabLayoutMediator(this, viewPager) { tab, position ->
        tab.setCustomView(R.layout.layout_custom_tab_text)
        (tab.customView as MaterialTextView).setText(titles[position])
    }.attach()
}
