package com.prilazo.main.socket

import android.os.Looper
import com.dalravex.storage.source.AuthorizationLocalSource
import com.dalravex.storage.source.DeviceLocalSource
import com.elvishew.xlog.XLog
import com.prilazo.alto.launcher.component.connectible.socket.JoinServerUseCase
import com.prilazo.network.socket.BaseSocket
import com.prilazo.network.socket.EventSerializer
import com.prilazo.network.socket.main.AltoSocketImpl
import com.prilazo.network.socket.main.signals.AltoSocketMessage
import com.prilazo.network.socket.main.signals.AltoMessageSerializer
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The session's socket joins the server as the device; when the session connects anew for a new
 * token (as after a registration) the new socket joins too, since the server routes a device's
 * commands by its join. A message that fails while the connection is down goes out once it is
 * back. A socket that can't reach the server tries again.
 */
@RunWith(RobolectricTestRunner::class)
class SocketSessionTest {

    // The Socket.IO packets that each connection sent, one list a connection.
    private val connections = CopyOnWriteArrayList<List<String>>()
    private val webSockets = CopyOnWriteArrayList<WebSocket>()

    // A Socket.IO server over web sockets: it opens the session and the namespace and acks each event.
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                val packets = CopyOnWriteArrayList<String>().also { connections += it }

                override fun onOpen(webSocket: WebSocket, response: Response) {
                    webSockets += webSocket
                    webSocket.send("""0{"sid":"e${connections.size}","upgrades":[],"pingInterval":25000,"pingTimeout":20000}""")
                }

                override fun onMessage(webSocket: WebSocket, text: String) {
                    packets += text
                    if (text.startsWith("40")) webSocket.send("""40{"sid":"s${connections.size}"}""")
                    Regex("^42(\\d+)").find(text)?.let { webSocket.send("43${it.groupValues[1]}[\"ok\"]") }
                }
            })
        }
    }

    @After
    fun stop() {
        stopKoin()
        webSockets.forEach { it.close(1000, null) }
        server.shutdown()
    }

    private fun joins(connection: Int) =
        connections.getOrNull(connection).orEmpty().filter { it.contains("\"join\"") && it.contains("AABBCCDDEEFF") }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun sessionThatConnectsAnewForANewTokenJoinsAgain() {
        XLog.init()
        val koin = startSocketKoin()
        koin.get<DeviceLocalSource>().baseURL = server.url("/").toString()
        val authorization = koin.get<AuthorizationLocalSource>().apply { uuid = "AABBCCDDEEFF" }
        val session = koin.get<AltoSessionImpl>()

        // As the service starts: the session connects and the join goes out beside it.
        session.connect()
        CoroutineScope(Dispatchers.IO).launch { koin.get<JoinServerUseCase>()() }
        waitFor { joins(0).isNotEmpty() }
        authorization.token = "token-2"
        waitFor { joins(1).isNotEmpty() }

        assertTrue("first socket joined: ${connections.getOrNull(0)}", joins(0).size == 1)
        assertTrue("new socket joined: ${connections.getOrNull(1)}", joins(1).size == 1)
        assertTrue("one socket a session: $connections", connections.size == 2)
    }

    @Test
    fun messageThatFailedWhileTheConnectionWasDownGoesOutOnReconnect() {
        XLog.init()
        val koin = startSocketKoin()
        koin.get<DeviceLocalSource>().baseURL = server.url("/").toString()
        koin.get<AuthorizationLocalSource>().uuid = "AABBCCDDEEFF"
        koin.get<AltoSessionImpl>().connect()
        CoroutineScope(Dispatchers.IO).launch { koin.get<JoinServerUseCase>()() }
        waitFor { joins(0).isNotEmpty() }
        val manager = koin.get<AltoSocketManager>()

        // The server drops the connection (a Socket.IO disconnect packet); the socket connects again.
        webSockets[0].send("41")
        waitFor { manager.altoSocket.state == BaseSocket.State.Reconnecting }
        runBlocking { manager.emit(AltoSocketMessage.NotifyRequest("AABBCCDDEEFF", "while-down")) }
        waitFor { connections.getOrNull(1).orEmpty().any { it.contains("while-down") } }

        assertTrue("rejoined: ${connections.getOrNull(1)}", joins(1).isNotEmpty())
        assertTrue("sent after the reconnect: ${connections.getOrNull(1)}",
            connections.getOrNull(1).orEmpty().any { it.contains("while-down") })
    }

    @Test
    fun socketThatCanNotReachTheServerTriesAgain() {
        XLog.init()
        val socket = AltoSocketImpl(EventSerializer(Json), AltoMessageSerializer(Json))
        val closedPort = MockWebServer().run { start(); shutdown(); port }

        socket.connect(BaseSocket.Configuration("http://127.0.0.1:$closedPort", "", "AABBCCDDEEFF", false), mapOf())
        waitFor { socket.state == BaseSocket.State.Reconnecting }

        assertEquals(BaseSocket.State.Reconnecting, socket.state)
        socket.disconnect()
    }
}
