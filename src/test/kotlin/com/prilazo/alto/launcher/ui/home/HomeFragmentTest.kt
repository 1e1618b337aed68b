package com.prilazo.alto.launcher.ui.home

import android.app.UiModeManager
import android.content.res.Configuration
import android.graphics.drawable.BitmapDrawable
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import com.components.file.di.independentFileModule
import com.components.logger.di.independentLoggerModule
import com.components.terminal.di.independentRootModule
import com.dalravex.storage.database.AppRoomDatabase
import com.dalravex.storage.database.Database
import com.dalravex.storage.di.independentStorageModule
import com.elvishew.xlog.XLog
import com.dalravex.storage.source.AuthorizationLocalSource
import com.dalravex.storage.source.DeviceLocalSource
import com.jalvivio.presentation.di.independentArchitecturePresentationModule
import com.prilazo.alto.launcher.R
import com.prilazo.alto.launcher.databinding.FragmentHomeBinding
import com.prilazo.alto.launcher.di.applications
import com.prilazo.alto.launcher.di.lazy
import com.prilazo.alto.launcher.di.managers
import com.prilazo.alto.launcher.di.mvvm
import com.prilazo.alto.launcher.di.repositories
import com.prilazo.alto.launcher.di.source
import com.prilazo.alto.launcher.di.useCase
import com.prilazo.alto.launcher.di.worker
import com.prilazo.alto.launcher.domain.entities.auth.state.AuthorizationState
import com.prilazo.alto.launcher.ui.main.MainActivity
import com.prilazo.alto.launcher.ui.main.ServiceController
import com.prilazo.main.di.independentMainModules
import com.prilazo.net.components.ConnectionInfo
import com.prilazo.net.components.ConnectionManager
import com.prilazo.net.components.ConnectionManagerImpl
import com.prilazo.net.di.independentNetModule
import com.prilazo.network.di.independentNetworkModule
import com.prilazo.utils.di.independentUtilsModule
import androidx.databinding.DataBindingUtil
import androidx.startup.InitializationProvider
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/**
 * The start of a registered TV from the real stores and modules against a local server: splash
 * goes home while offline, home shows the Wi-Fi tip, then, online, the rows, the QR code and the
 * service start.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    private val server = MockWebServer()
    private var serviceStarts = 0

    @After
    fun stop() {
        server.shutdown()
        freshStores()
    }

    @Before
    fun freshStores() {
        stopKoin()
        // Both databases are process singletons on the data folder of the test that opened them.
        Database::class.java.getDeclaredField("databaseInstance").apply { isAccessible = true }.set(Database, null)
        AppRoomDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun splashLeadsHomeWhereARegisteredDeviceShowsItsRows() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                when (request.path) {
                    "/api/device/sync" -> """{"data":{"token":"t2"},"error_code":0}"""
                    "/api/v1.2/device-profile" -> """{"data":{"account_name":"Demo Hospital","account_id":"7",
                        "profile_name":"Ward A","mode":"iptv","pillowSpeaker":"p","registration_status":1,
                        "phone_remote_url":"http://remote/room-101","system_settings":{"time_zone":"UTC",
                        "orientation":[{"orientation":"landscape"}]}},"error_code":0}"""
                    else -> """{"data":[],"error_code":0}"""
                }
            )
        }
        val context = RuntimeEnvironment.getApplication()
        XLog.init()
        // Robolectric creates no content provider by itself: WorkManager starts as the manifest declares it.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        startKoin {
            androidContext(context)
            modules(listOf(independentStorageModule, repositories, independentArchitecturePresentationModule,
                independentUtilsModule, independentFileModule, independentRootModule, independentNetModule,
                independentLoggerModule, mvvm, lazy, managers, applications, worker) + independentNetworkModule + useCase + source +
                    independentMainModules + module {
                single<ServiceController> { ServiceStarts { serviceStarts++ } }
            })
        }
        val koin = GlobalContext.get()
        shadowOf(context.getSystemService(UiModeManager::class.java)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        koin.get<DeviceLocalSource>().baseURL = server.url("/").toString()
        koin.get<AuthorizationLocalSource>().apply { token = "t1"; state = AuthorizationState.REGISTERED }

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle { activity.findViewById<View>(R.id.homeContainer) != null }
        val binding = DataBindingUtil.findBinding<FragmentHomeBinding>(activity.findViewById<View>(R.id.homeContainer)!!)!!
        settle { binding.ipAddress.infoDescription.text == "No network" }
        assertEquals(View.VISIBLE, binding.homeWifi.visibility)

        val network = ShadowNetwork.newInstance(1)
        (koin.get<ConnectionManager>() as ConnectionManagerImpl).apply {
            onAvailable(network)
            onCapabilitiesChanged(network, ShadowNetworkCapabilities.newInstance())
        }
        settle { serviceStarts > 0 && listOf(binding.registrationStatus, binding.applicationMode).map { it.infoDescription.text } == listOf("Registered", "IPTV") }

        val info = koin.get<ConnectionInfo>()
        assertEquals(
            listOf("Demo Hospital", info.getMACAddress(), info.getIPAddress(), server.hostName, "Network", "Registered", "Ward A", "IPTV"),
            listOf(binding.accountUID, binding.deviceUID, binding.ipAddress, binding.server, binding.deviceMode,
                binding.registrationStatus, binding.profile, binding.applicationMode).map { it.infoDescription.text.toString() }
        )
        assertEquals(View.GONE, binding.homeWifi.visibility)
        assertEquals(1, serviceStarts)
        assertTrue(binding.homeCurrentTime.text.isNotBlank())
        assertTrue((binding.homeQrCodeImage.drawable as BitmapDrawable).bitmap.width > 0)
    }

    /** Lets the main looper and the background work run until [done] holds, for at most 10 s. */
    private fun settle(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(100)
        }
    }

    private class ServiceStarts(private val onStart: () -> Unit) : ServiceController {
        override fun startService() = onStart()
        override fun sendProtectedHeartbeat() = Unit
        override fun relaunchService() = Unit
        override fun changeScreenshotTimeout(interval: Long) = Unit
        override fun changeHeartbeatTimeout(interval: Long) = Unit
        override fun stopService() = Unit
        override fun stopHeartbeat() = Unit
    }
}
