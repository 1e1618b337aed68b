/*
 * Binds an AltoService on the IO dispatcher and connects its session, and later disconnects,
 * forgets and unbinds it. Relaunching runs that teardown and then starts a fresh asynchronous
 * bind.
 */
package com.prilazo.main.service

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.prilazo.alto.launcher.services.AltoService

class ServiceController(private val serviceBinder: ServiceBinder) : CoroutineScope {
    override val coroutineContext: CoroutineContext get() = job + Dispatchers.IO
    private var job: CompletableJob = Job()

    private var service: AltoService? = null

    fun startService() {
        launch {
            service = serviceBinder.bind()
            service?.session?.connect()
        }
    }

    /**
     * Returns without unbinding while no service is stored or it has no session, for example
     * before the launched bind has completed.
     */
    fun destroyService() {
        val session = service?.session ?: return
        // Teardown happens whenever a service is bound, whether or not the session reports a
        // live socket.
        session.disconnect()
        service = null
        serviceBinder.unBind()
    }

    fun relaunchService() {
        destroyService()
        startService()
    }
}
