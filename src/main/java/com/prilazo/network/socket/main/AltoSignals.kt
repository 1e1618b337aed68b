/*
 * Socket event names; the incoming one is only a prefix, which AltoSocketImpl completes with the
 * configuration uuid.
 */
package com.prilazo.network.socket.main

internal object AltoSignals {

    internal object In {
        const val be_receive = "device_"
    }

    internal object Out {

        const val fe_join = "join"

        const val fe_send_message = "devicemessage"
    }
}
