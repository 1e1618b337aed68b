package com.prilazo.alto.launcher.ui.protection

import android.content.Context
import com.dalravex.storage.dao.GlobalDao
import com.dalravex.storage.dao.NotificationDao
import com.dalravex.storage.database.Database
import com.dalravex.storage.source.DeviceLocalSource
import com.prilazo.alto.launcher.R
import com.prilazo.alto.launcher.domain.usecase.verifi.VerifyPinCodeUseCase
import com.jalvivio.presentation.component.controller.model.action.CommandAction
import com.jalvivio.presentation.component.router.command.NavDirection
import com.prilazo.network.NoNetwork
import io.common.resources.TextProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProtectionViewModelTest {

    private val device = RuntimeEnvironment.getApplication().let {
        val database = Database.getInstance(it)
        DeviceLocalSource(it.getSharedPreferences("launcher", Context.MODE_PRIVATE), GlobalDao(database), NotificationDao(database))
    }

    @Test
    fun onlyTheShownPinOpensSettings() {
        device.pinCode = "4821"
        val viewModel = ProtectionViewModel(NoNetwork, VerifyPinCodeUseCase(device))
        val code = viewModel.model.code

        viewModel.onAcceptPressed(viewModel.model)
        assertEquals(TextProvider.ResText(R.string.error_empty_field), code.error)

        code.value = "1234"
        viewModel.onAcceptPressed(viewModel.model)
        assertEquals(TextProvider.ResText(R.string.protection_wrong_pin), code.error)
        assertNull(viewModel.commandAction.value)

        code.value = "4821"
        viewModel.onAcceptPressed(viewModel.model)
        val command = (viewModel.commandAction.value as CommandAction.Navigation).command as NavDirection.Direction
        assertEquals(R.id.action_protectionFragment_to_settingsFragment, command.direction.actionId)
    }
}
