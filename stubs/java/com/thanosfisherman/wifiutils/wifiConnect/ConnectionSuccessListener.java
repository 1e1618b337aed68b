// Stand-in for WifiUtils' (com.thanosfisherman.wifiutils, not on Maven Central) connection callback.
package com.thanosfisherman.wifiutils.wifiConnect;

public interface ConnectionSuccessListener {
    void success();

    void failed(ConnectionErrorCode errorCode);
}
