/*
 * Turns EventCommand values into six-byte serial frames for the TV. getCommand routes each command
 * to a private builder, and each builder returns a new array that starts 0x08, 0x22, with the
 * later bytes choosing the command and its argument. Builders that take a number clamp it to a
 * range first and then convert it to a signed byte, while builders that take an enum copy its
 * code. The class keeps no fields, so its builders can be called in any order and give the same
 * bytes for the same input.
 */
package com.prilazo.alto.launcher.component.connector.serial.control.samsung

import com.prilazo.alto.launcher.component.connector.entities.EventCommand
import com.prilazo.alto.launcher.component.connector.entities.HDMISource
import com.prilazo.alto.launcher.component.connector.serial.control.ControlProvider

internal class SamsungControlProvider : ControlProvider {
    override val responseDispatcher: ControlProvider.ResponseDispatcher
        get() = throw Exception("No-op")

    /**
     * This when is an expression with no else branch, so it must cover every EventCommand case;
     * adding a new EventCommand case means adding a branch here.
     */
    override fun getCommand(command: EventCommand): ByteArray {
        return when(command) {
            is EventCommand.PowerToggle -> {
                // The three power frames are the same except for the last byte: 0x02 for On, 0x01
                // for Off and 0x00 for Auto.
                when (command.mode) {
                    EventCommand.PowerToggle.PowerMode.On -> getPowerOnOff(true)
                    EventCommand.PowerToggle.PowerMode.Off -> getPowerOnOff(false)
                    EventCommand.PowerToggle.PowerMode.Auto -> getPowerToggle()
                }
            }

            EventCommand.VolumeDown -> getDecreaseVolume()
            EventCommand.VolumeUp -> getIncreaseVolume()
            is EventCommand.HDMI -> getSourceHDMI(command.source)
            is EventCommand.Key -> getKeyDigit(command.key)
            is EventCommand.TvFeature -> getFeatureCommand(command)

            is EventCommand.VolumeState -> byteArrayOf()
            // These commands, like VolumeState above, map to an empty array, so the caller gets
            // zero bytes to send for them.
            EventCommand.Unrecognized -> byteArrayOf()
            EventCommand.SourceCurrent -> byteArrayOf()
            EventCommand.VolumeLevel -> byteArrayOf()
        }
    }

    /**
     * Only SamsungSerialCommand subtypes produce bytes here; any other TvFeature falls to else and
     * returns an empty array.
     */
    private fun getFeatureCommand(feature: EventCommand.TvFeature): ByteArray {
        return when(feature) {
            is SamsungSerialCommand -> {
                // SamsungSerialCommand is sealed, so this inner when must list every subclass, and
                // a new subclass will not compile until it gets a branch here.
                when (feature) {
                    is SamsungSerialCommand.ChangeSoundMode -> getSoundMode(mode = feature.mode)
                }
            }
            else -> byteArrayOf()
        }
    }

    private fun getPowerToggle(): ByteArray {
        return byteArrayOf(0x08, 0x22, 0x00, 0x00, 0x00, 0x00)
    }

    private fun getPowerOnOff(status: Boolean): ByteArray {
        return when(status) {
            true -> byteArrayOf(0x08, 0x22, 0x00, 0x00, 0x00, 0x02)
            false -> byteArrayOf(0x08, 0x22, 0x00, 0x00, 0x00, 0x01)
        }
    }

    /**
     * The volume-up and volume-down frames differ only in the fifth byte (0x01 and 0x02);
     * getSpecificVolume keeps 0x00 there and puts the level in the sixth byte.
     */
    private fun getIncreaseVolume(): ByteArray {
        return byteArrayOf(0x08, 0x22, 0x01, 0x00, 0x01, 0x00)
    }

    private fun getDecreaseVolume(): ByteArray {
        return byteArrayOf(0x08, 0x22, 0x01, 0x00, 0x02, 0x00)
    }

    private fun getSpecificVolume(volume: Int): ByteArray {
        // Clamping to 0..100 keeps the value within a signed byte, so 150 is sent as 100 and -5 as
        // 0.
        val vol = volume.coerceIn(0, 100).toByte()
        return byteArrayOf(0x08, 0x22, 0x01, 0x00, 0x00, vol)
    }

    private fun getToggleVolumeMute(): ByteArray {
        return byteArrayOf(0x08, 0x22, 0x02, 0x00, 0x00, 0x00)
    }

    private fun getChannelUp(): ByteArray {
        return byteArrayOf(0x08, 0x22, 0x03, 0x00, 0x01, 0x00)
    }

    private fun getChannelDown(): ByteArray {
        return byteArrayOf(0x08, 0x22, 0x03, 0x00, 0x02, 0x00)
    }

    private fun getPrevChannel(): ByteArray {
        // This frame and all the key builders below share the 0x0D, 0x00, 0x00 prefix, and only
        // the last byte picks the key.
        return byteArrayOf(0x08, 0x22, 0x0D, 0x00, 0x00, 0x13)
    }

    private fun getSpecificChannel(channel: Int): ByteArray {
        val ch = channel.coerceIn(1, 999).toByte()
        return byteArrayOf(0x08, 0x22, 0x04, 0x00, 0x00, ch)
    }

    /**
     * The source builders share the third byte 0x0A; the fifth byte differs between them, and the
     * sixth carries an input index where one applies.
     */
    private fun getSourceTV(): ByteArray {
        return byteArrayOf(0x08, 0x22, 0x0A, 0x00, 0x00, 0x00)
    }

    private fun getSourceAV(source: HDMISource): ByteArray {
        // A source value of 1..3 becomes index 0..2, so 2 is sent as 1; any other value, such as 0
        // or 4, falls back to 0, the same as value 1.
        val hdmi = if (source.value in 1..3) (source.value - 1).toByte() else 0.toByte()
        return byteArrayOf(0x08, 0x22, 0x0A, 0x00, 0x01, hdmi)
    }

    private fun getSourceComponent(source: HDMISource): ByteArray {
        val hdmi = if (source.value in 1..3) (source.value - 1).toByte() else 0.toByte()
        return byteArrayOf(0x08, 0x22, 0x0A, 0x00, 0x03, hdmi)
    }

    private fun getSourcePC(): ByteArray {
        return byteArrayOf(0x08, 0x22, 0x0A, 0x00, 0x04, 0x00)
    }

    private fun getSourceHDMI(source: HDMISource): ByteArray {
        // getCommand uses this builder for HDMI commands, and it maps the source value the same
        // way as the AV and component builders.
        val hdmi = if (source.value in 1..3) (source.value - 1).toByte() else 0.toByte()
        return byteArrayOf(0x08, 0x22, 0x0A, 0x00, 0x05, hdmi)
    }

    private fun getSourceSmartHub(): ByteArray {
        // 0x8C is above 127, so it needs toByte() to fit byteArrayOf and is stored as -116, with
        // the same bit pattern.
        return byteArrayOf(0x08, 0x22, 0x0D, 0x00, 0x00, 0x8C.toByte())
    }

    /**
     * The picture builders share the third byte 0x0B, and the fourth byte picks the setting; under
     * fourth byte 0x07, the fifth byte picks among tone, dynamic contrast, shadow detail and
     * gamma.
     */
    private fun getPictureMode(mode: Samsung.PictureMode): ByteArray {
        return byteArrayOf(0x08, 0x22, 0x0B, 0x00, 0x00, mode.mode.toByte())
    }

    private fun getBacklight(level: Int): ByteArray {
        // Backlight is clamped to 0..20, so 25 is sent as 20.
        val l = level.coerceIn(0, 20).toByte()
        return byteArrayOf(0x08, 0x22, 0x0B, 0x01, 0x00, l)
    }

    private fun getContrast(level: Int): ByteArray {
        val l = level.coerceIn(0, 100).toByte()
        return byteArrayOf(0x08, 0x22, 0x0B, 0x02, 0x00, l)
    }

    private fun getBrightness(level: Int): ByteArray {
        val l = level.coerceIn(0, 100).toByte()
        return byteArrayOf(0x08, 0x22, 0x0B, 0x03, 0x00, l)
    }

    private fun getSharpness(level: Int): ByteArray {
        val l = level.coerceIn(0, 100).toByte()
        return byteArrayOf(0x08, 0x22, 0x0B, 0x04, 0x00, l)
    }

    private fun getColourLevel(level: Int): ByteArray {
        val l = level.coerceIn(0, 100).toByte()
        return byteArrayOf(0x08, 0x22, 0x0B, 0x05, 0x00, l)
    }

    private fun getTintLevel(level: Int): ByteArray {
        val l = level.coerceIn(0, 100).toByte()
        return byteArrayOf(0x08, 0x22, 0x0B, 0x06, 0x00, l)
    }

    private fun getBlackPictureTone(tone: Samsung.BlackPictureTone): ByteArray {
        return byteArrayOf(0x08, 0x22, 0x0B, 0x07, 0x00, tone.mode.toByte())
    }

    private fun getDynamicContrastMode(mode: Samsung.DynamicContrastMode): ByteArray {
        return byteArrayOf(0x08, 0x22, 0x0B, 0x07, 0x01, mode.mode.toByte())
    }

    private fun getShadowDetail(level: Int): ByteArray {
        // Negative levels are sent as two's complement, so -2 becomes 0xFE; gamma below works the
        // same way, with -3 becoming 0xFD.
        val l = level.coerceIn(-2, 2).toByte()
        return byteArrayOf(0x08, 0x22, 0x0B, 0x07, 0x02, l)
    }

    private fun getGammaLevel(level: Int): ByteArray {
        val l = level.coerceIn(-3, 3).toByte()
        return byteArrayOf(0x08, 0x22, 0x0B, 0x07, 0x03, l)
    }

    private fun getPictureSizeMode(mode: Samsung.PictureSizeMode): ByteArray {
        return byteArrayOf(0x08, 0x22, 0x0B, 0x0B, 0x01, mode.size.toByte())
    }

    private fun get3DMode(mode: Samsung.Mode3D): ByteArray {
        return byteArrayOf(0x08, 0x22, 0x0B, 0x0C, 0x00, mode.value.toByte())
    }

    private fun getSoundMode(mode: Samsung.SoundMode): ByteArray {
        // getFeatureCommand reaches this builder through SamsungSerialCommand.ChangeSoundMode, and
        // the enum's code becomes the sixth byte.
        return byteArrayOf(0x08, 0x22, 0x0C, 0x00, 0x00, mode.mode.toByte())
    }

    private fun getKeyDigit(num: Int): ByteArray {
        val n = when {
            // The two conditions together accept only 1..9, and each is shifted up by 3, so 1
            // becomes 0x04 and 9 becomes 0x0C; 0 and any value outside 1..9 send 0x0B.
            num in 0..9 && num != 0 -> (num + 3).toByte()
            else -> 0x0B.toByte()
        }
        return byteArrayOf(0x08, 0x22, 0x0D, 0x00, 0x00, n)
    }

    private fun getKeyOk(): ByteArray {
        return byteArrayOf(0x08, 0x22, 0x0D, 0x00, 0x00, 0x68)
    }

    private fun getKeyExit(): ByteArray {
        return byteArrayOf(0x08, 0x22, 0x0D, 0x00, 0x00, 0x2D)
    }

    private fun getKeyReturn(): ByteArray {
        return byteArrayOf(0x08, 0x22, 0x0D, 0x00, 0x00, 0x58)
    }

    private fun getKeyMore(): ByteArray {
        // Like 0x8C above, 0x9C is above 127, so it needs an explicit toByte() conversion.
        return byteArrayOf(0x08, 0x22, 0x0D, 0x00, 0x00, 0x9C.toByte())
    }

    private fun getKeyTools(): ByteArray {
        return byteArrayOf(0x08, 0x22, 0x0D, 0x00, 0x00, 0x4B)
    }

    private fun getKeyInfo(): ByteArray {
        return byteArrayOf(0x08, 0x22, 0x0D, 0x00, 0x00, 0x1F)
    }

    private fun getKeyGuide(): ByteArray {
        return byteArrayOf(0x08, 0x22, 0x0D, 0x00, 0x00, 0x4F)
    }

    private fun getKeyMenu(): ByteArray {
        return byteArrayOf(0x08, 0x22, 0x0D, 0x00, 0x00, 0x1A)
    }

    private fun getKeyUp(): ByteArray {
        return byteArrayOf(0x08, 0x22, 0x0D, 0x00, 0x00, 0x60)
    }

    private fun getKeyDown(): ByteArray {
        return byteArrayOf(0x08, 0x22, 0x0D, 0x00, 0x00, 0x61)
    }

    private fun getKeyLeft(): ByteArray {
        return byteArrayOf(0x08, 0x22, 0x0D, 0x00, 0x00, 0x65)
    }

    private fun getKeyRight(): ByteArray {
        return byteArrayOf(0x08, 0x22, 0x0D, 0x00, 0x00, 0x62)
    }

    private fun getKeySleepMode(): ByteArray {
        return byteArrayOf(0x08, 0x22, 0x0D, 0x00, 0x00, 0x03)
    }

    private fun getKeyRed(): ByteArray {
        return byteArrayOf(0x08, 0x22, 0x0D, 0x00, 0x00, 0x6C)
    }

    private fun getKeyGreen(): ByteArray {
        return byteArrayOf(0x08, 0x22, 0x0D, 0x00, 0x00, 0x14)
    }

    private fun getKeyYellow(): ByteArray {
        return byteArrayOf(0x08, 0x22, 0x0D, 0x00, 0x00, 0x15)
    }

    private fun getKeyBlue(): ByteArray {
        return byteArrayOf(0x08, 0x22, 0x0D, 0x00, 0x00, 0x16)
    }

    private fun getKeyChannelList(): ByteArray {
        return byteArrayOf(0x08, 0x22, 0x0D, 0x00, 0x00, 0x6B)
    }
}
