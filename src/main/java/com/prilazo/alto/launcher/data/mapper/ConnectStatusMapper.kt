/*
 * Converts each socket connection status into the same-named domain status; the when has no else
 * branch, so every socket status must be mapped here.
 */
package com.prilazo.alto.launcher.data.mapper

import com.prilazo.alto.launcher.data.remote.entities.connectible.SocketStatus
import com.jalvivio.domain.mapper.Mapper
import com.prilazo.alto.launcher.domain.entities.connectable.ConnectibleStatus

class ConnectStatusMapper: Mapper<SocketStatus, ConnectibleStatus>() {
    override fun map(from: SocketStatus): ConnectibleStatus = when (from) {
        SocketStatus.CONNECTED -> ConnectibleStatus.CONNECTED
        SocketStatus.DISCONNECTED -> ConnectibleStatus.DISCONNECTED
    }
}
