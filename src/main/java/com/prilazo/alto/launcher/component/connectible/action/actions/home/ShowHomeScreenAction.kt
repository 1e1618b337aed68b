/*
 * Starts the launcher application when invoked. Its arguments are chosen from a HomeAction, which
 * defaults to None.
 */
package com.prilazo.alto.launcher.component.connectible.action.actions.home

import android.content.Context
import com.prilazo.alto.launcher.component.connectible.action.base.ConnectibleAction
import com.prilazo.alto.launcher.component.manager.applications.impl.LauncherApplication
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class ShowHomeScreenAction(
    private val context: Context,
    private val action: HomeAction = HomeAction.None
) : ConnectibleAction {

    /**
     * Koin resolves the LauncherApplication on first access and passes the context as its
     * parameter.
     */
    private val launcher: LauncherApplication by inject {
        parametersOf(context)
    }

    override suspend operator fun invoke() {
        when (action) {
            HomeAction.None -> {
                launcher.startApplication()
            }
            HomeAction.Unregistered -> {
                // Unregistered adds one entry whose key and value are both "service_stop". None
                // calls startApplication with no map.
                launcher.startApplication(mutableMapOf("service_stop" to "service_stop"))
            }
        }
    }

}
