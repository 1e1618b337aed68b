package com.prilazo.network.socket.main.error

/** Thrown when a message is emitted while the socket connection is absent. */
class EmitErrorSocketNotConnected : Throwable()
