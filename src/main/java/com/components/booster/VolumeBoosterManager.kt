/*
 * Drives an Equalizer and a LoudnessEnhancer together from one integer boost level. create()
 * builds both effects and reapplies the last stored level. applyBoost() records the level and
 * pushes it to every equalizer band and to the enhancer. release() frees both effects and clears
 * the fields, so a later create() builds fresh ones. The stored level survives release(), so a
 * level requested while the effects are absent takes effect on the next create().
 */
package com.components.booster

import android.media.audiofx.Equalizer
import android.media.audiofx.LoudnessEnhancer
import com.components.logger.ext.log

class VolumeBoosterManager {

    private var equalizer: Equalizer? = null
    private var loudnessEnhancer: LoudnessEnhancer? = null
    /**
     * The last requested level, kept across release() and reused by create().
     */
    private var currentBoostLevel = 0

    fun create() {
        log("Creating Equalizer and LoudnessEnhancer...", tag = "VolumeBoosterManager")
        if (equalizer == null || loudnessEnhancer == null) {
            // Priority 0 on audio session 0. Both effects are rebuilt even when only one of them
            // was null.
            equalizer = Equalizer(0, 0).apply {
                log("Equalizer created.", tag = "VolumeBoosterManager")
            }
            loudnessEnhancer = LoudnessEnhancer(0).apply {
                log("LoudnessEnhancer created.", tag = "VolumeBoosterManager")
            }
            applyBoost(currentBoostLevel)
            log("Boost applied after creation: Level = $currentBoostLevel", tag = "VolumeBoosterManager")
        } else {
            log("Equalizer and LoudnessEnhancer already exist.", tag = "VolumeBoosterManager")
        }
    }

    fun applyBoost(boostLevel: Int) {
        // Stored before the null check, so a level requested without effects is not lost.
        currentBoostLevel = boostLevel
        log("Applying boost: Level = $boostLevel", tag = "VolumeBoosterManager")

        if (equalizer != null && loudnessEnhancer != null) {
            val maxGain = equalizer?.bandLevelRange?.get(1) ?: run {
                log("Max gain retrieval failed. Equalizer might be improperly initialized.", tag = "VolumeBoosterManager")
                return
            }

            // bandLevelRange[1] is the upper band limit in millibels. With a maximum of 1500 and
            // level 50, every band gets 750.
            val targetGain = (maxGain * (boostLevel / 100f)).toInt()
            log("Calculated boost gain: $targetGain", tag = "VolumeBoosterManager")

            val numBands = equalizer?.numberOfBands ?: 0
            for (band in 0 until numBands) {
                equalizer?.setBandLevel(band.toShort(), targetGain.toShort())
                log("Band $band set to gain $targetGain", tag = "VolumeBoosterManager")
            }
            // A level of 0 or below disables both effects rather than leaving them on at that
            // gain.
            equalizer?.setEnabled(boostLevel > 0)
            log("Equalizer enabled: ${boostLevel > 0}", tag = "VolumeBoosterManager")

            // Gain for the enhancer in millibels: level 50 gives 2500.
            val loudnessGain = boostLevel * COEFFICIENT_OF_BOOST
            loudnessEnhancer?.setTargetGain(loudnessGain)
            loudnessEnhancer?.setEnabled(boostLevel > 0)
            log("LoudnessEnhancer target gain set to $loudnessGain. Enabled: ${boostLevel > 0}", tag = "VolumeBoosterManager")
        } else {
            log("Cannot apply boost. Equalizer or LoudnessEnhancer is null.", tag = "VolumeBoosterManager")
        }
    }

    fun release() {
        log("Releasing Equalizer and LoudnessEnhancer...", tag = "VolumeBoosterManager")
        equalizer?.release()
        log("Equalizer released.", tag = "VolumeBoosterManager")
        loudnessEnhancer?.release()
        log("LoudnessEnhancer released.", tag = "VolumeBoosterManager")
        equalizer = null
        loudnessEnhancer = null
        log("Equalizer and LoudnessEnhancer set to null.", tag = "VolumeBoosterManager")
    }

    companion object {
        private const val COEFFICIENT_OF_BOOST = 50
    }
}
