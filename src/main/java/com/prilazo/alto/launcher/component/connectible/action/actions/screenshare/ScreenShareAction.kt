/*
 * Starts or stops the screen share application, chosen by the enabled flag; Koin supplies that
 * application, built with this action's context.
 */
package com.prilazo.alto.launcher.component.connectible.action.actions.screenshare

import android.content.Context

import com.prilazo.alto.launcher.component.connectible.action.base.ConnectibleAction
import com.prilazo.alto.launcher.component.manager.applications.impl.ScreenShareApplication

import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class ScreenShareAction(private val enabled: Boolean, val context: Context) : ConnectibleAction {
    /**
     * Resolved lazily on the first invoke, with the context passed to Koin as a parameter.
     */
    private val shareScreen: ScreenShareApplication by inject{ parametersOf(context) }

    override suspend fun invoke() {
        if (enabled) shareScreen.startApplication()
        else shareScreen.stopApplication()
    }
}
