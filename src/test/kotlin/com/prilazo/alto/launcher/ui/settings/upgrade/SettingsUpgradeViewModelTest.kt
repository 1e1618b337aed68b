package com.prilazo.alto.launcher.ui.settings.upgrade

import android.os.Looper
import com.prilazo.alto.launcher.component.service.ServiceConnectionBinder
import com.prilazo.alto.launcher.component.service.ota.OTAManager
import com.prilazo.alto.launcher.data.repository.OTARepositoryImpl
import com.prilazo.alto.launcher.domain.usecase.upgrade.GetAvailableUpgradesUseCase
import com.prilazo.alto.launcher.domain.usecase.upgrade.InstallUpgradeUseCase
import com.prilazo.alto.launcher.host.deviceState
import com.prilazo.alto.launcher.util.AndroidApiCompat
import com.prilazo.alto.service.core.FirmwareServiceRegistration
import com.prilazo.alto.launcher.host.ShadowBindServiceAsUser
import com.prilazo.net.components.ConnectionInfo
import com.prilazo.net.components.ConnectionManagerImpl
import com.prilazo.utils.system.SystemAPI
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The upgrade page asks the OTA service (stand-in) and its accept sends the install request there. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowBindServiceAsUser::class])
class SettingsUpgradeViewModelTest {

    @Test
    fun acceptSendsTheInstallRequestToTheService() {
        val settings = File.createTempFile("firmware", ".properties").apply {
            writeText("ota.available=3.0.2\nota.install.result=installed\n")
        }
        System.setProperty("alto.firmware.settings", settings.path)
        val log = deviceState("firmware-service.log").apply { delete() }
        val app = RuntimeEnvironment.getApplication()
        FirmwareServiceRegistration.register(app)
        val repository = OTARepositoryImpl(OTAManager(app, ServiceConnectionBinder(SystemAPI(app))))
        val viewModel = SettingsUpgradeViewModel(
            ConnectionManagerImpl(app, ConnectionInfo(AndroidApiCompat(SystemAPI(app)))),
            GetAvailableUpgradesUseCase(repository), InstallUpgradeUseCase(repository)
        )
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, viewModel.isUpgradeAvailable.value)

        viewModel.onAcceptPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            listOf("OTACheckUpdates -> Upgrade 3.0.2 available", "OTAInstallUpdates -> Upgrade 3.0.2 install: installed"),
            log.readLines()
        )
    }
}
