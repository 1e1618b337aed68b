/*
 * Maps the platform's integer audio device codes to enum constants, each carrying a code and a
 * short lowercase label. The constants are grouped into output, input and Bluetooth arrays, and a
 * static initializer indexes those arrays into lookup maps keyed by code, so find() can turn a raw
 * code back into a constant. AudioInterface passes a constant's type and name to
 * AudioSystem.getDeviceConnectionState and AudioManager.setWiredDeviceConnectionState.
 */
package com.prilazo.alto.launcher.component.manager.audio.system;

import java.util.HashMap;
import java.util.Map;

public enum AudioDevice {
    // OUTPUT
    DEVICE_OUT_SPEAKER(0x2, "speaker"),
    DEVICE_OUT_EARPIECE(0x1, "earpiece"),
    DEVICE_OUT_WIRED_HEADPHONE(0x8, "headphone"),
    DEVICE_OUT_WIRED_HEADSET(0x4, "headset"),
    DEVICE_OUT_BLUETOOTH_SCO(0x10, "bt_sco"),
    DEVICE_OUT_BLUETOOTH_SCO_HEADSET(0x20, "bt_sco_hs"),
    DEVICE_OUT_BLUETOOTH_SCO_CARKIT(0x40, "bt_sco_carkit"),
    DEVICE_OUT_BLUETOOTH_A2DP(0x80, "bt_a2dp"),
    DEVICE_OUT_BLUETOOTH_A2DP_HEADPHONES(0x100, "bt_a2dp_hp"),
    DEVICE_OUT_BLUETOOTH_A2DP_SPEAKER(0x200, "bt_a2dp_spk"),
    DEVICE_OUT_AUX_DIGITAL(0x400, "aux_digital"),
    /**
     * Shares 0x400 with DEVICE_OUT_AUX_DIGITAL. HDMI comes later in OUTPUT_DEVICES, so its put
     * overwrites the earlier entry and find(0x400) returns DEVICE_OUT_HDMI.
     */
    DEVICE_OUT_HDMI(0x400, "hdmi"),
    DEVICE_OUT_ANLG_DOCK_HEADSET(0x1000, "analog_dock"),
    DEVICE_OUT_USB_ACCESSORY(0x2000, "usb_accessory"),
    DEVICE_OUT_USB_DEVICE(0x4000, "usb_device"),
    DEVICE_OUT_REMOTE_SUBMIX(0x8000, "remote_submix"),
    DEVICE_OUT_TELEPHONY_TX(0x10000, "telephony_tx"),
    DEVICE_OUT_LINE(0x20000, "line"),
    DEVICE_OUT_HDMI_ARC(0x40000, "hmdi_arc"),
    DEVICE_OUT_SPDIF(0x80000, "spdif"),
    DEVICE_OUT_FM(0x100000, "fm_transmitter"),
    DEVICE_OUT_AUX_LINE(0x200000, "aux_line"),
    DEVICE_OUT_SPEAKER_SAFE(0x400000, "speaker_safe"),
    DEVICE_OUT_IP(0x800000, "ip"),
    DEVICE_OUT_BUS(0x1000000, "bus"),
    DEVICE_OUT_PROXY(0x2000000, "proxy"),
    DEVICE_OUT_USB_HEADSET(0x4000000, "usb_headset"),

    // INPUT
    DEVICE_IN_COMMUNICATION(0x80000000 | 0x1, "communication"),
    DEVICE_IN_AMBIENT(0x80000000 | 0x2, "ambient"),
    DEVICE_IN_BUILTIN_MIC(0x80000000 | 0x4, "mic"),
    DEVICE_IN_BLUETOOTH_SCO_HEADSET(0x80000000 | 0x8, "bt_sco_hs"),
    DEVICE_IN_WIRED_HEADSET(0x80000000 | 0x10, "headset"),
    DEVICE_IN_AUX_DIGITAL(0x80000000 | 0x20, "aux_digital"),
    /**
     * Same code and label as DEVICE_IN_AUX_DIGITAL. Because it comes later in INPUT_DEVICES,
     * find(0x80000020) returns DEVICE_IN_HDMI.
     */
    DEVICE_IN_HDMI(0x80000000 | 0x20, "aux_digital"),
    DEVICE_IN_VOICE_CALL(0x80000000 | 0x40, "telephony_rx"),
    /**
     * Duplicates DEVICE_IN_VOICE_CALL's code, so find(0x80000040) returns this constant.
     */
    DEVICE_IN_TELEPHONY_RX(0x80000000 | 0x40, "telephony_rx"),
    DEVICE_IN_BACK_MIC(0x80000000 | 0x80, "back_mic"),
    DEVICE_IN_REMOTE_SUBMIX(0x80000000 | 0x100, "remote_submix"),
    DEVICE_IN_ANLG_DOCK_HEADSET(0x80000000 | 0x200, "analog_dock"),
    DEVICE_IN_DGTL_DOCK_HEADSET(0x80000000 | 0x400, "digital_dock"),
    DEVICE_IN_USB_ACCESSORY(0x80000000 | 0x800, "usb_accessory"),
    DEVICE_IN_USB_DEVICE(0x80000000 | 0x1000, "usb_device"),
    DEVICE_IN_FM_TUNER(0x80000000 | 0x2000, "fm_tuner"),
    DEVICE_IN_TV_TUNER(0x80000000 | 0x4000, "tv_tuner"),
    DEVICE_IN_LINE(0x80000000 | 0x8000, "line"),
    DEVICE_IN_SPDIF(0x80000000 | 0x10000, "spdif"),
    DEVICE_IN_BLUETOOTH_A2DP(0x80000000 | 0x20000, "bt_a2dp"),
    DEVICE_IN_LOOPBACK(0x80000000 | 0x40000, "loopback"),
    DEVICE_IN_IP(0x80000000 | 0x80000, "ip"),
    DEVICE_IN_BUS(0x80000000 | 0x100000, "bus"),
    DEVICE_IN_PROXY(0x80000000 | 0x1000000, "proxy"),
    DEVICE_IN_USB_HEADSET(0x80000000 | 0x2000000, "usb_headset"),
    /**
     * The only constant whose label matches its own enum constant name. Elsewhere the name field
     * differs from name(); for example, DEVICE_OUT_SPEAKER has the label "speaker".
     */
    DEVICE_IN_DEFAULT(0x80000000 | 0x40000000, "DEVICE_IN_DEFAULT");

    /**
     * Keyed by type across both directions. When a code repeats, the entry put last wins.
     */
    private static final Map<Integer, AudioDevice> DeviceMap = new HashMap<>();
    /**
     * Holds only the Bluetooth subset, using the same code-to-constant keys as DeviceMap.
     */
    private static final Map<Integer, AudioDevice> BluetoothDeviceMap = new HashMap<>();

    public static AudioDevice[] OUTPUT_DEVICES = new AudioDevice[]{
        DEVICE_OUT_SPEAKER,
        DEVICE_OUT_EARPIECE,
        DEVICE_OUT_WIRED_HEADPHONE,
        DEVICE_OUT_WIRED_HEADSET,
        DEVICE_OUT_BLUETOOTH_SCO,
        DEVICE_OUT_BLUETOOTH_SCO_HEADSET,
        DEVICE_OUT_BLUETOOTH_SCO_CARKIT,
        DEVICE_OUT_BLUETOOTH_A2DP,
        DEVICE_OUT_BLUETOOTH_A2DP_HEADPHONES,
        DEVICE_OUT_BLUETOOTH_A2DP_SPEAKER,
        DEVICE_OUT_AUX_DIGITAL,
        DEVICE_OUT_HDMI,
        DEVICE_OUT_ANLG_DOCK_HEADSET,
        DEVICE_OUT_USB_ACCESSORY,
        DEVICE_OUT_USB_DEVICE,
        DEVICE_OUT_REMOTE_SUBMIX,
        DEVICE_OUT_TELEPHONY_TX,
        DEVICE_OUT_LINE,
        DEVICE_OUT_HDMI_ARC,
        DEVICE_OUT_SPDIF,
        DEVICE_OUT_FM,
        DEVICE_OUT_AUX_LINE,
        DEVICE_OUT_SPEAKER_SAFE,
        DEVICE_OUT_IP,
        DEVICE_OUT_BUS,
        DEVICE_OUT_PROXY,
        DEVICE_OUT_USB_HEADSET,
    };
    public static AudioDevice[] INPUT_DEVICES = new AudioDevice[]{
        DEVICE_IN_COMMUNICATION,
        DEVICE_IN_AMBIENT,
        DEVICE_IN_BUILTIN_MIC,
        DEVICE_IN_BLUETOOTH_SCO_HEADSET,
        DEVICE_IN_WIRED_HEADSET,
        DEVICE_IN_AUX_DIGITAL,
        DEVICE_IN_HDMI,
        DEVICE_IN_VOICE_CALL,
        DEVICE_IN_TELEPHONY_RX,
        DEVICE_IN_BACK_MIC,
        DEVICE_IN_REMOTE_SUBMIX,
        DEVICE_IN_ANLG_DOCK_HEADSET,
        DEVICE_IN_DGTL_DOCK_HEADSET,
        DEVICE_IN_USB_ACCESSORY,
        DEVICE_IN_USB_DEVICE,
        DEVICE_IN_FM_TUNER,
        DEVICE_IN_TV_TUNER,
        DEVICE_IN_LINE,
        DEVICE_IN_SPDIF,
        DEVICE_IN_BLUETOOTH_A2DP,
        DEVICE_IN_LOOPBACK,
        DEVICE_IN_IP,
        DEVICE_IN_BUS,
        DEVICE_IN_PROXY,
        DEVICE_IN_USB_HEADSET,
        DEVICE_IN_DEFAULT,
    };
    /**
     * Each of these entries also appears in OUTPUT_DEVICES or INPUT_DEVICES.
     */
    public static AudioDevice[] BLUETOOTH_DEVICES = new AudioDevice[]{
        DEVICE_OUT_BLUETOOTH_SCO,
        DEVICE_OUT_BLUETOOTH_SCO_HEADSET,
        DEVICE_OUT_BLUETOOTH_SCO_CARKIT,
        DEVICE_OUT_BLUETOOTH_A2DP,
        DEVICE_OUT_BLUETOOTH_A2DP_HEADPHONES,
        DEVICE_OUT_BLUETOOTH_A2DP_SPEAKER,
        DEVICE_IN_BLUETOOTH_SCO_HEADSET,
        DEVICE_IN_BLUETOOTH_A2DP,
    };

    static {
        // Static fields and blocks run in textual order. This block must stay below the map and
        // array initializers, or it would iterate over null arrays.
        for (AudioDevice d : AudioDevice.OUTPUT_DEVICES)
            DeviceMap.put(d.type, d);
        for (AudioDevice d : AudioDevice.INPUT_DEVICES)
            DeviceMap.put(d.type, d);
        for (AudioDevice d : AudioDevice.BLUETOOTH_DEVICES)
            BluetoothDeviceMap.put(d.type, d);
    }

    public int type;
    public String name;

    AudioDevice(int TYPE, String NAME) {
        this.type = TYPE;
        this.name = NAME;
    }

    /**
     * Returns null for any code not present in the map.
     */
    public static AudioDevice find(int type) {
        return DeviceMap.get(type);
    }
}
