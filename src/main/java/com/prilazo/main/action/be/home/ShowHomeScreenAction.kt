/*
 * Opens the launcher activity through ActivitiesManager as a ConnectibleAction, using HomeAction
 * to decide whether to pass an extra parameter.
 */
package com.prilazo.main.action.be.home

import com.prilazo.main.action.ConnectibleAction
import com.prilazo.utils.applications.ActivitiesManager
import com.prilazo.utils.applications.AppActivity

class ShowHomeScreenAction(private val activitiesManager: ActivitiesManager) : ConnectibleAction() {

    data class Params(val action: HomeAction = HomeAction.None) : ConnectibleAction.Params()

    override suspend fun execute(params: ConnectibleAction.Params?): Result<Any> {
        return runCatching {
            // A null or foreign Params type is not an error here; it falls back to None and still
            // opens the launcher.
            when ((params as? Params)?.action ?: HomeAction.None) {
                HomeAction.None -> activitiesManager.startActivity(activity = AppActivity.Launcher)
                // The extra map uses SERVICE_STOP_ACTION as both its key and its value.
                HomeAction.Unregistered -> activitiesManager.startActivity(
                    activity = AppActivity.Launcher,
                    params = mapOf(AppActivity.SERVICE_STOP_ACTION to AppActivity.SERVICE_STOP_ACTION)
                )
            }
            Unit
        }
    }

    override fun toString() = "ShowHomeScreenAction"
}
