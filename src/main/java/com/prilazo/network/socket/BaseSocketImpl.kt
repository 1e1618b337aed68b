/*
 * Manages one socket.io connection at a time, with optional automatic reconnection. connect
 * releases any previous socket, stores the configuration and headers, and builds a new socket with
 * the library's own reconnection turned off. It then attaches default and subclass listeners.
 * Those listeners drive a state machine that is mirrored into a flow. On errors or dropped
 * connections they post retries to a main-thread Handler, and each retry calls connect again with
 * the stored configuration and headers.
 */
package com.prilazo.network.socket

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.prilazo.network.socket.utils.AltoIoTrustManager
import com.jalvivio.domain.logger.Logger
import com.components.logger.ext.log
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.OkHttpClient

/**
 * Base implementation for setting up socket connections
 *
 * @property maxReconnectAttempts the maximum number of reconnect attempts upon encountering a connection issue
 * @property reconnectDelay time in milliseconds specifying how much the reconnect attempts must sleep between each reattempt
 */
abstract class BaseSocketImpl(
    private val maxReconnectAttempts: Int = 0,
    private val reconnectDelay: Long = 2000L
) : BaseSocket {
    private var reconnectTask: Runnable? = null
    /**
     * Reconnection is on only when a positive attempt limit is given; with the default 0, every
     * failure ends in ConnectionError.
     */
    private val reconnectMode = maxReconnectAttempts > 0
    /**
     * Counts retries already started. It is incremented inside the posted task, not when the task
     * is scheduled, and reset on a successful connect or when retries run out.
     */
    private var reconnectAttempts = 0
    /**
     * Retries are posted to the main looper, so they run on the main thread whichever thread
     * reported the failure.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Called for each new socket after the default connect, error and disconnect listeners are
     * attached, so subclasses add their own handlers before the socket connects.
     */
    abstract fun registerEvents(socket: Socket, configuration: BaseSocket.Configuration)

    /**
     * Socket connection instance
     */
    var socket: Socket? = null
        private set

    /**
     * Socket current state
     */
    var socketState: BaseSocket.State = BaseSocket.State.Idle
        private set
    private var configuration: BaseSocket.Configuration? = null
    private var headers: Map<String, String> = mutableMapOf()

    private val socketStatesFlow: MutableStateFlow<BaseSocket.State> =
        MutableStateFlow(socketState)

    override val state_flow: MutableStateFlow<BaseSocket.State>
        get() = socketStatesFlow

    override val state: BaseSocket.State
        get() = socketState

    private val trustManager = AltoIoTrustManager()

    private val ssl = SSLContext.getInstance("TLS")
        .apply {
            init(null, arrayOf(trustManager), SecureRandom())
        }

    /**
     * Built on first use with all timeouts set to 0, which OkHttp treats as no limit; chosen when
     * ignoreSSL is false.
     */
    private val defaultOkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(0, TimeUnit.MILLISECONDS)
            .readTimeout(0, TimeUnit.MILLISECONDS)
            .writeTimeout(0, TimeUnit.MILLISECONDS)
            .build()
    }

    /**
     * Same timeouts, but trustManager serves as hostname verifier and the ssl context built from
     * it supplies the socket factory; chosen when ignoreSSL is true.
     */
    private val okHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(0, TimeUnit.MILLISECONDS)
            .readTimeout(0, TimeUnit.MILLISECONDS)
            .writeTimeout(0, TimeUnit.MILLISECONDS)
            .hostnameVerifier(trustManager)
            .sslSocketFactory(ssl.socketFactory, trustManager)
            .build()
    }

    /**
     * Connect to socket with the default configuration and relevant events
     *
     * @param configuration Model containing the required parameters for starting a socket connection
     * @param headers An optional parameter containing additional headers to be passed into the
     *                connection's query
     */
    @Synchronized
    override fun connect(configuration: BaseSocket.Configuration, headers: Map<String, String>) {
        log("-- connect")
        // Only the first attempt announces Connecting; retries started by tryReconnect have
        // already reported Reconnecting.
        if (reconnectAttempts == 0) {
            updateSocketState(BaseSocket.State.Connecting)
        }

        try {
            // off() runs before the old socket disconnects, so that socket's disconnect event
            // cannot start another retry.
            releaseSocket()
            // Outside reconnect mode, every call starts from reset headers, configuration and
            // counter. In reconnect mode the attempt count carries over, so retries keep counting.
            if (reconnectMode.not()) {
                releaseConfigs()
            }
            setHeaders(headers)
            this.configuration = configuration
            socket = initSocket(configuration, headers = headers).connect()
        } catch (error: Throwable) {
            log("-- connection issue", Logger.Level.Error, error)
            // Exceptions while building or starting the socket bypass the retry logic and are
            // reported directly as ConnectionError.
            updateSocketState(BaseSocket.State.ConnectionError)
            socket?.close()
        }
    }

    override fun setHeaders(headers: Map<String, String>) {
        this.headers = headers
    }

    /**
     * Disconnects and resets configs
     *
     */
    @Synchronized
    override fun disconnect() {
        log("-- disconnect")
        releaseConfigs()
        releaseSocket()
    }

    private fun releaseSocket() {
        socket?.let {
            it.off()
            it.disconnect()
            updateSocketState(BaseSocket.State.Idle)
            socket = null
        }
    }

    /**
     * Cancels any pending retry and drops the headers and configuration, so a retry task that
     * still runs finds configuration null and does nothing.
     */
    private fun releaseConfigs() {
        resetReconnect()
        setHeaders(mapOf())
        configuration = null
    }

    private fun initSocket(
        configuration: BaseSocket.Configuration,
        headers: Map<String, String>
    ): Socket {
        val opts = IO.Options().apply {
            this.multiplex = false
            this.forceNew = false
            this.transports = arrayOf("websocket", "polling")
            // Retries are left to tryReconnect so they respect maxReconnectAttempts and show up in
            // the state flow.
            this.reconnection = false
            this.query = makeQuery(headers)
        }

        val client = if (configuration.ignoreSSL) okHttpClient else defaultOkHttpClient
        // These are static IO defaults, so the chosen client also applies to sockets created
        // through IO later.
        IO.setDefaultOkHttpWebSocketFactory(client)
        IO.setDefaultOkHttpCallFactory(client)

        log("-- connect: ${configuration.url}; headers: ${headers.keys}")
        val socket = IO.socket(configuration.url, opts)
        registerDefaultEvents(socket)
        registerEvents(socket, configuration)
        return socket
    }

    private fun registerDefaultEvents(socket: Socket) {
        socket.on(Socket.EVENT_CONNECT, onConnect)
        socket.on(Socket.EVENT_CONNECT_ERROR, onConnectError)
        socket.on(Socket.EVENT_DISCONNECT, onDisconnect)
    }

    /**
     * For example, mapOf("a" to "1", "b" to "2") becomes a=1&b=2.
     */
    private fun makeQuery(parameters: Map<String, String>): String {
        val pairs = parameters.asSequence().toList().map { "${it.key}=${it.value}" }
        return TextUtils.join("&", pairs)
    }

    /**
     * Logs an event's arguments and flags whether the first one is a Throwable; when it is, it is
     * also passed to the logger as the error.
     */
    private fun Array<Any>.onEventEmitter(name: String) {
        val isEmpty = this.isEmpty()
        val isError = first() is Throwable
        val message = buildString {
            appendLine("OnEvent received: $name")
            appendLine("isEmpty: $isEmpty")
            appendLine("isError: $isError")
            if (isError) {
                appendLine("Error: ${(this@onEventEmitter.first() as Throwable).message}")
            }
            appendLine("args: ${joinToString { it.toString() }}")
        }
        log("-- Event Received: $message", throwable = first() as? Throwable)
    }

    private val onConnect = Emitter.Listener {
        resetReconnect()
        updateSocketState(BaseSocket.State.Connected)
    }

    /**
     * If tryReconnect allows a retry, the state becomes Reconnecting; otherwise it becomes
     * ConnectionError and the counter is reset. For example, with maxReconnectAttempts 3 and delay
     * 2000, the first retry runs at once, the next two wait 2000 ms each, and the fourth failure
     * ends in ConnectionError.
     */
    private val onConnectError = Emitter.Listener { args ->
        args.onEventEmitter("Connection error")
        updateSocketState(if (tryReconnect()) BaseSocket.State.Reconnecting else BaseSocket.State.ConnectionError.apply {
            resetReconnect()
        })
    }

    private val onDisconnect = Emitter.Listener { args ->
        args.onEventEmitter("Disconnected")
        // Only a drop from an established connection is retried; a disconnect while Connecting or
        // Reconnecting just reports Disconnected.
        val isPendingReconnect = socketState == BaseSocket.State.Connected
        updateSocketState(BaseSocket.State.Disconnected)
        if (isPendingReconnect && tryReconnect()) {
            updateSocketState(BaseSocket.State.Reconnecting)
        }
    }

    /**
     * Skips repeated states, so observers and the log see each transition once; the log line is
     * written only while a configuration is held.
     */
    private fun updateSocketState(state: BaseSocket.State) {
        if (socketState == state) {
            return
        }
        socketState = state
        socketStatesFlow.tryEmit(socketState)
        if (configuration != null) {
            log("-- onSocketStateChanged: state=$state, configuration=${configuration?.url}")
        }
    }

    /**
     * Cancels any pending retry, then schedules a new one only if reconnect mode is on, a
     * configuration exists and fewer than maxReconnectAttempts retries have started; returns
     * whether one was scheduled.
     */
    private fun tryReconnect(): Boolean {
        clearReconnectTask()
        return (reconnectAttempts < maxReconnectAttempts && configuration != null && reconnectMode).apply {
            if (this) {
                reconnectTask = Runnable {
                    configuration?.let {
                        reconnectAttempts++
                        connect(it, headers)
                    }
                }
                // The first retry fires at once; later ones wait reconnectDelay milliseconds.
                scheduleReconnectTask(if (reconnectAttempts == 0) 0 else reconnectDelay)
            }
        }
    }

    private fun resetReconnect() {
        clearReconnectTask()
        reconnectAttempts = 0
    }

    private fun scheduleReconnectTask(delay: Long) {
        reconnectTask?.let { handler.postDelayed(it, delay) }
    }

    private fun clearReconnectTask() {
        reconnectTask?.let { handler.removeCallbacks(it) }
    }

    /**
     * Routes every message from this class and its subclasses to the logger under one fixed tag.
     */
    protected fun log(
        message: String,
        level: Logger.Level = Logger.Level.Info,
        throwable: Throwable? = null
    ) = log(message, level, throwable, tag = "Socket Network")
}
