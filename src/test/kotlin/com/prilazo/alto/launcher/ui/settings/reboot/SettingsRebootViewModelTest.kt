package com.prilazo.alto.launcher.ui.settings.reboot

import com.elvishew.xlog.XLog
import com.prilazo.alto.launcher.component.receiver.device.DeviceOwnerProvider
import com.prilazo.alto.launcher.host.ShadowDeviceOwnerReboot
import com.prilazo.alto.launcher.host.deviceState
import com.prilazo.alto.launcher.util.AndroidApiCompat
import com.prilazo.main.action.be.RebootAction
import com.prilazo.net.components.ConnectionInfo
import com.prilazo.net.components.ConnectionManagerImpl
import com.prilazo.utils.owner.DeviceOwnerManager
import com.prilazo.utils.system.SystemAPI
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Reboot falls back to the root reboot command (the device stand-in's) when the device owner's fails. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDeviceOwnerReboot::class])
class SettingsRebootViewModelTest {

    @Test
    fun rebootReachesTheRootRebootCommand() {
        XLog.init()
        val calls = deviceState("calls.log").apply { delete() }
        val app = RuntimeEnvironment.getApplication()
        val viewModel = SettingsRebootViewModel(
            ConnectionManagerImpl(app, ConnectionInfo(AndroidApiCompat(SystemAPI(app)))),
            RebootAction(DeviceOwnerManager(app, DeviceOwnerProvider()))
        )
        viewModel.onRebootPressed()
        repeat(50) { if (calls.takeIf { it.exists() }?.readLines()?.size != 2) Thread.sleep(100) }
        assertEquals(listOf("su -c reboot", "reboot "), calls.readLines())
    }
}
