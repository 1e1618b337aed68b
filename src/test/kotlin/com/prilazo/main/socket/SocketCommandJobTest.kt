package com.prilazo.main.socket

import com.components.booster.di.independentBoosterModule
import com.components.file.di.independentFileModule
import com.components.logger.di.independentLoggerModule
import com.components.terminal.di.independentRootModule
import com.dalravex.storage.di.independentStorageModule
import com.elvishew.xlog.XLog
import com.jalvivio.domain.entities.getOrNull
import com.prilazo.alto.launcher.component.connectible.action.dispatcher.ConnectibleActionDispatcher
import com.prilazo.alto.launcher.component.connector.ConnectorHandler
import com.prilazo.alto.launcher.component.connector.key.KeyConnector
import com.prilazo.alto.launcher.component.connector.serial.SerialManager
import com.prilazo.alto.launcher.component.device.DeviceInfoProviderImpl
import com.prilazo.alto.launcher.component.firmware.FirmwareProviderImpl
import com.prilazo.alto.launcher.component.service.ServiceConnectionBinder
import com.prilazo.alto.launcher.component.service.fota.FOTAManager
import com.prilazo.alto.launcher.component.service.ota.OTAManager
import com.prilazo.alto.launcher.data.local.source.ota.OTASource
import com.prilazo.alto.launcher.data.component.FirmwareProvider
import com.prilazo.main.action.be.FirmwareUpdateAction
import com.prilazo.utils.owner.DeviceOwnerManager
import com.prilazo.utils.owner.OwnerProvider
import com.prilazo.alto.launcher.component.receiver.device.DeviceOwnerProvider
import com.prilazo.utils.settings.AudioController
import com.prilazo.alto.launcher.component.remote.token.RefreshTokenImpl
import com.prilazo.alto.launcher.component.remote.token.TokenValidatorImpl
import com.prilazo.alto.launcher.component.remote.url.BaseUrlProvider
import com.prilazo.alto.launcher.di.repositories
import com.prilazo.alto.launcher.di.source
import com.prilazo.alto.launcher.di.useCase
import com.prilazo.alto.launcher.domain.usecase.notification.GetNotificationEntityUseCase
import com.prilazo.alto.launcher.util.AndroidApiCompat
import com.prilazo.main.di.independentMainModules
import com.prilazo.main.entities.SocketAction
import com.prilazo.main.socket.collector.ActionDispatcher
import com.prilazo.main.socket.collector.CollectorDispatcher
import com.prilazo.main.socket.mapper.EventMapper
import com.prilazo.net.components.ConnectionSystemApi
import com.prilazo.net.di.independentNetModule
import com.prilazo.network.di.independentNetworkModule
import com.prilazo.network.provider.DeviceInfoProvider
import com.prilazo.network.provider.EventHandler
import com.prilazo.network.provider.RefreshToken
import com.prilazo.network.provider.TokenProvider
import com.prilazo.network.provider.UrlProvider
import com.prilazo.network.socket.BaseSocket
import com.prilazo.network.socket.EventSerializer
import com.prilazo.network.socket.main.signals.AltoMessageSerializer
import com.prilazo.network.socket.main.AltoSocketImpl
import com.prilazo.network.socket.main.signals.AltoSocketEvent
import com.prilazo.utils.di.independentUtilsModule
import io.common.resources.TextProvider
import io.socket.client.IO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A command the server emits on "device_<uuid>" goes through the socket, EventsCollector,
 * EventMapper, CollectorDispatcher and ConnectibleActionDispatcher to its action.
 */
@RunWith(RobolectricTestRunner::class)
class SocketCommandJobTest {

    private val uuid = "AABBCCDDEEFF"
    private val io = IO.socket("http://127.0.0.1:9")

    @After
    fun stop() = stopKoin()

    private fun receive(payload: String) =
        io.listeners("device_$uuid").forEach { it.call(payload) }

    @Test
    fun newMessageCommandStoresOneMoreAndShowsIt() = runBlocking {
        XLog.init()
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(
                listOf(independentStorageModule, repositories, useCase, independentNetModule, independentUtilsModule,
                    independentFileModule, independentRootModule, independentBoosterModule, independentLoggerModule) +
                    source + independentNetworkModule + independentMainModules + module {
                    // What the app's tools module (not in the build yet) declares for these.
                    singleOf(::BaseUrlProvider) { bind<UrlProvider>() }
                    singleOf(::TokenValidatorImpl) { bind<TokenProvider>() }
                    singleOf(::RefreshTokenImpl) { bind<RefreshToken>() }
                    singleOf(::DeviceInfoProviderImpl) { bind<DeviceInfoProvider>() }
                    singleOf(::AndroidApiCompat) { bind<ConnectionSystemApi>() }
                    singleOf(::SerialManager)
                    singleOf(::KeyConnector)
                    singleOf(::ConnectorHandler) { bind<EventHandler>() }
                    singleOf(::FirmwareProviderImpl) { bind<FirmwareProvider>() }
                    singleOf(::ServiceConnectionBinder)
                    singleOf(::FOTAManager) { bind<FirmwareUpdateAction.Delegate>() }
                    singleOf(::OTAManager) { bind<OTASource>() }
                    singleOf(::DeviceOwnerManager)
                    singleOf(::DeviceOwnerProvider) { bind<OwnerProvider>() }
                    singleOf(::AudioController)
                    single<ActionDispatcher> {
                        ConnectibleActionDispatcher(
                            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
                            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
                            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
                        )
                    }
                })
        }.koin
        val before = koin.get<GetNotificationEntityUseCase>().execute().getOrNull()!!.notificationCount
        val socket = koin.get<AltoSocketImpl>()
        socket.registerEvents(io, BaseSocket.Configuration("", "", uuid, false))
        val collectors = koin.get<CollectorDispatcher>()
        val shown = CopyOnWriteArrayList<TextProvider>()
        collectors.dispatcher.attachDelegate { shown += it }
        val scope = CoroutineScope(Dispatchers.IO)
        collectors.subscribeOnEventCollector(scope)
        delay(200)

        receive("""{"message":"new_message","channel":"device_$uuid"}""")

        withTimeout(5_000) { while (shown.isEmpty()) delay(50) }
        scope.cancel()
        assertEquals(before + 1, koin.get<GetNotificationEntityUseCase>().execute().getOrNull()!!.notificationCount)
        assertEquals(listOf(TextProvider.Text("new_message")), shown)
    }

    @Test
    fun eventOnAnotherDevicesChannelIsDropped() = runBlocking {
        XLog.init()
        val socket = AltoSocketImpl(EventSerializer(Json { ignoreUnknownKeys = true }), AltoMessageSerializer(Json))
        socket.registerEvents(io, BaseSocket.Configuration("", "", uuid, false))
        val first = async(Dispatchers.IO) { socket.events.first() }
        delay(200)

        receive("""{"message":"reboot_device","channel":"device_001122334455"}""")
        receive("""{"message":"screenshot","channel":"device_$uuid"}""")

        assertEquals("screenshot", withTimeout(5_000) { first.await() }.message)
    }

    @Test
    fun unknownNameMapsToUnrecognizedAndNoneToDefault() {
        val mapper = EventMapper()
        assertEquals(SocketAction.Unrecognized("launch_rockets"), mapper.map(AltoSocketEvent(message = "launch_rockets")))
        assertEquals(SocketAction.Default, mapper.map(AltoSocketEvent(message = "none")))
    }
}
