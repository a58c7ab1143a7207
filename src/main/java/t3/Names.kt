/*
 * Builds media3 MediaItem objects and their parts only through the public builders. a0_2 collects
 * a DRM scheme UUID and license URI for b0_2. d0_2 gets a LocalConfiguration by building a whole
 * MediaItem with a URI and taking its localConfiguration. i0_2 combines the shared configurations
 * with an optional LocalConfiguration whose fields are copied back into a builder.
 */
@file:Suppress("DEPRECATION", "UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package t3

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.StreamKey
import com.google.common.collect.ImmutableList
import java.util.UUID

// media3-common's MediaItem under its obfuscated names. The lowered code builds a MediaItem through
// the private constructors MediaItem.Builder.build() calls; each of those joins to the public
// builders here, which make the same objects.

class a0_2 {
    /**
     * Required by b0_2, which throws NullPointerException through !! while it is null.
     */
    @JvmField var d: UUID? = null
    /**
     * May stay null, which gives a DrmConfiguration without a license URI.
     */
    @JvmField var e: Uri? = null
}

/** DrmConfiguration(builder) */
fun b0_2(builder: a0_2): MediaItem.DrmConfiguration =
    MediaItem.DrmConfiguration.Builder(builder.d!!).setLicenseUri(builder.e).build()

/** LocalConfiguration(uri, mimeType, drm, ads, streamKeys, customCacheKey, subtitles, imageDurationMs); no tag. */
fun d0_2(
    uri: Uri, mimeType: String?, drmConfiguration: MediaItem.DrmConfiguration?, adsConfiguration: MediaItem.AdsConfiguration?,
    streamKeys: List<*>, customCacheKey: String?, subtitleConfigurations: ImmutableList<*>, imageDurationMs: Long,
): MediaItem.LocalConfiguration =
    MediaItem.Builder().setUri(uri).setMimeType(mimeType).setDrmConfiguration(drmConfiguration)
        .setAdsConfiguration(adsConfiguration).setStreamKeys(streamKeys as List<StreamKey>).setCustomCacheKey(customCacheKey)
        .setSubtitleConfigurations(subtitleConfigurations as List<MediaItem.SubtitleConfiguration>)
        .setImageDurationMs(imageDurationMs).build().localConfiguration!!

/** MediaItem(mediaId, clippingConfiguration, localConfiguration, liveConfiguration, mediaMetadata, requestMetadata) */
fun i0_2(
    mediaId: String, clippingConfiguration: MediaItem.ClippingProperties, localConfiguration: MediaItem.LocalConfiguration?,
    liveConfiguration: MediaItem.LiveConfiguration, mediaMetadata: MediaMetadata, requestMetadata: MediaItem.RequestMetadata,
): MediaItem {
    // These five parts are set whether or not there is a local configuration.
    val builder = MediaItem.Builder().setMediaId(mediaId).setClippingConfiguration(clippingConfiguration)
        .setLiveConfiguration(liveConfiguration).setMediaMetadata(mediaMetadata).setRequestMetadata(requestMetadata)
    // With no local configuration, no URI is set, so the built MediaItem has a null
    // localConfiguration.
    if (localConfiguration != null) {
        // Copies every field of the given LocalConfiguration, including its tag, so rebuilding
        // gives an equal local configuration.
        builder.setUri(localConfiguration.uri).setMimeType(localConfiguration.mimeType)
            .setDrmConfiguration(localConfiguration.drmConfiguration).setAdsConfiguration(localConfiguration.adsConfiguration)
            .setStreamKeys(localConfiguration.streamKeys).setCustomCacheKey(localConfiguration.customCacheKey)
            .setSubtitleConfigurations(localConfiguration.subtitleConfigurations).setTag(localConfiguration.tag)
            .setImageDurationMs(localConfiguration.imageDurationMs)
    }
    // One build call yields the MediaItem with all parts set above.
    return builder.build()
}
