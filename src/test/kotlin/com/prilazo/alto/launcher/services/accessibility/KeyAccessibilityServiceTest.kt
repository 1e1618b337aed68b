package com.prilazo.alto.launcher.services.accessibility

import android.hardware.input.InputManagerGlobal
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.view.InputEvent
import android.view.KeyEvent
import com.dalravex.storage.database.Database
import com.dalravex.storage.di.independentStorageModule
import com.dalravex.storage.source.DeviceLocalSource
import com.elvishew.xlog.XLog
import com.prilazo.alto.launcher.component.connector.serial.SerialManager
import com.prilazo.alto.launcher.di.managers
import com.prilazo.alto.launcher.di.repositories
import com.prilazo.alto.launcher.di.useCase
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowInputManagerGlobal
import org.robolectric.shadows.ShadowUsbDeviceConnection
import org.robolectric.shadows.ShadowUsbManager

/**
 * Keys filtered by the accessibility service: a remap from the pillow speaker's key file is
 * replayed as its target key (seen where the system takes injected input), F5 is swallowed until
 * its twelfth release, and volume up leaves through the serial port as the display's command, once
 * a press.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [KeyAccessibilityServiceTest.InjectedInput::class, KeyAccessibilityServiceTest.OpenedUsb::class])
class KeyAccessibilityServiceTest {

    @Implements(value = InputManagerGlobal::class, isInAndroidSdk = false, minSdk = 34)
    class InjectedInput : ShadowInputManagerGlobal() {
        @Implementation
        fun injectInputEvent(event: InputEvent, mode: Int): Boolean = injected.add(event)
    }

    @Implements(UsbManager::class)
    class OpenedUsb : ShadowUsbManager() {
        @Implementation
        public override fun openDevice(device: UsbDevice): UsbDeviceConnection = super.openDevice(device).also { opened = it }
    }

    companion object {
        val injected = CopyOnWriteArrayList<InputEvent>()
        var opened: UsbDeviceConnection? = null
    }

    @After
    fun stop() {
        stopKoin()
        // The shared database is one per process: let the next test open its own data folder's.
        Database::class.java.getDeclaredField("databaseInstance").apply { isAccessible = true }.set(null, null)
    }

    @Test(timeout = 30_000)
    fun remapIsReplayedF5PassesOnItsTwelfthReleaseVolumeGoesToTheDisplay() {
        XLog.init()
        val context = RuntimeEnvironment.getApplication()
        startKoin {
            androidContext(context)
            modules(independentStorageModule, repositories, useCase, managers)
        }
        get<DeviceLocalSource>(DeviceLocalSource::class.java).pillowName = "pillow-demo"
        File(context.filesDir, "configuration/pillow-demo.key").apply { parentFile!!.mkdirs() }
            .writeText("""{"keys":[{"action":"key","key":${KeyEvent.KEYCODE_HOME},"handle":${KeyEvent.KEYCODE_F1},"meta":0,"type":"pillow"}]}""")
        shadowOf(context.getSystemService(UsbManager::class.java)).addOrUpdateUsbDevice(samsungDisplay(), true)
        get<SerialManager>(SerialManager::class.java).scanAndConnectToDevices()
        val service = Robolectric.buildService(KeyAccessibilityService::class.java).create().get()
        // onKeyEvent is protected: the system calls it with each key before any application.
        val onKeyEvent = KeyAccessibilityService::class.java.getDeclaredMethod("onKeyEvent", KeyEvent::class.java)
        val filter = { event: KeyEvent -> onKeyEvent.invoke(service, event) as Boolean }

        // The key file is read in the background: the first releases may pass unmapped.
        val f1 = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_F1)
        var tries = 0
        while (!filter(f1) && tries++ < 50) Thread.sleep(100)
        while (injected.size < 2 && tries++ < 100) Thread.sleep(100)
        assertEquals(listOf(KeyEvent.KEYCODE_HOME, KeyEvent.KEYCODE_HOME), injected.map { (it as KeyEvent).keyCode })

        val f5 = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_F5)
        assertEquals(List(11) { true } + false, List(12) { filter(f5) })

        assertEquals(true, filter(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)))
        val display = Shadow.extract<ShadowUsbDeviceConnection>(opened).outgoingDataStream
        assertArrayEquals(byteArrayOf(0x08, 0x22, 0x01, 0x00, 0x01, 0x00), display.readNBytes(6))
        // The key's release is taken without a second command: one press steps the volume once.
        assertEquals(true, filter(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP)))
        assertEquals(0, display.available())
    }

    /** A USB display with one vendor interface and a bulk OUT endpoint. */
    private fun samsungDisplay(): UsbDevice {
        val usbInterface = UsbInterface(0, 0, "serial", UsbConstants.USB_CLASS_VENDOR_SPEC, 0, 0).apply {
            setEndpoints(arrayOf(UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0)))
        }
        val configuration = UsbConfiguration(1, "serial", 0, 0).apply { setInterfaces(arrayOf(usbInterface)) }
        return UsbDevice.Builder("/dev/bus/usb/001/002", 0x1234, 0x5678, 0, 0, 0, "Samsung", "Display", "1.0", arrayOf(configuration), "1", false, false, false, false, false)
            .build(object : IUsbSerialReader.Stub() {
                override fun getSerial(packageName: String) = "1"
            })
    }
}
