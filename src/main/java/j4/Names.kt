@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package j4

import androidx.compose.ui.unit.createConstraints
import androidx.media3.common.Format
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import androidx.media3.exoplayer.mediacodec.SynchronousMediaCodecAdapter

typealias h = MediaCodecAdapter.Configuration

typealias j_2 = MediaCodecAdapter

/** Configuration.format, and Format.sampleMimeType */
val MediaCodecAdapter.Configuration.c: Format get() = format

val Format.t: String? get() = sampleMimeType

/** Stand-in for MediaCodecAdapter.Factory as the merged class overrides it (w: createAdapter). */
interface i_2 {
    fun w(configuration: h?): j_2
}

/** SynchronousMediaCodecAdapter.Factory (the merged class's kind 1) */
class w(@Suppress("UNUSED_PARAMETER") kind: Int) : i_2 {
    override fun w(configuration: h?): j_2 = SynchronousMediaCodecAdapter.Factory().createAdapter(configuration!!)

    companion object {
        /** createConstraints(minWidth, maxWidth, minHeight, maxHeight), packed. */
        fun x(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
            createConstraints(minWidth, maxWidth, minHeight, maxHeight).value
    }
}

