package com.prilazo.alto.launcher.di

import android.content.Context
import com.dalravex.storage.dao.GlobalDao
import com.dalravex.storage.database.Database
import com.dalravex.storage.di.independentStorageModule
import com.elvishew.xlog.XLog
import com.prilazo.alto.launcher.domain.entities.auth.AuthorizationParam
import com.prilazo.alto.launcher.domain.entities.auth.state.AuthorizationState
import com.prilazo.alto.launcher.domain.entities.verify.VerifyParam
import com.prilazo.alto.launcher.domain.usecase.auth.state.GetAuthorizationWithProfileStateUseCase
import com.prilazo.alto.launcher.domain.usecase.profile.GetLocalDeviceProfileUseCase
import com.prilazo.alto.launcher.domain.usecase.verifi.GetValidServerUseCase
import com.prilazo.network.di.independentNetworkModule
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.getOrNull
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Splash's authorization check through the app's storage, repository and remote-source modules,
 * against a local server, down to the preferences, the shared "prilazo" database and Room.
 */
@RunWith(RobolectricTestRunner::class)
class StorageJobTest {

    private val server = MockWebServer()
    private val mac = "aa:bb:cc:dd:ee:ff"

    @After
    fun stop() {
        stopKoin()
        server.shutdown()
    }

    @Test
    fun authorizationWithProfileFillsTheStores() = runBlocking {
        XLog.init()
        val context = RuntimeEnvironment.getApplication()
        startKoin {
            androidContext(context)
            modules(listOf(independentStorageModule, repositories, useCase, lazy) + source + independentNetworkModule)
        }
        server.enqueue(MockResponse().setBody("""{"data":{"token":"t1"},"error_code":0}"""))
        server.enqueue(MockResponse().setBody("""{"data":{"account_name":"Demo Hospital","account_id":"7","profile_name":"Ward A",
            "pillowSpeaker":"pillow-demo","registration_status":1,"phone_remote_url":"http://remote","keep_alive_timeout":60,
            "system_settings":{"time_zone":"UTC","isScreenShare":true,"orientation":[{"orientation":"portrait"}]}},"error_code":0}"""))

        get<GetValidServerUseCase>(GetValidServerUseCase::class.java).execute(VerifyParam(server.url("/").toString()))
        val state = get<GetAuthorizationWithProfileStateUseCase>(GetAuthorizationWithProfileStateUseCase::class.java)
            .execute(AuthorizationParam(mac, shouldFetch = true))

        assertEquals(Either.Right(AuthorizationState.UNREGISTERED), state)
        assertEquals("/api/device/sync", server.takeRequest().path)
        assertEquals("Bearer t1", server.takeRequest().getHeader("Authorization"))

        val launcher = context.getSharedPreferences("launcher", Context.MODE_PRIVATE)
        assertEquals("t1", launcher.getString("key_auth_token", null))
        assertEquals("pillow-demo", launcher.getString("key_file_pillow", null))
        assertEquals("7", launcher.getString("key_auth_account_id", null))

        // The app's one "prilazo" database of the process (Database), as its sources reach it.
        Database.getInstance(context).readableDatabase.let { db ->
            db.rawQuery("SELECT connect_token, account_name, uuid, ip_address FROM prefs WHERE _id = 1", null).use {
                it.moveToFirst()
                assertEquals(listOf("t1", "Demo Hospital", mac, "${server.hostName}:${server.port}"), (0..3).map(it::getString))
            }
            db.rawQuery("SELECT connect_token, uuid FROM device_settings WHERE _id = 1", null).use {
                it.moveToFirst()
                assertEquals(listOf("t1", mac), (0..1).map(it::getString))
            }
        }

        val profile = get<GetLocalDeviceProfileUseCase>(GetLocalDeviceProfileUseCase::class.java).execute().getOrNull()!!
        assertEquals(listOf("Ward A", "http://remote", "UTC"), listOf(profile.profileName, profile.phoneRemoteUrl, profile.systemSettings.timeZone))
        assertEquals("PORTRAIT", profile.systemSettings.orientation.name)
        assertEquals(true, profile.systemSettings.isScreenShare)
    }

    @Test
    fun readOfTheSharedDatabaseOutlastsAnInsert() {
        val database = Database.getInstance(RuntimeEnvironment.getApplication())
        // A cursor reads its rows when first moved, so an insert in between must leave the
        // database open for it.
        database.select("SELECT connect_token FROM prefs WHERE _id = 1").use { cursor ->
            GlobalDao(database).insertToken("t2")
            assertEquals(true, cursor.moveToFirst())
            assertEquals("t2", cursor.getString(0))
        }
    }
}
