package com.prilazo.main.action.be

import com.elvishew.xlog.XLog
import com.prilazo.alto.launcher.host.deviceState
import com.prilazo.main.action.be.device.HDMIAction
import com.prilazo.main.action.be.device.HDMIStandbyAction
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The CEC frames reach the device stand-in's /sys/class/cec/cmd (stubs/bin/su). */
@RunWith(RobolectricTestRunner::class)
class DeviceActionsTest {

    private val cec = deviceState("sys/class/cec/cmd")

    @Before
    fun setUp() = XLog.init()

    @Test
    fun hdmi2SelectsTheSecondInput() = runBlocking {
        HDMIAction()(HDMIAction.Params("hdmi-2"))
        assertEquals("0x4F 0x82 0x20 0x00", cec.readText().trim())
    }

    @Test
    fun standbyRunsItsRootAction() = runBlocking {
        HDMIStandbyAction()(HDMIStandbyAction.Params(true))
        assertEquals("0x40 0x36", cec.readText().trim())
    }
}
