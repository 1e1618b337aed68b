package com.prilazo.alto.launcher.domain.usecase.verifi

import android.content.Context
import com.dalravex.storage.dao.GlobalDao
import com.dalravex.storage.dao.NotificationDao
import com.dalravex.storage.database.Database
import com.dalravex.storage.source.DeviceLocalSource
import com.prilazo.alto.launcher.domain.entities.failure.URLFailure
import com.prilazo.alto.launcher.domain.entities.verify.VerifyParam
import com.jalvivio.domain.entities.Either
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VerifyUseCasesTest {

    private val device = RuntimeEnvironment.getApplication().let {
        val database = Database.getInstance(it)
        DeviceLocalSource(it.getSharedPreferences("launcher", Context.MODE_PRIVATE), GlobalDao(database), NotificationDao(database))
    }

    @Test
    fun pinIsCheckedAgainstTheHeldPin() = runBlocking {
        val verify = VerifyPinCodeUseCase(device)
        // No PIN shown yet: nothing is accepted, not even an empty code.
        assertEquals(Either.Right(false), verify.execute(VerifyParam("")))

        device.pinCode = "4821"
        assertEquals(Either.Right(true), verify.execute(VerifyParam("4821")))
        assertEquals(Either.Right(false), verify.execute(VerifyParam("1234")))
        assertEquals(Either.Right(false), verify.execute(VerifyParam("")))
    }

    @Test
    fun validServerBecomesTheBaseUrlAndAnInvalidOneFails() = runBlocking {
        val getValidServer = GetValidServerUseCase(device)

        assertEquals(Either.Right("http://127.0.0.1:8088"), getValidServer.execute(VerifyParam(" http://127.0.0.1:8088/ ")))
        assertEquals("http://127.0.0.1:8088", device.baseURL)

        assertEquals(Either.Left(URLFailure), getValidServer.execute(VerifyParam("http://")))
        assertEquals("http://127.0.0.1:8088", device.baseURL)
    }
}
