package com.prilazo.alto.launcher.component.connector.serial

import com.hoho.android.usbserial.driver.UsbSerialPort

/**
 * Defaults give the common 9600 baud, 8 data bits, no parity, 1 stop bit setting.
 */
data class SerialParam(
    val baud: Baud = Baud.RATE_9600,
    val dataBits: DataBits = DataBits.BITS_8,
    val stopBits: StopBits = StopBits.STOP_BITS_1,
    val parity: Parity = Parity.NONE
) {
    /**
     * Enum class representing the supported baud rates.
     * Each constant holds the integer value of the corresponding baud rate in bits per second (bps).
     */
    enum class Baud(val rate: Int) {
        /**
         * The rate is the plain speed in bits per second; at 9600 with one start bit, 8 data bits
         * and 1 stop bit, a byte takes 10 bits, so about 960 bytes per second.
         */
        RATE_1200(1200),
        RATE_2400(2400),
        RATE_4800(4800),
        RATE_9600(9600),
        RATE_19200(19200),
        RATE_38400(38400),
        RATE_57600(57600),
        RATE_115200(115200),
        RATE_230400(230400)
    }

    /**
     * Enum class representing the number of data bits in a serial communication.
     * Each constant holds the integer value of the corresponding number of data bits.
     */
    enum class DataBits(val bits: Int) {
        BITS_5(5),
        BITS_6(6),
        BITS_7(7),
        BITS_8(8);
    }

    /**
     * Enum class representing the number of stop bits in asynchronous serial communication.
     * These enum constants define the length of the stop bit period transmitted
     * after data bits, parity bits, and start bits.
     *
     * @property value The integer representation of the stop bits.
     */
    enum class StopBits(val value: Int) {
        /**
         * Values are the library's own constants, not the counts themselves, so 1.5 stop bits can
         * be expressed.
         */
        STOP_BITS_1(UsbSerialPort.STOPBITS_1),
        STOP_BITS_1_5(UsbSerialPort.STOPBITS_1_5),
        STOP_BITS_2(UsbSerialPort.STOPBITS_2);
    }

    /**
     * Enum class representing the different types of parity checking in serial communication.
     * Each constant holds the integer value associated with the parity type.
     */
    enum class Parity(val value: Int) {
        /**
         * These map to the library's parity constants rather than being usable as counts.
         */
        NONE(UsbSerialPort.PARITY_NONE),
        ODD(UsbSerialPort.PARITY_ODD),
        EVEN(UsbSerialPort.PARITY_EVEN),
        MARK(UsbSerialPort.PARITY_MARK),
        SPACE(UsbSerialPort.PARITY_SPACE);
    }
}
