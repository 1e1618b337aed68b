package com.dalravex.storage.source

import android.content.Context
import com.dalravex.storage.dao.DeviceDao
import com.dalravex.storage.dao.GlobalDao
import com.dalravex.storage.database.Database
import com.prilazo.alto.launcher.domain.entities.auth.state.AuthorizationState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AuthorizationLocalSourceTest {

    private fun source(): AuthorizationLocalSource {
        val context = RuntimeEnvironment.getApplication()
        val database = Database.getInstance(context)
        return AuthorizationLocalSource(
            context.getSharedPreferences("launcher", Context.MODE_PRIVATE), GlobalDao(database), DeviceDao(database)
        )
    }

    @Test
    fun stateSurvivesThroughThePreferences() {
        assertEquals(AuthorizationState.UNREGISTERED, source().state)
        source().state = AuthorizationState.DEACTIVATED
        assertEquals(AuthorizationState.DEACTIVATED, source().state)
    }
}
