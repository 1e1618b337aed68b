// Stand-in for WifiUtils' (com.thanosfisherman.wifiutils, not on Maven Central) failure reasons.
package com.thanosfisherman.wifiutils.wifiConnect;

public enum ConnectionErrorCode {
    COULD_NOT_ENABLE_WIFI,
    COULD_NOT_CONNECT,
    TIMEOUT_OCCURRED
}
