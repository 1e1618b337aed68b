// Stand-in for usb-serial-for-android's (com.hoho.android.usbserial, not on Maven Central) drivers:
// one port per interface with a bulk OUT endpoint, written and read by bulk transfers; line
// settings go out as a CDC SET_LINE_CODING request when the device has a CDC control interface.
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class BulkSerialDriver implements UsbSerialDriver {
    private final UsbDevice device;
    private final List<UsbSerialPort> ports = new ArrayList<>();

    BulkSerialDriver(UsbDevice device) {
        this.device = device;
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            UsbInterface usbInterface = device.getInterface(i);
            if (endpoint(usbInterface, UsbConstants.USB_DIR_OUT) != null) ports.add(new Port(usbInterface));
        }
    }

    @Override
    public UsbDevice getDevice() {
        return device;
    }

    @Override
    public List<UsbSerialPort> getPorts() {
        return ports;
    }

    private static UsbEndpoint endpoint(UsbInterface usbInterface, int direction) {
        for (int i = 0; i < usbInterface.getEndpointCount(); i++) {
            UsbEndpoint endpoint = usbInterface.getEndpoint(i);
            if (endpoint.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK && endpoint.getDirection() == direction) {
                return endpoint;
            }
        }
        return null;
    }

    private class Port implements UsbSerialPort {
        private final UsbInterface usbInterface;
        private UsbDeviceConnection connection;

        Port(UsbInterface usbInterface) {
            this.usbInterface = usbInterface;
        }

        @Override
        public UsbDevice getDevice() {
            return device;
        }

        @Override
        public void open(UsbDeviceConnection connection) throws IOException {
            if (this.connection != null) throw new IOException("Already open");
            if (connection == null) throw new IOException("No connection");
            if (!connection.claimInterface(usbInterface, true)) throw new IOException("Could not claim interface");
            this.connection = connection;
        }

        @Override
        public void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException {
            UsbDeviceConnection connection = opened();
            for (int i = 0; i < device.getInterfaceCount(); i++) {
                UsbInterface control = device.getInterface(i);
                if (control.getInterfaceClass() != UsbConstants.USB_CLASS_COMM) continue;
                int cdcStopBits = stopBits == STOPBITS_1_5 ? 1 : stopBits == STOPBITS_2 ? 2 : 0;
                byte[] lineCoding = {
                        (byte) baudRate, (byte) (baudRate >> 8), (byte) (baudRate >> 16), (byte) (baudRate >> 24),
                        (byte) cdcStopBits, (byte) parity, (byte) dataBits
                };
                // 0x21: class request to an interface, 0x20: SET_LINE_CODING.
                if (connection.controlTransfer(0x21, 0x20, 0, control.getId(), lineCoding, lineCoding.length, 5000) < 0) {
                    throw new IOException("SET_LINE_CODING failed");
                }
                return;
            }
        }

        @Override
        public void write(byte[] src, int timeout) throws IOException {
            int sent = opened().bulkTransfer(endpoint(usbInterface, UsbConstants.USB_DIR_OUT), src, src.length, timeout);
            if (sent < src.length) throw new IOException("Wrote " + sent + " of " + src.length + " bytes");
        }

        @Override
        public int read(byte[] dest, int timeout) throws IOException {
            UsbEndpoint in = endpoint(usbInterface, UsbConstants.USB_DIR_IN);
            if (in == null) throw new IOException("No bulk IN endpoint");
            return Math.max(0, opened().bulkTransfer(in, dest, dest.length, timeout));
        }

        @Override
        public boolean isOpen() {
            return connection != null;
        }

        @Override
        public int getPortNumber() {
            return ports.indexOf(this);
        }

        @Override
        public String getSerial() {
            return connection == null ? null : connection.getSerial();
        }

        @Override
        public void close() throws IOException {
            UsbDeviceConnection connection = opened();
            this.connection = null;
            connection.releaseInterface(usbInterface);
            connection.close();
        }

        private UsbDeviceConnection opened() throws IOException {
            if (connection == null) throw new IOException("Port not open");
            return connection;
        }

        @Override
        public String toString() {
            return "Port(" + device.getDeviceName() + "#" + usbInterface.getId() + ")";
        }
    }
}
