package com.prilazo.alto.launcher.component.connector.serial

/**
 * Enum class representing the status of a serial connection.
 */
enum class SerialStatus {
    /**
     * Only DEVICE_NOT_FOUND is set by SerialManager itself; the other states come back from
     * connect and disconnect.
     */
    CONNECTED,          // Successfully connected to the serial device
    DISCONNECTED,       // Not connected to the serial device
    DEVICE_NOT_FOUND,   // Serial device was not found
    CONNECTION_FAILED   // Connection attempt failed
}
