/*
 * Holds the TV setting enumerations whose integer codes SamsungControlProvider copies, via
 * toByte(), into the last byte of a six-byte serial command frame.
 */
package com.prilazo.alto.launcher.component.connector.serial.control.samsung

/**
 * Every code here lies between 0x00 and 0x07, so converting it to a signed byte never wraps; new
 * constants above 0x7F would turn negative when sent.
 */
object Samsung {

    enum class DynamicContrastMode(val mode: Int) {
        OFF(0x00),
        LOW(0x01),
        MEDIUM(0x02),
        HIGH(0x03)
    }

    enum class BlackPictureTone(val mode: Int) {
        OFF(0x00),
        DARK(0x01),
        DARKER(0x02),
        DARKEST(0x03)
    }

    enum class PictureSizeMode(val size: Int) {
        RATIO_16_9(0x00),
        ZOOM_1(0x01),
        ZOOM_2(0x02),
        WIDE_FIT(0x03),
        SCREEN_FIT(0x04),
        SMART_VIEW_1(0x05),
        SMART_VIEW_2(0x06)
    }

    enum class Mode3D(val value: Int) {
        OFF(0x00),
        MODE_2D_3D(0x01),
        SIDE_BY_SIDE(0x02),
        TOP_BOTTOM(0x03),
        LINE_BY_LINE(0x04),
        VERTICAL_LINE(0x05),
        CHECKER_BD(0x06),
        FRAME_SEQUENCE(0x07)
    }

    enum class PictureMode(val mode: Int) {
        DYNAMIC(0x00),
        STANDARD(0x01),
        MOVIE(0x02),
        NATURAL(0x03),
        CAL_NIGHT(0x04),
        CAL_DAY(0x05),
        BD_WISE(0x06)
    }

    enum class SoundMode(val mode: Int) {
        STANDARD(0x00),
        MUSIC(0x01),
        MOVIE(0x02),
        CLEAR_VOICE(0x03),
        AMPLIFY(0x04)
    }
}
