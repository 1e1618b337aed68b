package com.prilazo.main.action

import com.prilazo.alto.launcher.host.deviceState
import com.prilazo.network.TestDeviceInfo
import com.prilazo.network.TestDeviceStore
import android.content.Context
import com.components.file.FileManager
import com.components.file.di.independentFileModule
import com.components.logger.di.independentLoggerModule
import com.components.terminal.Terminal
import com.components.terminal.di.independentRootModule
import com.dalravex.storage.di.independentStorageModule
import com.dalravex.storage.dao.DeviceDao
import com.dalravex.storage.dao.GlobalDao
import com.dalravex.storage.database.Database
import com.dalravex.storage.source.AuthorizationLocalSource
import com.elvishew.xlog.XLog
import com.prilazo.alto.launcher.component.remote.token.RefreshTokenImpl
import com.prilazo.alto.launcher.data.remote.source.adb.ADBRemoteSource
import com.prilazo.alto.launcher.data.remote.source.file.FileRemoteSource
import com.prilazo.alto.launcher.data.repository.ADBRepositoryImpl
import com.prilazo.alto.launcher.data.repository.FileRepositoryImpl
import com.prilazo.alto.launcher.di.source
import com.prilazo.alto.launcher.domain.usecase.file.FetchADBKeysUseCase
import com.prilazo.alto.launcher.domain.usecase.file.capture.UploadScreenshotUseCase
import com.prilazo.alto.launcher.util.AndroidApiCompat
import com.prilazo.main.action.be.ADBKeyAction
import com.prilazo.main.action.fe.SendCommandAction
import com.prilazo.main.action.fe.SnapshotJob
import com.prilazo.main.socket.AltoSocketManager
import com.prilazo.net.components.ConnectionInfo
import com.prilazo.network.di.independentNetworkModule
import com.prilazo.network.provider.DeviceInfoProvider
import com.prilazo.network.provider.RefreshToken
import com.prilazo.network.provider.TokenProvider
import com.prilazo.network.provider.UrlProvider
import com.prilazo.network.provider.UserAgentProvider
import com.prilazo.network.socket.main.AltoSocketImpl
import com.prilazo.utils.provider.UUIDProvider
import com.prilazo.utils.system.SystemAPI
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Actions that talk to the server, against a local server that serves the ADB keys, takes uploads
 * and speaks just enough Socket.IO (Engine.IO 4 over WebSocket) to acknowledge what the device emits.
 */
@RunWith(RobolectricTestRunner::class)
class ServerActionsTest {

    private val server = MockWebServer()
    private val uploads = LinkedBlockingQueue<RecordedRequest>()
    private val emitted = LinkedBlockingQueue<String>()
    private val mac = TestDeviceStore.MAC
    private val key = "ssh-rsa AAAAB3Nza test@host"

    private val store = TestDeviceStore(server, "t1")

    private val deviceInfo = TestDeviceInfo

    private var webSocket: WebSocket? = null

    private val socketIo = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            this@ServerActionsTest.webSocket = webSocket
            webSocket.send("""0{"sid":"s1","upgrades":[],"pingInterval":25000,"pingTimeout":60000,"maxPayload":1000000}""")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            if (text.startsWith("40")) webSocket.send("""40{"sid":"n1"}""")
            if (text.startsWith("42")) {
                emitted.add(text)
                webSocket.send("43${text.substring(2).substringBefore('[')}[{\"status\":\"ok\"}]")
            }
        }
    }

    private lateinit var socketManager: AltoSocketManager
    private lateinit var authorization: AuthorizationLocalSource

    @Before
    fun start() = runBlocking {
        XLog.init()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path!!.startsWith("/socket.io/")) MockResponse().withWebSocketUpgrade(socketIo)
                else if (request.path == "/api/adb-keys") MockResponse().setBody("""{"data":[{"key":"$key"}],"error_code":0}""")
                else MockResponse().setBody("""{"data":{"url":"u"},"error_code":0,"message":"File uploaded"}""")
                    .also { uploads.add(request) }
        }
        server.start()
        val context = RuntimeEnvironment.getApplication()
        startKoin {
            androidContext(context)
            modules(independentNetworkModule + source + independentFileModule + independentRootModule + independentLoggerModule +
                independentStorageModule + module {
                single<TokenProvider> { store }
                single<UUIDProvider> { store }
                single<UrlProvider> { store }
                single<DeviceInfoProvider> { deviceInfo }
                singleOf(::RefreshTokenImpl) { bind<RefreshToken>() }
            })
        }
        val database = Database.getInstance(context)
        authorization = AuthorizationLocalSource(
            context.getSharedPreferences("launcher", Context.MODE_PRIVATE), GlobalDao(database), DeviceDao(database)
        ).apply { uuid = mac }
        socketManager = AltoSocketManager(
            get(AltoSocketImpl::class.java), store, get(UserAgentProvider::class.java), store, ConnectionInfo(AndroidApiCompat(SystemAPI(context)))
        )
        socketManager.connect(this)
        Unit
    }

    @After
    fun stop() {
        socketManager.disconnect()
        webSocket?.close(1000, null)
        stopKoin()
        server.shutdown()
    }

    @Test(timeout = 30_000)
    fun screenshotIsUploadedAndAnnounced() = runBlocking {
        val upload = UploadScreenshotUseCase(FileRepositoryImpl(get(FileRemoteSource::class.java)))
        SnapshotJob(upload, socketManager, authorization)()

        val request = uploads.poll(5, TimeUnit.SECONDS)!!
        assertEquals("/api/screenshot-upload", request.path)
        assertTrue(request.body.readUtf8().contains("PNG"))
        val notify = emitted.poll(5, TimeUnit.SECONDS)!!
        assertTrue(notify, notify.contains("\"devicemessage\"") && notify.contains("\"message\":\"newscreenshot\"") && notify.contains(mac))
    }

    @Test(timeout = 30_000)
    fun adbKeysAreFetchedAndPutInPlace() = runBlocking {
        val keys = deviceState("data/misc/adb/adb_keys").apply { delete() }
        val fetch = FetchADBKeysUseCase(ADBRepositoryImpl(get(ADBRemoteSource::class.java), get(FileManager::class.java)))

        ADBKeyAction(fetch, get(Terminal::class.java))()

        // The stand-in's shell moves the file in the background.
        while (!keys.exists()) Thread.sleep(50)
        assertEquals(key, keys.readText().trim())
    }

    @Test(timeout = 30_000)
    fun commandOutputGoesBackWithItsId() = runBlocking {
        SendCommandAction(socketManager, authorization)(SendCommandAction.Params("echo hello", "c42"))

        val answer = emitted.poll(10, TimeUnit.SECONDS)!!
        assertTrue(answer, answer.contains("\"message\":\"send_command_response\"") && answer.contains("\"command_id\":\"c42\"") && answer.contains("\"response\":\"hello\\n\""))
    }
}
