/*
 * Provides a coroutine scope whose context joins this class's own job with Dispatchers.IO, so
 * coroutines launched from it, such as the one started by startSocket, run on the IO dispatcher as
 * children of that job; it also holds port and backlog constants, a lazily resolved local host
 * address and a nullable server socket.
 */
package com.prilazo.alto.launcher.component.connectible.socket

import java.net.InetAddress
import java.net.ServerSocket
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LauncherServer(
    private val responseReceiver: LauncherResponseReceiver
): CoroutineScope{

    companion object {
        private const val PORT = 8080
        private const val BACKLOG = 50
    }

    /**
     * Resolved on first access rather than at construction, so any lookup failure from
     * getLocalHost surfaces at that first use.
     */
    private val local : InetAddress by lazy { InetAddress.getLocalHost() }

    private var serverSocket: ServerSocket? = null

    private var job : CompletableJob = Job()
    /**
     * The getter reads job on every access, so if job is reassigned, later launches attach to the
     * new job.
     */
    override val coroutineContext get() = job + Dispatchers.IO

    fun startSocket() {
        launch {
            withContext(Dispatchers.IO){
            }
        }
    }

    fun onDestroy(){
    }


}
