package com.prilazo.main.socket

import com.components.booster.di.independentBoosterModule
import com.components.file.di.independentFileModule
import com.components.logger.di.independentLoggerModule
import com.components.terminal.di.independentRootModule
import com.dalravex.storage.di.independentStorageModule
import com.elvishew.xlog.XLog
import com.jalvivio.domain.entities.getOrNull
import com.prilazo.alto.launcher.di.lazy
import com.prilazo.alto.launcher.di.managers
import com.prilazo.alto.launcher.di.repositories
import com.prilazo.alto.launcher.di.source
import com.prilazo.alto.launcher.di.useCase
import com.prilazo.alto.launcher.domain.usecase.notification.GetNotificationEntityUseCase
import com.prilazo.main.di.independentMainModules
import com.prilazo.main.entities.SocketAction
import com.prilazo.main.socket.collector.ActionDispatcher
import com.prilazo.main.socket.collector.CollectorDispatcher
import com.prilazo.main.socket.mapper.EventMapper
import com.prilazo.net.di.independentNetModule
import com.prilazo.network.di.independentNetworkModule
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowApplicationPackageManager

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
        val koin = startSocketKoin()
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
    fun browserCacheCommandClearsTheSignageDataOnlyWhenEnabled() = runBlocking {
        XLog.init()
        val dispatcher = startSocketKoin().get<ActionDispatcher>()
        val cleared = Shadow.extract<ShadowApplicationPackageManager>(RuntimeEnvironment.getApplication().packageManager)
            .clearedApplicationUserDataPackages

        dispatcher.execute(EventMapper().map(AltoSocketEvent(message = "browsercache", enable = "false")))
        assertEquals(emptyList<String>(), cleared.toList())
        dispatcher.execute(EventMapper().map(AltoSocketEvent(message = "browsercache", enable = "true")))
        assertEquals(listOf("com.prilazo.alto.browser"), cleared.toList())
    }

    @Test
    fun unknownNameMapsToUnrecognizedAndNoneToDefault() {
        val mapper = EventMapper()
        assertEquals(SocketAction.Unrecognized("launch_rockets"), mapper.map(AltoSocketEvent(message = "launch_rockets")))
        assertEquals(SocketAction.Default, mapper.map(AltoSocketEvent(message = "none")))
    }
}

/** Koin with the app's own modules that the socket session, its collectors and actions take. */
internal fun startSocketKoin() = startKoin {
    androidContext(RuntimeEnvironment.getApplication())
    modules(
        listOf(independentStorageModule, repositories, useCase, independentNetModule, independentUtilsModule,
            independentFileModule, independentRootModule, independentBoosterModule, independentLoggerModule) +
            source + independentNetworkModule + independentMainModules + listOf(lazy, managers))
}.koin
