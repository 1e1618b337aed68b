package com.prilazo.alto.launcher.component.connector.serial

/**
 * Reads hex text two digits a byte, e.g. "3142" gives 0x31 0x42.
 */
fun String.decodeHex(): ByteArray = chunked(2).map { it.toInt(16).toByte() }.toByteArray()

/**
 * Upper-case hex digits, two a byte, with no separator.
 */
fun ByteArray.toHex(): String = joinToString("") { "%02X".format(it) }

fun List<Byte>.toAscii(): String = String(toByteArray(), Charsets.US_ASCII)
