/*
 * Contract for helpers bound to a TabLayout by attach and released by detach.
 */
package com.prilazo.alto.launcher.ui.view.tab

import com.google.android.material.tabs.TabLayout

interface CustomTabWrapper {

    fun attach(tabLayout: TabLayout)

    fun detach()
}
