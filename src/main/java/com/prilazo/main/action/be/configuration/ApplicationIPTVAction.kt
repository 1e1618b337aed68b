package com.prilazo.main.action.be.configuration

import com.prilazo.main.action.ConnectibleAction
import com.prilazo.utils.applications.ActivitiesManager
import com.prilazo.utils.applications.AppActivity

/**
 * Starts the IPTV application each time the action is invoked; it takes no params.
 */
class ApplicationIPTVAction(
    private val activitiesManager: ActivitiesManager
) : ConnectibleAction() {

    override suspend fun execute(params: Params?): Result<Any> = runCatching {
        activitiesManager.startActivity(activity = AppActivity.Iptv)
    }

    override fun toString() = "ApplicationIPTVAction"
}
