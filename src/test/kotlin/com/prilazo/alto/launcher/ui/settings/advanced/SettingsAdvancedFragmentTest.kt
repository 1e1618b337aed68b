package com.prilazo.alto.launcher.ui.settings.advanced

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.elvishew.xlog.XLog
import com.components.file.di.independentFileModule
import com.components.logger.di.independentLoggerModule
import com.jalvivio.presentation.di.independentArchitecturePresentationModule
import com.prilazo.alto.launcher.R
import com.prilazo.alto.launcher.di.lazy
import com.prilazo.alto.launcher.di.managers
import com.prilazo.alto.launcher.di.mvvm
import com.prilazo.alto.launcher.di.repositories
import com.prilazo.alto.launcher.di.useCase
import com.prilazo.alto.launcher.host.deviceState
import com.prilazo.alto.service.core.FirmwareServiceRegistration
import com.prilazo.utils.di.independentUtilsModule
import com.prilazo.alto.launcher.host.ShadowBindServiceAsUser
import com.prilazo.net.di.independentNetModule
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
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
        val log = deviceState("firmware-service.log").apply { delete() }
        val app = RuntimeEnvironment.getApplication()
        FirmwareServiceRegistration.register(app)
        startKoin {
            androidContext(app)
            modules(listOf(mvvm, repositories, useCase, independentArchitecturePresentationModule, independentUtilsModule,
                independentFileModule, independentNetModule, independentLoggerModule, lazy, managers))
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
