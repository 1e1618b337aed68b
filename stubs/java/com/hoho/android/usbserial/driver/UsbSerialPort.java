// Stand-in for usb-serial-for-android's (com.hoho.android.usbserial, not on Maven Central) port:
// the constants and calls the serial connector uses.
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;

import java.io.Closeable;
import java.io.IOException;

public interface UsbSerialPort extends Closeable {
    int DATABITS_5 = 5;
    int DATABITS_6 = 6;
    int DATABITS_7 = 7;
    int DATABITS_8 = 8;

    int PARITY_NONE = 0;
    int PARITY_ODD = 1;
    int PARITY_EVEN = 2;
    int PARITY_MARK = 3;
    int PARITY_SPACE = 4;

    int STOPBITS_1 = 1;
    int STOPBITS_1_5 = 3;
    int STOPBITS_2 = 2;

    UsbDevice getDevice();

    void open(UsbDeviceConnection connection) throws IOException;

    void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException;

    void write(byte[] src, int timeout) throws IOException;

    /** Returns the number of bytes read, 0 when nothing came within timeout ms. */
    int read(byte[] dest, int timeout) throws IOException;

    boolean isOpen();

    /** Index of this port on its device. */
    int getPortNumber();

    /** The device's serial number as the open connection reads it; null while closed. */
    String getSerial();

    // Modem control lines; a driver without them throws, as the library's drivers do.
    default boolean getCD() throws IOException { throw new UnsupportedOperationException(); }

    default boolean getCTS() throws IOException { throw new UnsupportedOperationException(); }

    default boolean getDSR() throws IOException { throw new UnsupportedOperationException(); }

    default boolean getDTR() throws IOException { throw new UnsupportedOperationException(); }

    default boolean getRI() throws IOException { throw new UnsupportedOperationException(); }

    default boolean getRTS() throws IOException { throw new UnsupportedOperationException(); }

    @Override
    void close() throws IOException;
}
