/*
 * Declares the start and stop controls every worker implementation provides.
 */
package com.prilazo.alto.launcher.domain.component.worker

interface Worker {

    fun startWorker()
    fun stopWorker()
}
