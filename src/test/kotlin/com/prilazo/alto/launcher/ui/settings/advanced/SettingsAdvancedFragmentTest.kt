package com.prilazo.alto.launcher.ui.settings.advanced

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.components.file.FileManager
import com.components.file.FileManagerImpl
import com.components.logger.XLogger
import com.elvishew.xlog.XLog
import com.jalvivio.domain.logger.Logger
import com.jalvivio.presentation.component.error.BaseFailureHandler
import com.jalvivio.presentation.component.error.ErrorHandler
import com.prilazo.alto.launcher.R
import com.prilazo.alto.launcher.component.firmware.FirmwareProviderImpl
import com.prilazo.alto.launcher.component.service.ServiceConnectionBinder
import com.prilazo.alto.launcher.component.service.fota.FOTAManager
import com.prilazo.alto.launcher.data.repository.FirmwareRepositoryImpl
import com.prilazo.alto.launcher.domain.usecase.fota.CheckAndInstallUpdateUseCase
import com.prilazo.alto.launcher.domain.usecase.fota.InstallUpdateUseCase
import com.prilazo.alto.service.core.FirmwareServiceRegistration
import com.prilazo.alto.launcher.host.ShadowBindServiceAsUser
import com.prilazo.net.components.ConnectionInfo
import com.prilazo.net.components.ConnectionManager
import com.prilazo.net.components.ConnectionManagerImpl
import com.prilazo.alto.launcher.util.AndroidApiCompat
import com.prilazo.utils.applications.ActivitiesManager
import com.prilazo.utils.applications.ProcessKillerManager
import com.prilazo.utils.system.SystemAPI
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The Advanced page against the firmware service stand-in: Check update tells what the service
 * has, and a .zip picked through the document picker reaches the service's install request.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowBindServiceAsUser::class])
class SettingsAdvancedFragmentTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun checkUpdateAndLocalFileReachTheFirmwareService() {
        XLog.init()
        val settings = File.createTempFile("firmware", ".properties").apply {
            writeText("firmware.available=9.1.0\nfirmware.install.result=installed\n")
        }
        System.setProperty("alto.firmware.settings", settings.path)
        val log = File(System.getenv("ALTO_DEVICE_STATE"), "firmware-service.log").apply { delete() }
        val app = RuntimeEnvironment.getApplication()
        FirmwareServiceRegistration.register(app)
        startKoin {
            androidContext(app)
            modules(module {
                single<Logger> { XLogger }
                factory<ErrorHandler> { BaseFailureHandler(get()) }
                single<ConnectionManager> { ConnectionManagerImpl(app, ConnectionInfo(AndroidApiCompat(SystemAPI(app)))) }
                single { ActivitiesManager(ProcessKillerManager(app, SystemAPI(app)), app) }
                single<FileManager> { FileManagerImpl(app) }
                single { FirmwareRepositoryImpl(FOTAManager(app, FirmwareProviderImpl(SystemAPI(app)), ServiceConnectionBinder(SystemAPI(app)))) }
                viewModel {
                    SettingsAdvancedViewModel(get(), CheckAndInstallUpdateUseCase(get<FirmwareRepositoryImpl>()),
                        InstallUpdateUseCase(get<FirmwareRepositoryImpl>()), get())
                }
            })
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, SettingsAdvancedFragment()).commitNow()

        activity.findViewById<android.view.View>(R.id.settingsAdvancedCheckUpdate)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Firmware 9.1.0 available, install: installed", ShadowToast.getTextOfLatestToast())

        activity.findViewById<android.view.View>(R.id.settingsAdvancedChooseLocalUpdate)!!.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT to "application/zip", picker.action to picker.type)
        val picked = File.createTempFile("update", ".zip").apply { writeText("firmware") }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        shadowOf(Looper.getMainLooper()).idle()

        val copy = File(app.filesDir, picked.name)
        assertEquals("firmware", copy.readText())
        assertEquals("Install ${copy.absolutePath} -> Firmware install from ${copy.absolutePath}: installed", log.readLines().last())
    }
}
