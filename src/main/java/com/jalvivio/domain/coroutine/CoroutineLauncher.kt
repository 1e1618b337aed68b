/*
 * Launches a coroutine block as a Job, supervised by default.
 */
package com.jalvivio.domain.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

interface CoroutineLauncher {
    fun launch(supervisor: Boolean = true, block: suspend CoroutineScope.() -> Unit): Job
}
