/*
 * Base for requests to the firmware service: each action has an action name, an Intent used for
 * binding and a Bundle carrying the request.
 */
package com.prilazo.alto.launcher.component.service

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle

abstract class SystemServiceAction(
    val action: String
) {
    protected val component by lazy {
        ComponentName(
            "com.prilazo.alto.service",
            "com.prilazo.alto.service.core.FirmwareService"
        )
    }

    abstract fun intent(): Intent
    abstract fun bundle(): Bundle
}
