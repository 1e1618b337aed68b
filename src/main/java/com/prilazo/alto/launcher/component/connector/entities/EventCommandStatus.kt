/*
 * Outcome codes a connector returns from each send call.
 */
package com.prilazo.alto.launcher.component.connector.entities

enum class EventCommandStatus {
    MESSAGE_SENT,
    MESSAGE_SENT_FAILED,
    MESSAGE_RECEIVED,
}
