/*
 * Sealed set of commands a connector can send, some carrying a key code, HDMI source, mute flag or
 * power mode, others singletons.
 */
package com.prilazo.alto.launcher.component.connector.entities

sealed class EventCommand {
    class Key(val key: Int) : EventCommand()
    class HDMI(val source: HDMISource) : EventCommand()
    class VolumeState(val mute: Boolean) : EventCommand()
    data object VolumeLevel : EventCommand()
    data object VolumeUp : EventCommand()
    data object VolumeDown : EventCommand()
    /**
     * Defaults to Auto; the handler always passes On or Off.
     */
    class PowerToggle(val mode: PowerMode = PowerMode.Auto) : EventCommand() {

        enum class PowerMode {
            On, Off, Auto
        }
    }
    data object Unrecognized : EventCommand()
    data object SourceCurrent : EventCommand()
    abstract class TvFeature : EventCommand()
}
