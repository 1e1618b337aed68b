/*
 * Lists every codec the device reports, both encoders and decoders, as Codec records. For codecs
 * that handle a video MIME type, the size ranges, frame-rate ranges and profile levels come from
 * the capabilities of that type. For all other codecs those fields stay null. The list is rebuilt
 * on each getInformation call.
 */
package com.health.monitor.core

import android.media.MediaCodecInfo
import android.media.MediaCodecList
import com.health.monitor.entities.Codec
import com.health.monitor.entities.Range
import com.health.monitor.entities.core.Health

class CodecsManager : HealthManager {

    override val healthName: String = "Codecs Health"

    override fun getInformation(): Health = Health.Codecs(codecs = codecsList)

    private val codecsList: List<Codec>
        get() {
            return (MediaCodecList(MediaCodecList.ALL_CODECS).codecInfos).map { codecInfo ->
                var widthRange: Range? = null
                var heightRange: Range? = null
                var frameRateRange: Range? = null
                var profileLevels: List<Codec.ProfileLevel>? = null

                // Only the first type whose name contains "video" is inspected, even if the codec
                // supports several video types.
                val videoMime = codecInfo.supportedTypes.firstOrNull { it.contains("video") }

                if (videoMime != null) {
                    val capabilities = codecInfo.getCapabilitiesForType(videoMime)
                    val videoCapabilities = capabilities.videoCapabilities

                    // Each Android Range is copied into the app's own Range, keeping the lower and
                    // upper bounds.
                    videoCapabilities.supportedWidths.let { widthRange = Range(it.lower, it.upper) }
                    videoCapabilities.supportedHeights.let { heightRange = Range(it.lower, it.upper) }
                    videoCapabilities.supportedFrameRates.let { frameRateRange = Range(it.lower, it.upper) }

                    // Profile and level are kept as the raw integer constants the platform
                    // reports.
                    profileLevels = capabilities.profileLevels.map {
                        Codec.ProfileLevel(profile = it.profile, level = it.level)
                    }
                }

                Codec(
                        mimeType = codecInfo.supportedTypes.joinToString(),
                        name = codecInfo.name,
                        widthRange = widthRange,
                        heightRange = heightRange,
                        frameRateRange = frameRateRange,
                        profileLevels = profileLevels,
                        isEncoder = codecInfo.isEncoder
                )
            }
        }
}
