package com.prilazo.alto.launcher.component.connector.serial

import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import com.prilazo.alto.launcher.component.connector.entities.EventCommand
import com.prilazo.alto.launcher.component.connector.entities.EventCommandStatus
import com.prilazo.alto.launcher.component.connector.serial.control.ControlProvider
import com.prilazo.alto.launcher.component.connector.serial.control.ControlProviderFactory
import com.prilazo.alto.launcher.domain.entities.serial.PortData
import com.prilazo.alto.launcher.domain.entities.serial.SerialInfo
import com.prilazo.alto.launcher.domain.entities.serial.UsbConfig
import com.components.logger.ext.log
import com.hoho.android.usbserial.driver.UsbSerialDriver
import com.hoho.android.usbserial.driver.UsbSerialPort

/**
 * One serial port of an attached USB device: opened with the line parameters, written, closed.
 * Commands are turned into bytes by the control provider picked by the device's name.
 */
class SerialData(
    private val usbManager: UsbManager,
    private val usbDevice: UsbDevice,
    private val usbPort: UsbSerialPort,
    private val driver: UsbSerialDriver,
) {

    private val controlProvider: ControlProvider by lazy {
        ControlProviderFactory.getControlProvider(
            listOfNotNull(usbDevice.manufacturerName, usbDevice.productName).joinToString(" ")
        )
    }

    fun isConnected(): Boolean = usbPort.isOpen

    fun connect(params: SerialParam): SerialStatus = runCatching {
        usbPort.open(usbManager.openDevice(usbDevice))
        usbPort.setParameters(params.baud.rate, params.dataBits.bits, params.stopBits.value, params.parity.value)
        SerialStatus.CONNECTED
    }.getOrElse {
        log("Connection to $this failed: ${it.message}", tag = TAG)
        if (usbPort.isOpen) runCatching { usbPort.close() }
        SerialStatus.CONNECTION_FAILED
    }

    fun disconnect(): SerialStatus {
        if (usbPort.isOpen) runCatching { usbPort.close() }
        return SerialStatus.DISCONNECTED
    }

    fun send(byteArray: ByteArray): EventCommandStatus = runCatching {
        usbPort.write(byteArray, WRITE_TIMEOUT_MS)
        EventCommandStatus.MESSAGE_SENT
    }.getOrElse {
        log("Write to $this failed: ${it.message}", tag = TAG)
        EventCommandStatus.MESSAGE_SENT_FAILED
    }

    /**
     * A command the display has no bytes for is not written and counts as not sent.
     */
    fun send(command: EventCommand): EventCommandStatus {
        val bytes = controlProvider.getCommand(command)
        return if (bytes.isEmpty()) EventCommandStatus.MESSAGE_SENT_FAILED else send(bytes)
    }

    /**
     * What the heartbeat reports of this port: the USB device's identity and configurations, and
     * the port's state. Control lines a driver cannot read count as off.
     */
    val deviceInfo: SerialInfo
        get() = SerialInfo(
            name = usbDevice.deviceName,
            manufactureName = usbDevice.manufacturerName ?: "",
            productName = usbDevice.productName ?: "",
            version = usbDevice.version,
            usbConfig = (0 until usbDevice.configurationCount).map {
                usbDevice.getConfiguration(it).run { UsbConfig(id, name ?: "", maxPower) }
            },
            vendorId = usbDevice.vendorId,
            productId = usbDevice.productId,
            protocol = usbDevice.deviceProtocol,
            portData = PortData(
                number = usbPort.portNumber,
                serial = usbPort.serial ?: "",
                cd = line(usbPort::getCD),
                cts = line(usbPort::getCTS),
                dsr = line(usbPort::getDSR),
                dtr = line(usbPort::getDTR),
                ri = line(usbPort::getRI),
                rts = line(usbPort::getRTS),
                isOpen = usbPort.isOpen
            )
        )

    private fun line(read: () -> Boolean) = usbPort.isOpen && runCatching(read).getOrDefault(false)

    override fun toString(): String =
        "SerialData(device=${usbDevice.deviceName}, name=${usbDevice.manufacturerName} ${usbDevice.productName}, port=$usbPort, driver=${driver.javaClass.simpleName})"

    companion object {
        private const val TAG = "SerialData"
        private const val WRITE_TIMEOUT_MS = 1000
    }
}
