package com.prilazo.alto.launcher.component.core

import android.content.Context
import com.prilazo.alto.launcher.component.core.command.CommandAllowHDMISources
import com.prilazo.alto.launcher.component.core.command.CommandAllowUnknownSources
import com.prilazo.alto.launcher.component.core.command.CommandKiosk
import com.prilazo.alto.launcher.component.core.command.CommandWhiteList

/** The configuration commands that the launcher runs once at its first start. */
class AutoStartDispatcher(context: Context) {

    private val dispatcher = ConfigurationCommandDispatcher(
        CommandAllowUnknownSources(),
        CommandAllowHDMISources(),
        CommandKiosk(),
        CommandWhiteList(context),
    )

    suspend operator fun invoke() = dispatcher.execute()
}
