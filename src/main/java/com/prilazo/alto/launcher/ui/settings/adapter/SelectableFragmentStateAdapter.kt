package com.prilazo.alto.launcher.ui.settings.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * A FragmentStateAdapter that can hand out the page fragment it created for a position.
 */
abstract class SelectableFragmentStateAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private val fragmentManager: FragmentManager = fragment.childFragmentManager

    /**
     * The page at [position], or null while it has not been created; FragmentStateAdapter adds
     * each page under the tag "f" + its item id.
     */
    fun getFragment(position: Int): Fragment? =
        fragmentManager.findFragmentByTag("f${getItemId(position)}")
}
