// Stand-in for the device vendor's display-output library (com.prilazo.alto.resolution): the output
// modes a TV box offers, with the current mode kept in memory for the process so a change is read
// back.
package com.prilazo.alto.resolution;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class OutputUiManager {
    private static final List<String> MODES = Arrays.asList(
            "480p60hz", "576p50hz", "720p50hz", "720p60hz", "1080i50hz", "1080i60hz",
            "1080p24hz", "1080p50hz", "1080p60hz", "2160p24hz", "2160p25hz", "2160p30hz",
            "2160p50hz", "2160p60hz", "smpte24hz");
    private static String currentMode = "1080p60hz";

    public OutputUiManager(Context context) {
    }

    public List<String> getOutputmodeValueList() {
        return MODES;
    }

    public String getCurrentMode() {
        return currentMode;
    }

    public void change2NewMode(String mode) {
        currentMode = mode;
    }
}
