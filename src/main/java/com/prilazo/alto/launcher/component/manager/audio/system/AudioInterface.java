package com.prilazo.alto.launcher.component.manager.audio.system;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.util.Log;

/**
 * Classe che offre un metodo di interfaccia tra l'applicazione
 * ed i metodi nativi di modifica dei parametri dell'audio.
 */
class AudioInterface {
    /**
     * Fixed log tag used for every message from this class.
     */
    private static final String TAG = "LAS AI";

    /**
     * Sentinel returned when a hidden AudioSystem call throws. Chosen to differ from the 0/1 codes
     * returned elsewhere.
     */
    private static final int REFLECTION_ERROR = -999;

    /**
     * Counts FORCE_NONE through FORCE_ENCODED_SURROUND_ALWAYS, which are 15 values numbered 0..14.
     */
    public static final int NUM_FORCE_CONFIG = 15;

    public static final int FORCE_NONE = 0;
    public static final int FORCE_SPEAKER = 1;
    public static final int FORCE_HEADPHONES = 2;
    // Bluetooth sco
    public static final int FORCE_BT_SCO = 3;
    // Bluetooth a2dp
    public static final int FORCE_BT_A2DP = 4;
    public static final int FORCE_WIRED_ACCESSORY = 5;
    public static final int FORCE_BT_CAR_DOCK = 6;
    public static final int FORCE_BT_DESK_DOCK = 7;
    // Analog
    public static final int FORCE_ANALOG_DOCK = 8;
    // Digital
    public static final int FORCE_DIGITAL_DOCK = 9;
    public static final int FORCE_NO_BT_A2DP = 10;
    public static final int FORCE_SYSTEM_ENFORCED = 11;
    public static final int FORCE_HDMI_SYSTEM_AUDIO_ENFORCED = 12;
    public static final int FORCE_ENCODED_SURROUND_NEVER = 13;
    public static final int FORCE_ENCODED_SURROUND_ALWAYS = 14;
    public static final int FORCE_DEFAULT = FORCE_NONE;

    public static final int DEVICE_BIT_DEFAULT = 0x40000000;
    /**
     * As an int this is negative. It is the same input bit that AudioDevice ORs into its input
     * types.
     */
    public static final int DEVICE_BIT_IN = 0x80000000;

    public static final int USAGE_FOR_COMMUNICATION = 0;
    public static final int USAGE_FOR_MEDIA = 1;
    public static final int USAGE_FOR_RECORD = 2;
    public static final int USAGE_FOR_DOCK = 3;
    public static final int USAGE_FOR_SYSTEM = 4;
    public static final int USAGE_FOR_HDMI_SYSTEM_AUDIO = 5;
    public static final int USAGE_FOR_ENCODED_SURROUND = 6;

    /**
     * Equals USAGES.length. Keep the two in step when adding a usage.
     */
    private static final int USAGE_NUM_FORCE_USE = 7;
    public static final int[] USAGES = {
        USAGE_FOR_COMMUNICATION,
        USAGE_FOR_MEDIA,
        USAGE_FOR_RECORD,
        USAGE_FOR_DOCK,
        USAGE_FOR_SYSTEM,
        USAGE_FOR_HDMI_SYSTEM_AUDIO,
        USAGE_FOR_ENCODED_SURROUND,
    };

    private final Context mContext;
    private AudioManager mNativeAudioManager;

    protected AudioInterface(Context ctx) {
        this.mContext = ctx;

        // AudioManager
        try {
            // Any failure here leaves mNativeAudioManager null. Methods that check for null then
            // return false or 1 instead of calling it.
            mNativeAudioManager = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the native AudioManager, may be null
     */
    public AudioManager getAudioManager() {
        return mNativeAudioManager;
    }

    //------------------------------------------------------------------------------------------------------------------
    //---- Pie audio section
    //------------------------------------------------------------------------------------------------------------------

    /**
     * Connect the bluetooth headset, returns false if something went wrong
     * @param headset
     * @return false if an exception is thrown, otherwise returns value returned by connectAudio()
     */
    public static boolean connectBluetoothHeadset(BluetoothHeadset headset) {
        boolean ret = false;
        try {
            // A null headset makes this throw. The throw is caught, so the method returns false.
            ret = headset.connectAudio();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Disconnect the bluetooth headset, returns false if something went wrong
     * @param headset
     * @return false if an exception is thrown, otherwise returns value returned by disconnectAudio()
     */
    public static boolean disconnectBluetoothHeadset(BluetoothHeadset headset) {
        boolean ret = false;
        try {
            ret = headset.disconnectAudio();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Gets the connection state for a given {@link AudioDevice}
     * @param device
     * @return boolean for AudioSystem response
     */
    public static boolean getDeviceConnectionState(AudioDevice device) {
        boolean success = false;
        try {
            // Passes an empty String as device address
            int ret = android.media.AudioSystem.getDeviceConnectionState(device.type, "");
            // Only a state of exactly 1 counts as connected. Any other value, or an exception,
            // yields false.
            success = ret == android.media.AudioSystem.DEVICE_STATE_AVAILABLE;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }

    public void setBluetoothHeadsetState(final boolean enabled) {
        BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();
        // The result arrives asynchronously in the listener. This method returns before the
        // headset is switched.
        btAdapter.getProfileProxy(mContext, new BluetoothProfile.ServiceListener() {

            @Override
            public void onServiceConnected(int profile, BluetoothProfile proxy) {
                boolean success = false;
                // The proxy is cast to BluetoothHeadset only when the profile is HEADSET.
                if (profile == BluetoothProfile.HEADSET) {
                    try {
                        success = enabled ? connectBluetoothHeadset((BluetoothHeadset) proxy) :
                                disconnectBluetoothHeadset((BluetoothHeadset) proxy);
                        Log.i(TAG, "BLuetooth switch ret: " + success);
                    } catch (Throwable e) {
                        e.printStackTrace();
                        // When the switch throws, this returns early and closeProfileProxy below
                        // is skipped.
                        return;
                    }
                }
                // Releases the proxy once it has been used, including when the profile was not
                // HEADSET.
                BluetoothAdapter.getDefaultAdapter().closeProfileProxy(profile, proxy);
            }

            public void onServiceDisconnected(int profile) {
            }

        }, BluetoothProfile.HEADSET);
    }

    /**
     * Set bluetooth a2dp on or off through the AudioManager
     * @param bluetoothA2dp to turn on or off
     * @return 0 on success, 1 if an error occurred
     */
    public int setBluetoothA2dpOn(boolean bluetoothA2dp) {
        // The try block either returns 0 or sets 1 in the catch, so this initial value is never
        // returned.
        int ret = REFLECTION_ERROR;
        try {
            // getAudioManager() may be null. In that case the call throws, the throw is caught,
            // and the method returns 1.
            getAudioManager().setBluetoothA2dpOn(bluetoothA2dp);
            ret = 0;
            Log.i(TAG, "setBluetoothA2dpOn Returned: " + ret);
            return ret;
        } catch (Throwable e) {
            e.printStackTrace();
            ret = 1;
        }
        return ret;
    }

    /**
     * @return AudioManager#getMode()
     */
    public boolean isInCall() {
        // Unlike the Bluetooth checks below, this does not test mNativeAudioManager for null
        // before using it.
        return mNativeAudioManager.getMode() == AudioManager.MODE_IN_CALL;
    }

    /**
     * @return AudioManager#getMode()
     */
    public boolean isInVoip() {
        return mNativeAudioManager.getMode() == AudioManager.MODE_IN_COMMUNICATION;
    }

    /**
     * @return AudioManager#isBluetoothA2dpOn() or AudioManager#isBluetoothScoOn()
     */
    public boolean isBluetoothDevicePresent() {
        if (null == mNativeAudioManager) {
            return false;
        }
        return mNativeAudioManager.isBluetoothA2dpOn() || mNativeAudioManager.isBluetoothScoOn();
    }

    /**
     * @return AudioManager#isBluetoothA2dpOn()
     */
    public boolean isA2dpPresent() {
        if (null == mNativeAudioManager) {
            return false;
        }
        return mNativeAudioManager.isBluetoothA2dpOn();
    }

    /**
     * Set device connection state for {@link AudioDevice} for API >= 28
     */
    public int setDeviceConnectionStatePie(AudioDevice device, Boolean enabled, String address) {
        if (null == mNativeAudioManager) {
            Log.e(TAG, "No audio manager");
            return 1;
        }
        // A null address is replaced by "" before it is passed to the wired-connection call.
        if (address == null) address = "";
        int ret;
        try {
            // enabled is mapped to 1 for connected and 0 for disconnected. The device name goes
            // along with its type mask.
            getAudioManager().setWiredDeviceConnectionState(device.type, enabled ? 1 : 0, address, device.name);
            ret = 0;
        } catch (Throwable e) {
            e.printStackTrace();
            ret = 1;
        }
        Log.i(TAG, "SetDevice Pie" + device.toString() + ": " + enabled + ", Returned: " + ret);
        return ret;
    }

    //------------------------------------------------------------------------------------------------------------------
    //---- Lollipop audio section
    //------------------------------------------------------------------------------------------------------------------

    /**
     * Default set forced use method
     * @param usage
     * @param config set force
     * @return value returned by System
     */
    public int setForceUseLollipop(int usage, int config) {
        try {
            // Returns the AudioSystem status unchanged. REFLECTION_ERROR is returned only when the
            // call throws.
            return android.media.AudioSystem.setForceUse(usage, config);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return REFLECTION_ERROR;
    }

    /**
     * Default set forced use method for all usages, only applied below API 28
     * @param config set force
     * @return 1, or REFLECTION_ERROR if an exception is thrown
     */
    public int setForceUseAllLollipop(int config) {
        try {
            for (int usage : USAGES) {
                // The API check is made per usage, so on API 28 and above nothing is applied but 1
                // is still returned.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P)
                    setForceUseLollipop(usage, config);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // setForceUseLollipop already catches its own exceptions, so reaching this catch needs
            // a failure outside that call.
            return REFLECTION_ERROR;
        }
        return 1;
    }

    //------------------------------------------------------------------------------------------------------------------
    //---- Generic section
    //------------------------------------------------------------------------------------------------------------------

    /**
     * Set device connection state of AudioDevice, DEFAULT setting method, does not pass any name
     * @param device
     * @param enabled enable device or not
     */
    public void setDeviceConnectionState(AudioDevice device, Boolean enabled) {
        // Uses "" as the address, which setDeviceConnectionStatePie accepts unchanged.
        setDeviceConnectionState(device, enabled, "");
    }

    /**
     * Set device connection state of {@link AudioDevice}, DEFAULT setting method, passes an address
     * @param enabled enable device or not
     * @param address of the device
     * @param device
     */
    public void setDeviceConnectionState(AudioDevice device, Boolean enabled, String address) {
        int ret;
        // The status code is only logged and not returned, so callers cannot see whether the call
        // failed.
        ret = setDeviceConnectionStatePie(device, enabled, (null != address ? address : ""));
        Log.i(TAG, "SetDevice " + device.toString() + ": " + enabled + ", Returned: " + ret);
    }
}
