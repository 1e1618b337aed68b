/*
 * Starts the ApplicationIPTV resolved from Koin with the given context each time the action is
 * invoked.
 */
package com.prilazo.alto.launcher.component.connectible.action.actions.configuration

import android.content.Context
import com.prilazo.alto.launcher.component.connectible.action.base.ConnectibleAction
import com.prilazo.alto.launcher.component.manager.applications.impl.ApplicationIPTV
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

internal class ApplicationIPTVAction(context: Context) : ConnectibleAction {

    /**
     * Resolved on first invocation; the lambda captures the constructor context, and exceptions
     * from startApplication reach the caller.
     */
    private val iptvApplication by inject<ApplicationIPTV> { parametersOf(context) }

    override suspend operator fun invoke() {
        iptvApplication.startApplication()
    }
}
