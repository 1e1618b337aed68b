/*
 * Exposes app and device details; UserAgentProvider formats five of them into its string.
 */
package com.prilazo.network.provider

interface DeviceInfoProvider {
    val versionName: String?
    val versionCode: Int
    val manufacturer: String?
    val model: String?
    val systemVersion: String?
    val deviceType: String?
    val isTV: Boolean
    val device: String
}
