/*
 * Declares a contract for starting coroutine work, optionally under a supervisor scope, and
 * returning its Job.
 */
package com.prilazo.alto.launcher.arch.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

public interface CoroutineLauncher {

    public fun launch(
        supervisor: Boolean = true,
        block: suspend CoroutineScope.() -> Unit
    ): Job
}
