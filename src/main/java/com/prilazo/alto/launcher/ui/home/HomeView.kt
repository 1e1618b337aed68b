/*
 * Screen contract through which a HomeModel is handed over for display.
 */
package com.prilazo.alto.launcher.ui.home

import com.prilazo.alto.launcher.arch.ui.BaseView
import com.prilazo.alto.launcher.ui.home.model.HomeModel

interface HomeView: BaseView {
    fun showHomeView(homeModel: HomeModel)
}
