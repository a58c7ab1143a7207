package j4

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter

/** Stand-in for MediaCodecAdapter.Factory as the merged class overrides it (w: createAdapter). */
interface i_2 {
    fun w(configuration: MediaCodecAdapter.Configuration?): MediaCodecAdapter
}
