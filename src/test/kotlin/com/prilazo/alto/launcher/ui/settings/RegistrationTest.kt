package com.prilazo.alto.launcher.ui.settings

import android.content.Context
import android.os.Looper
import com.dalravex.storage.di.independentStorageModule
import com.elvishew.xlog.XLog
import com.prilazo.alto.launcher.di.lazy
import com.prilazo.alto.launcher.di.repositories
import com.prilazo.alto.launcher.di.source
import com.prilazo.alto.launcher.di.useCase
import com.prilazo.alto.launcher.ui.main.ServiceController
import com.prilazo.alto.launcher.ui.main.model.ParentCommand
import com.prilazo.alto.launcher.ui.settings.register.SettingsRegisterViewModel
import com.prilazo.alto.launcher.ui.settings.unregister.SettingsUnregisterViewModel
import com.prilazo.net.components.ConnectionInfo
import com.prilazo.net.components.ConnectionSystemApi
import com.prilazo.network.di.independentNetworkModule
import com.jalvivio.presentation.component.controller.BaseViewModel
import com.jalvivio.presentation.component.controller.model.action.CommandAction
import com.prilazo.network.NoNetwork
import io.common.resources.TextProvider
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Register and Unregister pages against a local server, through the app's repositories and storage. */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {

    private val server = MockWebServer()
    private val calls = mutableListOf<String>()

    private val services = object : ServiceController {
        override fun sendProtectedHeartbeat() = Unit
        override fun startService() = Unit
        override fun relaunchService() { calls += "relaunch" }
        override fun changeScreenshotTimeout(interval: Long) = Unit
        override fun changeHeartbeatTimeout(interval: Long) = Unit
        override fun stopService() { calls += "stop" }
        override fun stopHeartbeat() = Unit
    }

    @After
    fun stop() {
        stopKoin()
        server.shutdown()
    }

    private inline fun <reified T : Any> koin(): T = get(T::class.java)

    /** Runs the main looper until the view model's work (on IO threads too) is over. */
    private fun settle(viewModel: BaseViewModel) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.isLoading.value == false) return
            Thread.sleep(10)
        }
    }

    @Test
    fun registerThenUnregister() {
        XLog.init()
        val context = RuntimeEnvironment.getApplication()
        startKoin {
            androidContext(context)
            modules(listOf(independentStorageModule, repositories, useCase, lazy) + source + independentNetworkModule)
        }
        val error = """{"data":null,"error_code":1,"message":"%s"}"""
        server.enqueue(MockResponse().setBody(error.format("Invalid Account name or Password")))
        server.enqueue(MockResponse().setBody("""{"data":{"token":"t1"},"error_code":0,"message":"Device registered"}"""))
        server.enqueue(MockResponse().setBody(error.format("Invalid Password")))
        server.enqueue(MockResponse().setBody("""{"data":null,"error_code":0,"message":"Device unregistered"}"""))

        val register = SettingsRegisterViewModel(
            NoNetwork, koin(), koin(), koin(), koin(), services, context,
            ConnectionInfo(object : ConnectionSystemApi {
                override fun isDHCP(context: Context, isEthernet: Boolean) = false
                override fun getAllAddress(property: android.net.LinkProperties) = emptyList<java.net.InetAddress>()
            })
        )
        val form = register.registerModel.value!!
        form.serverAddress.value = server.url("/").toString()
        form.account.value = "Demo Hospital"
        form.password.value = "wrong"
        register.onAcceptPressed(form)
        settle(register)
        assertEquals(TextProvider.Text("Invalid Account name or Password"), form.account.error)

        form.password.value = "demo1234"
        register.onAcceptPressed(form)
        settle(register)
        assertEquals(CommandAction.Navigation(ParentCommand.Root), register.commandAction.value)
        server.takeRequest()
        val body = server.takeRequest().body.readUtf8()
        assertTrue(body, body.contains("\"org_name\":\"Demo Hospital\"") && body.contains("\"password\":\"demo1234\""))
        val prefs = context.getSharedPreferences("launcher", Context.MODE_PRIVATE)
        assertEquals("t1", prefs.getString("key_auth_token", null))

        val unregister = SettingsUnregisterViewModel(NoNetwork, koin(), koin(), services)
        unregister.model.password.value = "wrong"
        unregister.onAcceptPressed(unregister.model)
        settle(unregister)
        assertEquals(TextProvider.Text("Invalid Password"), unregister.model.password.error)

        unregister.model.password.value = "demo1234"
        unregister.onAcceptPressed(unregister.model)
        settle(unregister)
        assertEquals(CommandAction.Navigation(ParentCommand.Root), unregister.commandAction.value)
        server.takeRequest()
        val request = server.takeRequest()
        assertEquals("/api/device-unregister" to "Bearer t1", request.path to request.getHeader("Authorization"))
        assertEquals("", prefs.getString("key_auth_token", null))
        assertEquals(listOf("relaunch", "stop"), calls)
    }
}
