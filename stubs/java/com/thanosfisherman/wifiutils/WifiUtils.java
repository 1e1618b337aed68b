// Stand-in for WifiUtils (com.thanosfisherman.wifiutils, not on Maven Central): the builder members
// WifiController calls, scanning and connecting through Android's WifiManager (add/enable network
// where the platform allows it, else the API 29+ network request).
package com.thanosfisherman.wifiutils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode;
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener;
import com.thanosfisherman.wifiutils.wifiScan.ScanResultsListener;

public final class WifiUtils {
    private final Context context;
    private final WifiManager wifiManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ScanResultsListener scanListener;
    private String ssid;
    private String password;
    private long timeoutMillis = 30000;
    private ConnectionSuccessListener connectionListener;

    private WifiUtils(Context context) {
        this.context = context.getApplicationContext();
        wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
    }

    public static WifiUtils withContext(Context context) {
        return new WifiUtils(context);
    }

    public WifiUtils scanWifi(ScanResultsListener listener) {
        scanListener = listener;
        return this;
    }

    public WifiUtils connectWith(String ssid, String password) {
        this.ssid = ssid;
        this.password = password;
        return this;
    }

    public WifiUtils setTimeout(long millis) {
        timeoutMillis = millis;
        return this;
    }

    public WifiUtils onConnectionResult(ConnectionSuccessListener listener) {
        connectionListener = listener;
        return this;
    }

    /** Runs what was asked since the last start, then forgets it. */
    public void start() {
        boolean enabled = wifiManager.isWifiEnabled() || wifiManager.setWifiEnabled(true);
        if (scanListener != null) scan(scanListener);
        if (ssid != null) {
            if (enabled) connect(ssid, password, timeoutMillis, connectionListener);
            else connectionListener.failed(ConnectionErrorCode.COULD_NOT_ENABLE_WIFI);
        }
        scanListener = null;
        ssid = null;
        password = null;
        connectionListener = null;
    }

    private void scan(ScanResultsListener listener) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                context.unregisterReceiver(this);
                listener.onScanResults(wifiManager.getScanResults());
            }
        };
        context.registerReceiver(receiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        // A refused (throttled or disabled) scan gives the last known results.
        if (!wifiManager.startScan()) receiver.onReceive(context, null);
    }

    private void connect(String ssid, String password, long timeout, ConnectionSuccessListener listener) {
        boolean open = password == null || password.isEmpty();
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + ssid + "\"";
        if (open) config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        else config.preSharedKey = "\"" + password + "\"";
        int id = wifiManager.addNetwork(config);
        if (id == -1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Apps targeting Q and up that are neither system nor device owner may not add networks.
            WifiNetworkSpecifier.Builder specifier = new WifiNetworkSpecifier.Builder().setSsid(ssid);
            if (!open) specifier.setWpa2Passphrase(password);
            requestNetwork(specifier.build(), timeout, listener);
        } else if (id == -1 || !wifiManager.enableNetwork(id, true)) {
            listener.failed(ConnectionErrorCode.COULD_NOT_CONNECT);
        } else {
            waitForConnection(config.SSID, SystemClock.uptimeMillis() + timeout, listener);
        }
    }

    private void waitForConnection(String quotedSsid, long deadline, ConnectionSuccessListener listener) {
        WifiInfo info = wifiManager.getConnectionInfo();
        if (info != null && quotedSsid.equals(info.getSSID())) {
            listener.success();
        } else if (SystemClock.uptimeMillis() >= deadline) {
            listener.failed(ConnectionErrorCode.TIMEOUT_OCCURRED);
        } else {
            handler.postDelayed(() -> waitForConnection(quotedSsid, deadline, listener), 500);
        }
    }

    private void requestNetwork(WifiNetworkSpecifier specifier, long timeout, ConnectionSuccessListener listener) {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkRequest request = new NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .setNetworkSpecifier(specifier)
                .build();
        connectivity.requestNetwork(request, new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                connectivity.bindProcessToNetwork(network);
                listener.success();
            }

            @Override
            public void onUnavailable() {
                listener.failed(ConnectionErrorCode.TIMEOUT_OCCURRED);
            }
        }, handler, (int) timeout);
    }
}
