package com.prilazo.network

import com.elvishew.xlog.XLog
import com.jalvivio.domain.entities.Either
import com.prilazo.alto.launcher.component.remote.token.RefreshTokenImpl
import com.prilazo.alto.launcher.data.mapper.profile.ProfileDataMapper
import com.prilazo.alto.launcher.data.remote.source.auth.device.AuthorizationRemoteSource
import com.prilazo.alto.launcher.data.remote.source.profile.ProfileRemoteSource
import com.prilazo.alto.launcher.di.source
import com.prilazo.alto.launcher.domain.entities.failure.ServerError
import com.prilazo.alto.launcher.domain.entities.profile.SystemSettingsEntity
import com.prilazo.network.di.independentNetworkModule
import com.prilazo.network.entities.registration.RegistrationRequest
import com.prilazo.network.provider.DeviceInfoProvider
import com.prilazo.network.provider.RefreshToken
import com.prilazo.network.provider.TokenProvider
import com.prilazo.network.provider.UrlProvider
import com.prilazo.utils.provider.UUIDProvider
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/**
 * The app's network and remote-source Koin modules against a local server.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkProviderTest {

    private val server = MockWebServer()
    private val mac = TestDeviceStore.MAC

    private val store = TestDeviceStore(server)

    private val deviceInfo = TestDeviceInfo

    @Before
    fun start() {
        XLog.init()
        server.start()
        startKoin {
            modules(independentNetworkModule + source + module {
                single<TokenProvider> { store }
                single<UUIDProvider> { store }
                single<UrlProvider> { store }
                single<DeviceInfoProvider> { deviceInfo }
                singleOf(::RefreshTokenImpl) { bind<RefreshToken>() }
            })
        }
    }

    @After
    fun stop() {
        stopKoin()
        server.shutdown()
    }

    private fun json(body: String, code: Int = 200) = MockResponse().setResponseCode(code).setBody(body)

    private suspend fun register() = get<AuthorizationRemoteSource>(AuthorizationRemoteSource::class.java).registerDevice(
        RegistrationRequest("Demo", "pw", mac, "X1", "TV", "Acme", "1_0"),
        server.url("/").toString().trimEnd('/')
    )

    @Test
    fun registrationReturnsTheToken() = runBlocking {
        server.enqueue(json("""{"data":{"token":"t1"},"error_code":0,"message":"ok"}"""))

        assertEquals("t1", (register() as Either.Right).success.data?.token)
        val request = server.takeRequest()
        assertEquals("/api/device-register", request.path)
        assertTrue(request.body.readUtf8().contains("\"org_name\":\"Demo\""))
        assertEquals("Launcher/1.0/1 (Device: Acme X1; Android 15)", request.getHeader("User-Agent"))
    }

    @Test
    fun errorCodeOneOnHttp200IsAFailure() = runBlocking {
        server.enqueue(json("""{"data":null,"error_code":1,"message":"Invalid Account name or Password"}"""))

        assertTrue((register() as Either.Left).failure is ServerError.ServerInvalidAccount)
    }

    @Test
    fun unauthorizedProfileCallRefreshesTheTokenAndRetries() = runBlocking {
        store.token = "old"
        server.enqueue(json("""{"data":null,"error_code":1,"message":"Unauthenticated"}""", 401))
        server.enqueue(json("""{"data":{"token":"new"},"error_code":0,"message":""}"""))
        server.enqueue(json("""{"data":{"pillowSpeaker":"p1","system_settings":{"orientation":[{"orientation":"portrait"}]}},"error_code":0}"""))

        val profile = (get<ProfileRemoteSource>(ProfileRemoteSource::class.java).fetchDeviceInfo() as Either.Right).success

        assertEquals("Bearer old", server.takeRequest().getHeader("Authorization"))
        val sync = server.takeRequest()
        assertEquals("/api/device/sync", sync.path)
        assertEquals("""{"device_mac":"$mac"}""", sync.body.readUtf8())
        assertEquals("Bearer new", server.takeRequest().getHeader("Authorization"))
        assertEquals("new", store.token)
        val entity = ProfileDataMapper.DeviceResponseToEntity().map(profile)
        assertEquals("p1", entity.pillowName)
        assertEquals(SystemSettingsEntity.Orientation.PORTRAIT, entity.systemSettings.orientation)
    }
}
