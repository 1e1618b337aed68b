package com.prilazo.alto.launcher.component.worker.download.job

import android.view.KeyEvent
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.components.file.di.independentFileModule
import com.dalravex.storage.database.Database
import com.dalravex.storage.di.independentStorageModule
import com.dalravex.storage.source.DeviceLocalSource
import com.elvishew.xlog.XLog
import com.google.common.util.concurrent.Futures.immediateVoidFuture
import com.prilazo.alto.launcher.di.lazy
import com.prilazo.alto.launcher.di.repositories
import com.prilazo.alto.launcher.di.source
import com.prilazo.alto.launcher.di.useCase
import com.prilazo.alto.launcher.domain.usecase.key.FetchKeyUseCase
import com.prilazo.alto.launcher.services.accessibility.key.configuration.KeyConfigurationImpl
import com.prilazo.alto.launcher.services.accessibility.key.configuration.event.KeyInteractEvent
import com.prilazo.network.di.independentNetworkModule
import java.util.UUID
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The key file the server names, downloaded after the pillow name was set (so the key
 * configuration first found no file), is taken up by the key configuration.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadJobTest {

    private val server = MockWebServer()

    @After
    fun stop() {
        stopKoin()
        server.shutdown()
        // The shared database is one per process: let the next test open its own data folder's.
        Database::class.java.getDeclaredField("databaseInstance").apply { isAccessible = true }.set(null, null)
    }

    @Test(timeout = 30_000)
    fun downloadedKeyFileIsTakenUpByTheKeyConfiguration() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                if (request.path == "/api/pillow-speaker/download") """{"data":{"url":"${server.url("/files/pillow-demo.key")}"},"error_code":0}"""
                else """{"keys":[{"action":"key","key":${KeyEvent.KEYCODE_HOME},"handle":${KeyEvent.KEYCODE_F1},"meta":0,"type":"pillow"}]}"""
            )
        }
        XLog.init()
        val context = RuntimeEnvironment.getApplication()
        startKoin {
            androidContext(context)
            modules(listOf(independentStorageModule, repositories, useCase, lazy, independentFileModule) + source + independentNetworkModule)
        }
        get<DeviceLocalSource>(DeviceLocalSource::class.java).apply {
            baseURL = server.url("/").toString()
            pillowName = "pillow-demo"
        }
        // As the key service builds it; its first read finds no file yet.
        val keys = KeyConfigurationImpl(get(FetchKeyUseCase::class.java), get(DeviceLocalSource::class.java))
        Thread.sleep(500)
        assertNull(keys.getKeyEvent(KeyEvent.KEYCODE_F1, 0))

        // WorkManager's parameters for one run, on this thread.
        val direct = WorkManagerTaskExecutor(Runnable::run)
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0,
            Runnable::run, direct, WorkerFactory.getDefaultWorkerFactory(), { _, _, _ -> immediateVoidFuture() }, { _, _, _ -> immediateVoidFuture() })
        assertEquals(ListenableWorker.Result.success(), DownloadJob(context, params).doWork())

        var tries = 0
        while (keys.getKeyEvent(KeyEvent.KEYCODE_F1, 0) == null && tries++ < 50) Thread.sleep(100)
        assertEquals(KeyInteractEvent.Code(KeyEvent.KEYCODE_HOME), keys.getKeyEvent(KeyEvent.KEYCODE_F1, 0))
    }
}
