// Stand-in for usb-serial-for-android's (com.hoho.android.usbserial, not on Maven Central) HexDump:
// lines of "0xOFFSET" then up to 16 hex bytes and their printable characters.
package com.hoho.android.usbserial.util;

public class HexDump {
    public static String dumpHexString(byte[] array) {
        StringBuilder out = new StringBuilder();
        for (int line = 0; line < array.length; line += 16) {
            int end = Math.min(line + 16, array.length);
            out.append(String.format("\n0x%08X ", line));
            for (int i = line; i < end; i++) out.append(String.format("%02X ", array[i]));
            for (int i = end; i < line + 16; i++) out.append("   ");
            for (int i = line; i < end; i++) out.append(array[i] >= ' ' && array[i] <= '~' ? (char) array[i] : '.');
        }
        return out.toString();
    }
}
