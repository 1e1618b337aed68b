package com.prilazo.alto.launcher.domain.component.manager.killer

import com.prilazo.alto.launcher.domain.component.manager.Manager

/**
 * Returns nothing, so callers cannot learn which processes were stopped or whether any failed.
 */
interface  ProcessKillerManager : Manager {

    /**
     * Kill all user/system process running on device
     * */
    fun killAllProcess()
}
