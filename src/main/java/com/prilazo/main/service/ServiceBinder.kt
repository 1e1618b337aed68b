/*
 * Binds to AltoService on demand and gives coroutine callers the connected instance. bind starts
 * the service, registers a connection and stores a Deferred that resolves to the service, or to
 * null when starting, binding or casting fails. service reads that Deferred only once it has
 * completed. with runs bind, a caller block and unBind in turn, one caller at a time.
 */
package com.prilazo.main.service

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume
import com.prilazo.alto.launcher.services.AltoService

class ServiceBinder (val context: Context) {
    private var serviceAsync: Deferred<AltoService?>? = null

    val service : AltoService?
        get() = try { serviceAsync?.getCompleted() } catch (e: Throwable) { null }

    private var connection: ServiceConnection? = null

    private val mutexWith = Mutex()
    private val mutexBind = Mutex()

    /**
     * failureCallback runs only when the service connects but its binder yields no AltoService,
     * not when starting or binding fails.
     */
    suspend fun bind(failureCallback: (()->Unit)? = null): AltoService? {
        mutexBind.withLock {
            if (service == null) {
                // A finished bind that produced no service is started again
                val isBindFailed = serviceAsync?.isCompleted == true && serviceAsync?.getCompleted() == null
                if (serviceAsync == null || isBindFailed) {
                    serviceAsync = bindToServiceAsync(failureCallback)
                }
                serviceAsync?.join()
            }
            return service
        }
    }

    /**
     * Does nothing when no service is held, so a failed bind keeps its stored Deferred and
     * connection.
     */
    fun unBind() {
        if (service != null) {
            connection?.let {
                try { context.applicationContext.unbindService(it) }
                catch (e: Throwable) { e.printStackTrace() }
            }
            serviceAsync = null
        }
    }

    /**
     * The block gets a nullable receiver and must handle a failed bind; bind takes mutexBind
     * inside mutexWith.
     */
    suspend fun <T>with(block: suspend AltoService?.() -> T): T {
        mutexWith.withLock {
            bind()
            val result = service.block()
            unBind()
            return result
        }
    }

    fun isBound() = service != null

    private suspend fun bindToServiceAsync(callback: (()->Unit)? = null): Deferred<AltoService?> {
        // coroutineScope returns only after its async child finishes, so the returned Deferred is
        // already complete and the join in bind does not wait.
        return coroutineScope {
            async {
                suspendCancellableCoroutine<AltoService?> { continuation ->
                    val intent = Intent(context, AltoService::class.java)
                    try { context.startService(intent) } catch (e: Throwable) {
                        e.printStackTrace()
                        // The service could not be started, so the bind resolves to no service
                        try { if (continuation.isActive) { continuation.resume(null) } }
                        catch(e: Throwable) {}
                        return@suspendCancellableCoroutine
                    }
                    connection = object: ServiceConnection {
                        override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
                            val altoService = (service as? AltoService.ServiceBinder)?.service
                            if (altoService == null) callback?.invoke()
                            try { if (continuation.isActive) { continuation.resume(altoService) } }
                            catch(e: Throwable) {}
                        }
                        override fun onServiceDisconnected(className: ComponentName?) {
                            // Clearing the Deferred makes service null, so the next bind starts a
                            // new binding.
                            serviceAsync = null
                        }
                    }
                    if (!context.bindService(intent, connection!!, Context.BIND_AUTO_CREATE)) {
                        // The binding was refused, so the bind resolves to no service
                        try { if (continuation.isActive) { continuation.resume(null) } }
                        catch(e: Throwable) {}
                    }
                }
            }
        }
    }
}
