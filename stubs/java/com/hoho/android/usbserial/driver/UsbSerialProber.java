// Stand-in for usb-serial-for-android's (com.hoho.android.usbserial, not on Maven Central) prober:
// every attached USB device with a bulk OUT endpoint counts as a serial device (CDC or any vendor).
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import java.util.ArrayList;
import java.util.List;

public class UsbSerialProber {
    private static final UsbSerialProber DEFAULT = new UsbSerialProber();

    public static UsbSerialProber getDefaultProber() {
        return DEFAULT;
    }

    public List<UsbSerialDriver> findAllDrivers(UsbManager usbManager) {
        List<UsbSerialDriver> drivers = new ArrayList<>();
        for (UsbDevice device : usbManager.getDeviceList().values()) {
            BulkSerialDriver driver = new BulkSerialDriver(device);
            if (!driver.getPorts().isEmpty()) drivers.add(driver);
        }
        return drivers;
    }
}
