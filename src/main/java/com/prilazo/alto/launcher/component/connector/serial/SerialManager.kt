package com.prilazo.alto.launcher.component.connector.serial

import android.content.Context
import android.hardware.usb.UsbManager
import androidx.core.content.getSystemService
import com.prilazo.alto.launcher.component.connector.Connector
import com.prilazo.alto.launcher.component.connector.entities.EventCommand
import com.prilazo.alto.launcher.component.connector.entities.EventCommandStatus
import com.components.logger.ext.log
import com.hoho.android.usbserial.driver.UsbSerialDriver
import com.hoho.android.usbserial.driver.UsbSerialProber

/**
 * Manages the list of USB serial connections and fans every send out to all of them; the list and
 * status are plain fields with no locking, so calls should come from one thread.
 */
class SerialManager(
    private val context: Context
) : Connector {

    // USB system service, resolved lazily
    private val usbManager: UsbManager? by lazy {
        context.getSystemService()
    }

    // Current connection status
    private var status: SerialStatus = SerialStatus.DISCONNECTED

    // List of connected serial devices
    private var serials: ArrayList<SerialData> = arrayListOf()

    // Tag used for logging
    companion object {
        private const val TAG_GENERAL = "SerialManager"
    }

    /**
     * Checks if the serial manager is connected to any device.
     */
    fun isConnected(): Boolean {
        return serials.any { it.isConnected() }
    }

    /**
     * Scans for available USB serial devices and attempts to connect to each one.
     * Disconnects from any previously connected devices.
     * Logs the scan and connection attempts.
     */
    fun scanAndConnectToDevices() {
        log("Scanning for devices...")
        // Closing and clearing the old list first keeps a rescan from adding the same port twice
        // or leaving stale handles open.
        disconnect()
        getDevices()
            .forEach { serialData ->
                log("Attempting to connect to device: $serialData")
                // Each port is added to the list even if its connect call fails, so later sends
                // also go to ports that never opened.
                connect(data = serialData)
            }
    }

    /**
     * Scans for available USB serial devices and returns a list of SerialData representing them.
     * Updates the status if no devices are found.
     * Logs the found devices or lack thereof.
     * Returns an empty list if no devices are detected.
     */
    fun getDevices(): List<SerialData> {
        // With no USB service this returns an empty list without setting DEVICE_NOT_FOUND, so
        // status is left as it was.
        return usbManager?.let { usbManager ->
            runCatching {
                getDrivers()
                    .also { drivers -> log("Found ${drivers.size} driver(s).") }
                    .flatMap { driver ->
                        driver.ports.map { port ->
                            SerialData(
                                usbManager = usbManager,
                                usbDevice = driver.device,
                                usbPort = port,
                                driver = driver
                            )
                        }
                    }
            }.getOrDefault(emptyList())
                .also {
                    // Status only ever moves to DEVICE_NOT_FOUND here; finding devices does not
                    // reset it.
                    if (it.isEmpty()) {
                        status = SerialStatus.DEVICE_NOT_FOUND
                    } else {
                        log("Found ${it.size} device(s): ${it.joinToString()}")
                    }
                }
        } ?: emptyList()
    }

    /**
     * Retrieves a list of UsbSerialDriver instances for all available USB serial devices.
     * Returns an empty list if no devices are found.
     */
    private fun getDrivers(): List<UsbSerialDriver> {
        return UsbSerialProber.getDefaultProber()
            .findAllDrivers(usbManager) ?: emptyList()
    }

    override fun send(message: String): EventCommandStatus {
        // The string is parsed as hex text into raw bytes before sending, not sent as its
        // characters.
        return send(message.decodeHex())
    }

    override fun send(byteArray: ByteArray): EventCommandStatus {
        log("Sending message: ${byteArray.joinToString()}")
        // An empty list counts as failure, because all() on an empty list would otherwise report
        // success.
        if (serials.isEmpty()) return EventCommandStatus.MESSAGE_SENT_FAILED
        // Every port in the list is sent this message; the result is success only if all of them
        // succeed.
        return if (serials.map { it.send(byteArray) }.all { it == EventCommandStatus.MESSAGE_SENT }) {
            EventCommandStatus.MESSAGE_SENT
        } else {
            EventCommandStatus.MESSAGE_SENT_FAILED
        }
    }

    override fun send(command: EventCommand): EventCommandStatus {
        log("Sending command: $command")
        if (serials.isEmpty()) return EventCommandStatus.MESSAGE_SENT_FAILED
        // Same rule as the byte send: every port is sent the command and every port needs to
        // succeed.
        return if (serials.map { it.send(command) }.all { it == EventCommandStatus.MESSAGE_SENT }) {
            EventCommandStatus.MESSAGE_SENT
        } else {
            EventCommandStatus.MESSAGE_SENT_FAILED
        }
    }

    /**
     * Attempts to establish a serial connection to the specified SerialData device with the given parameters.
     * Returns the SerialStatus indicating the result of the connection attempt.
     * Logs the connection attempt.
     */
    fun connect(data: SerialData, params: SerialParam = SerialParam()): SerialStatus {
        log("Connecting to device: $data with params: $params")
        // The device is added before connecting, so a failed connect still leaves it in the list.
        serials.add(data)
        return data.connect(params = params)
    }

    /**
     * Removes the specified SerialData device from the list of connected devices and disconnects it.
     * Returns the SerialStatus indicating the result of the disconnection attempt.
     * Logs the disconnection attempt.
     */
    fun disconnect(data: SerialData): SerialStatus {
        log("Disconnecting from device: $data")
        // Removal uses equals on SerialData; if no entry matches, the device is still
        // disconnected.
        serials.remove(data)
        return internalDisconnect(data)
    }

    /**
     * Disconnects all connected serial devices and clears the list.
     */
    private fun disconnect() {
        // Results of each disconnect are ignored and the list is cleared whatever they return.
        serials.forEach { serial -> internalDisconnect(serial) }
        serials.clear()
    }

    /**
     * Internally disconnects the specified SerialData device.
     * Returns the SerialStatus indicating the result of the disconnection attempt.
     */
    private fun internalDisconnect(data: SerialData): SerialStatus {
        return data.disconnect()
    }

    private fun log(message: String) {
        log(
            message = message,
            tag = TAG_GENERAL
        )
    }
}
