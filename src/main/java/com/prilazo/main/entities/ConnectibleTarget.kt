/*
 * Two singleton targets, Launcher and Application, used by UpdateConfiguration.target.
 */
package com.prilazo.main.entities

sealed class ConnectibleTarget {
    object Launcher : ConnectibleTarget()
    object Application : ConnectibleTarget()
}
