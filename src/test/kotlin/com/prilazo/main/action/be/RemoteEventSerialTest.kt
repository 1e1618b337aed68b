package com.prilazo.main.action.be

import com.elvishew.xlog.XLog
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import com.components.logger.XLoggerConfigurations
import com.components.logger.utils.LoggerFileManager
import com.components.terminal.Terminal
import com.components.terminal.actions.TerminalExecutor
import com.components.terminal.core.TerminalLogger
import com.elvishew.xlog.printer.file.clean.NeverCleanStrategy
import com.prilazo.alto.launcher.component.connector.ConnectorHandler
import com.prilazo.alto.launcher.component.connector.key.KeyConnector
import com.prilazo.alto.launcher.component.connector.serial.SerialManager
import com.prilazo.network.entities.events.Event
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertArrayEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowUsbDeviceConnection
import org.robolectric.shadows.ShadowUsbManager

/** A SERIAL remote event reaches a Samsung and an Extron display, each in its own protocol. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RemoteEventSerialTest.RecordingUsbManager::class])
class RemoteEventSerialTest {

    @Before
    fun setUp() = XLog.init()

    @Test(timeout = 20_000)
    fun powerOnLeavesThroughTheSerialPorts() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val usb = context.getSystemService(UsbManager::class.java)!!
        shadowOf(usb).addOrUpdateUsbDevice(display("/dev/bus/usb/001/002", "Samsung"), true)
        shadowOf(usb).addOrUpdateUsbDevice(display("/dev/bus/usb/001/003", "Prolific Technology Inc."), true)
        val terminal = Terminal(TerminalExecutor(TerminalLogger(XLoggerConfigurations(NeverCleanStrategy(), LoggerFileManager(context)))))
        val handler = ConnectorHandler(SerialManager(context), KeyConnector(terminal), Json)

        OnEventTriggerAction(handler)(OnEventTriggerAction.Params(Event(type = Event.Type.Serial, name = Event.Name.POWER_ON)))

        assertArrayEquals(byteArrayOf(0x08, 0x22, 0x00, 0x00, 0x00, 0x02), sent("Samsung", 6))
        assertArrayEquals("1B".toByteArray(), sent("Prolific Technology Inc.", 2))
    }

    private fun sent(manufacturer: String, size: Int): ByteArray =
        Shadow.extract<ShadowUsbDeviceConnection>(RecordingUsbManager.opened.getValue(manufacturer))
            .outgoingDataStream.readNBytes(size)

    /** A USB display with one vendor interface and a bulk OUT endpoint. */
    private fun display(name: String, manufacturer: String): UsbDevice {
        val usbInterface = UsbInterface(0, 0, "serial", UsbConstants.USB_CLASS_VENDOR_SPEC, 0, 0).apply {
            setEndpoints(arrayOf(UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0)))
        }
        val configuration = UsbConfiguration(1, "serial", 0, 0).apply { setInterfaces(arrayOf(usbInterface)) }
        return UsbDevice.Builder(name, 0x1234, 0x5678, 0, 0, 0, manufacturer, "Display", "1.0", arrayOf(configuration), "1", false, false, false, false, false)
            .build(object : IUsbSerialReader.Stub() {
                override fun getSerial(packageName: String) = "1"
            })
    }

    @Implements(UsbManager::class)
    class RecordingUsbManager : ShadowUsbManager() {
        @Implementation
        public override fun openDevice(device: UsbDevice): UsbDeviceConnection =
            super.openDevice(device).also { opened[device.manufacturerName!!] = it }

        companion object {
            val opened = mutableMapOf<String, UsbDeviceConnection>()
        }
    }
}
