package com.prilazo.main.action.be.configuration

import com.prilazo.alto.launcher.domain.entities.profile.signage.SignageEntity
import com.prilazo.main.action.ConnectibleAction
import com.prilazo.utils.applications.ActivitiesManager
import com.prilazo.utils.applications.AppActivity
import com.prilazo.utils.applications.ExtraBuilder
import java.security.InvalidParameterException

/**
 * Starts the browser IPTV profile in the signage application with the player on top, as the home
 * screen does for ApplicationType.BrowserIPTV.
 */
class ApplicationBrowserIptvAction(
    private val activitiesManager: ActivitiesManager,
    private val extraBuilder: ExtraBuilder
) : ConnectibleAction() {

    data class Params(val data: SignageEntity) : ConnectibleAction.Params()

    override suspend fun execute(params: ConnectibleAction.Params?): Result<Any> = runCatching {
        val entity = (params as? Params ?: throw InvalidParameterException()).data
        activitiesManager.startActivity(
            activity = AppActivity.Signage,
            params = extraBuilder.getSignageExtra(url = entity.url, playerTop = true)
        )
    }

    override fun toString() = "ApplicationBrowserIptvAction"
}
