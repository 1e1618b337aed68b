// Stand-in for WifiUtils' (com.thanosfisherman.wifiutils, not on Maven Central) scan callback.
package com.thanosfisherman.wifiutils.wifiScan;

import android.net.wifi.ScanResult;

import java.util.List;

public interface ScanResultsListener {
    void onScanResults(List<ScanResult> scanResults);
}
