/*
 * Forces Android audio routing by marking output and input devices connected or disconnected
 * through AudioInterface. Each public static entry point builds a fresh AudioSystem around a new
 * AudioInterface and calls a private instance method, so no routing state is kept between calls.
 * Output switches follow a fixed order: enable the target devices, sleep SPEAKER_SET_DELAY
 * milliseconds, then disable the competing ones. Bluetooth changes pass through a gate that
 * decides whether AudioInterface is touched at all. AudioDeviceConnectionState reports a known
 * device with its connection flag, or a raw name, id and type for a device AudioDevice does not
 * match.
 */
package com.prilazo.alto.launcher.component.manager.audio.system;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;

import com.prilazo.alto.launcher.component.manager.audio.system.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class AudioSystem {

  

    public enum OutputType {
        SPEAKER, HEADPHONES, BLUETOOTH
    }

    public enum ConnectionState {
        CONNECTED, DISCONNECTED, UKNOWN
    }

    public interface isConnectedCallback {
        void isDeviceConnected(boolean connected);
    }

    public interface OutputTypeCallback {
        void outputTypeIs(OutputType type);
    }

    public interface ConnectionStateCallback {
        void onResult(AudioDeviceConnectionState[] states);
    }

    private static final String TAG = "LAS AS";

  

    private final AudioInterface mAudioInterface;

    /**
     * Constructor for AudioSystem.
     * 
     * @param context
     *            Passed to the underlying AudioInterface.
     */
    protected AudioSystem(Context context) {
        mAudioInterface = new AudioInterface(context);
    } 

    /**
     * Blocks the calling thread for SPEAKER_SET_DELAY (100 ms) so the routing change just made can
     * take effect before the next step. An interrupt or other failure is only logged, and the
     * caller carries on without the full wait.
     */
    private static void waitForRoutingUpdate() {
        try {
            Thread.sleep(SPEAKER_SET_DELAY);
        } catch (Exception e) {
            Log.e(TAG, "Could not sleep before setting speaker value");
            e.printStackTrace();
        }
    }

    // Public library methods
    public static void setInternalMicOn(Context context, boolean setOn) { 
        // Create instance AudioSystem.
        new AudioSystem(context).setInternalMicOn(setOn);
    }

    /**
     * true routes media output to the speaker and false routes it to wired headphones. Inputs and
     * Bluetooth are left as they are.
     */
    public static void setSpeakerOn(Context context, boolean setOn) { 
        // Create instance AudioSystem.
        new AudioSystem(context).setSpeakerOn(setOn);
    }

    public static void setSingleDevice(Context context, AudioDevice device,
            boolean setOn) {
        new AudioSystem(context).setSingleDevice(device, setOn);
    }

    /**
     * Chooses the speaker unless getHeadphonesPresent reports CONNECTED, so UKNOWN and
     * DISCONNECTED both take the speaker path. Either way, both output and input are switched.
     */
    public static void restoreDefaultSpeakersHeadset(Context context) {
        ConnectionState headsetsOn = getHeadphonesPresent(context);
        boolean headphones;
        headphones = headsetsOn == ConnectionState.CONNECTED ? true : false;
        Log.i(TAG, "Restoring default, headphones present: " + headphones);
        new AudioSystem(context).restoreDefault(!headphones);
    }

    public static void setBluetoothOn(Context context) {
        new AudioSystem(context).forceBluetoothMedia();
    }


 

    // Private methods and utilities

    private static boolean getWiredHeadphonesOn() {
        // Reads connection state statically, without an AudioInterface instance. The result is
        // true if either wired headphones or a wired headset is marked connected.
        return AudioInterface.getDeviceConnectionState(AudioDevice.DEVICE_OUT_WIRED_HEADPHONE)
                || AudioInterface.getDeviceConnectionState(AudioDevice.DEVICE_OUT_WIRED_HEADSET);
    }

    private static boolean getSpeakerOn() {
        return AudioInterface.getDeviceConnectionState(AudioDevice.DEVICE_OUT_SPEAKER);
    }

    private void setSpeakerOn(Boolean setOn) {
        if (setOn) {
            Log.i(TAG, "Forcing to speakers");
            forceSpeakerMedia(true, false, false);
        } else {
            Log.i(TAG, "Forcing to headphones");
            forceWiredHeadphonesMedia(true, false, false);
        }
    }

    public static ConnectionState getHeadphonesPresent(Context context) {
        ConnectionState isPresent = ConnectionState.DISCONNECTED;
        Log.i(TAG, "Headset present: " + isPresent.toString());

        return isPresent;
    }

    private static boolean getBluetoothDevicePresent(Context context) {
        // A new instance of AudioSystem is created at each call.
        return new AudioSystem(context).getBluetoothDevicePresent();
    }

    /**
     * Builds one entry per given device, in the same order, each holding the device and its
     * current connection flag. An empty array yields an empty result.
     */
    private static AudioDeviceConnectionState[] getDeviceConnectionState(
            AudioDevice[] deviceList) {
        AudioDeviceConnectionState[] states = new AudioDeviceConnectionState[deviceList.length];
        int i = 0;
        for (AudioDevice device : deviceList) {
            states[i] = new AudioDeviceConnectionState(device,
                    AudioInterface.getDeviceConnectionState(device));
            i++;
        }
        return states;
    }

    private static AudioDeviceConnectionState[] getDevices(Context context) {
        AudioManager am = (AudioManager) context
                .getSystemService(Context.AUDIO_SERVICE);
        // Lists every input and output device the platform reports, unlike
        // getDeviceConnectionState, which only asks about the AudioDevice values passed in.
        AudioDeviceInfo[] devs = am.getDevices(AudioManager.GET_DEVICES_ALL);
        AudioDeviceConnectionState[] states = new AudioDeviceConnectionState[devs.length];
        int i = 0;
        for (AudioDeviceInfo dev : devs) {
            // find returns null for platform types with no matching AudioDevice. Those devices
            // fall back to their product name, id and raw type.
            AudioDevice ad = AudioDevice.find(dev.getType());
            if (ad != null) {
                // The connection flag is null here, so getConnectionStateStringRepresentation
                // shows N/A for these entries.
                states[i] = new AudioDeviceConnectionState(ad, null, dev.getId());
            } else {
                states[i] = new AudioDeviceConnectionState(dev
                        .getProductName().toString(), dev.getId(), dev.getType());
            }
            i++;
        }
        return states;
    }

    /**
     * out, in and bt each select one step to run. Every private caller passes false for bt.
     */
    private void forceWiredHeadphonesMedia(boolean out, boolean in,
            boolean bt) {
        Boolean findMicHeadset = false;
        // Check bluetooth
        if (bt) {
            setBluetoothConnectionState(false);
        }
        // Change media output
        if (out) {
            Log.d(TAG, "forceWiredHeadphonesMedia will toggle output");
            // findMicHeadset is false, so the else branch runs: wired headphones are enabled and
            // the wired headset is disabled.
            if (findMicHeadset) {
                mAudioInterface.setDeviceConnectionState(
                        AudioDevice.DEVICE_OUT_WIRED_HEADSET, true);
                mAudioInterface.setDeviceConnectionState(
                        AudioDevice.DEVICE_OUT_WIRED_HEADPHONE, false);
            } else {
                mAudioInterface.setDeviceConnectionState(
                        AudioDevice.DEVICE_OUT_WIRED_HEADPHONE, true);
                mAudioInterface.setDeviceConnectionState(
                        AudioDevice.DEVICE_OUT_WIRED_HEADSET, false);

            }
            // The speaker is dropped only after the wait, so the wired device has been enabled for
            // SPEAKER_SET_DELAY before the speaker goes off.
            waitForRoutingUpdate();
            mAudioInterface.setDeviceConnectionState(
                    AudioDevice.DEVICE_OUT_SPEAKER, false);

        }
        // Change media input
        if (in && findMicHeadset) {
            Log.d(TAG, "forceWiredHeadphonesMedia will toggle input");
            mAudioInterface.setDeviceConnectionState(
                    AudioDevice.DEVICE_IN_WIRED_HEADSET, true);
        }
    }

    private void forceSpeakerMedia(boolean out, boolean in, boolean bt) {
        Boolean disableMicHeadset = false;
        if (bt) {
            setBluetoothConnectionState(false);
        }
        if (out) {
            // Turn on the speaker and earpiece, then turn off the wired outputs
            Log.d(TAG, "ForceSpeakerMedia will toggle output");
            mAudioInterface.setDeviceConnectionState(
                    AudioDevice.DEVICE_OUT_SPEAKER, true);
            mAudioInterface.setDeviceConnectionState(
                    AudioDevice.DEVICE_OUT_EARPIECE, true);
            waitForRoutingUpdate();
            mAudioInterface.setDeviceConnectionState(
                    AudioDevice.DEVICE_OUT_WIRED_HEADPHONE, false);
            mAudioInterface.setDeviceConnectionState(
                    AudioDevice.DEVICE_OUT_WIRED_HEADSET, false);
        }
        if (in) {
            Log.d(TAG, "ForceSpeakerMedia will toggle Input");
            // disableMicHeadset is false, so the wired headset mic is marked disconnected before
            // the built-in mic is enabled.
            mAudioInterface.setDeviceConnectionState(
                    AudioDevice.DEVICE_IN_WIRED_HEADSET, disableMicHeadset);
            mAudioInterface.setDeviceConnectionState(
                    AudioDevice.DEVICE_IN_BUILTIN_MIC, true);

        }
    }

    /**
     * Asks to connect the Bluetooth headset and A2DP, waits, then drops the speaker. The speaker
     * is disabled even when the gate in setBluetoothConnectionState skips the Bluetooth step.
     */
    private void forceBluetoothMedia() {
        // Check bluetooth
        setBluetoothConnectionState(true);
        // Turn off the speaker
        waitForRoutingUpdate();

        mAudioInterface.setDeviceConnectionState(
                AudioDevice.DEVICE_OUT_SPEAKER, false);
    }

    /**
     * Headset state and A2DP are always set together to the same value, and only when
     * isBluetoothSwitchAllowed permits it.
     */
    private void setBluetoothConnectionState(boolean connect) {
        if (isBluetoothSwitchAllowed()) {
            mAudioInterface.setBluetoothHeadsetState(connect);
            mAudioInterface.setBluetoothA2dpOn(connect);
        }
    }

    /**
     * @return whether bluetooth connection state may be switched; currently
     *         always false
     */
    private boolean isBluetoothSwitchAllowed() {
        return false;
    }

    /**
     * Restore default state by setting default output and input back on.
     * @param speaker set to true for forcing speaker usage, false forces wired headphones
     */
    private void restoreDefault(boolean speaker) {
        if (speaker) {
            forceSpeakerMedia(true, true, false);
        } else {
            forceWiredHeadphonesMedia(true, true, false);
        }

    }

    /**
     * Passes one device straight to AudioInterface with no delay and no change to any other
     * device.
     */
    private void setSingleDevice(AudioDevice device, Boolean setOn) {
        mAudioInterface.setDeviceConnectionState(device, setOn);
    }

    /**
     * Only the input step of the force methods runs, because out and bt are false, so media output
     * is not touched.
     */
    private void setInternalMicOn(Boolean isOn) {
        if (isOn) {
            Log.i(TAG, "Forcing mic to internal");
            forceSpeakerMedia(false, true, false);
        } else {
            Log.i(TAG, "Forcing mic to external");
            forceWiredHeadphonesMedia(false, true, false);
        }
    }

    private boolean getBluetoothDevicePresent() {
        return mAudioInterface.isBluetoothDevicePresent();
    }

    /**
     * Milliseconds that waitForRoutingUpdate sleeps between enabling and disabling devices.
     */
    private static final long SPEAKER_SET_DELAY = 100;

    /**
     * Filters AudioDevice.BLUETOOTH_DEVICES in their declared order, keeping those currently
     * marked connected. It returns an empty list if none are.
     */
    public List<AudioDevice> getEnabledBluetoothOutputs() {
        List<AudioDevice> enabled = new ArrayList<AudioDevice>();
        for (AudioDevice device : AudioDevice.BLUETOOTH_DEVICES) {
            if (AudioInterface.getDeviceConnectionState(device)) {
                enabled.add(device);
            }
        }
        return enabled;
    }

    /**
     * left is the matched AudioDevice or null, and right is its connection flag or null when
     * unknown. The extra fields describe devices with no AudioDevice match.
     */
    public static class AudioDeviceConnectionState extends
            Pair<AudioDevice, Boolean> {

        public int device_id = 0;
        public String device_name;
        public int device_type = 0;

        public AudioDeviceConnectionState(AudioDevice l, Boolean r) {
            super(l, r);
        }

        public AudioDeviceConnectionState(AudioDevice l, Boolean r, int id) {
            super(l, r);
            device_id = id;
        }

        /**
         * Leaves left and right null, so getName and getType fall back to the fields set here.
         */
        public AudioDeviceConnectionState(String name, int id, int type) {
            device_name = name;
            device_id = id;
            device_type = type;
        }

        public String getName() {
            // Prefers the AudioDevice's name. device_name is used only when left is null.
            return this.left != null ? this.left.name : device_name;
        }

        public int getId() {
            return device_id;
        }

        public int getType() {
            return this.left != null ? this.left.type : device_type;
        }

        public Spanned getConnectionStateStringRepresentation() {
            // A null flag gives plain N/A. true and false give green YES or red NO markup, parsed
            // by Html.fromHtml.
            return this.right == null ? new SpannableString("N/A") : Html
                    .fromHtml(this.right ? "<font color='green'>YES</font>"
                            : "<font color='red'>NO</font>");
        }
    }
}
