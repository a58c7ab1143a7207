package host

import android.media.AudioFormat
import android.media.AudioTrack
import android.os.SystemClock
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAudioTrack
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * The host's audio device: an AudioTrack that plays in time, as a device's does. Robolectric's own
 * counts every written frame as played at once, so a song ended as soon as it was written. Here the
 * playback head moves with the clock from play() on, stands still while paused, and never passes the
 * frames written. Tests that need a song to keep playing use it with Host.realTime. It keeps the audio it
 * was handed since its last flush (16-bit PCM, as media3 writes it), from the first write on (media3 writes
 * before it calls play()), so that HostVisualizer captures what is heard.
 */
@Implements(AudioTrack::class)
class RealTimeAudioTrack : ShadowAudioTrack() {
    @RealObject
    private lateinit var track: AudioTrack
    private var playedMs = 0L
    private var since = 0L
    private var started = false
    /** The frames it was handed since its last flush, mixed to mono (-1..1): the first [heardFrames] of [heard]. */
    private var heard = FloatArray(1 shl 16)
    private var heardFrames = 0

    init {
        ShadowAudioTrack.removeAudioDataListener(listener)
        ShadowAudioTrack.addAudioDataListener(listener)
    }

    @Implementation
    override fun play() {
        super.play()
        since = SystemClock.uptimeMillis()
        started = true
        playing = this
    }

    @Implementation
    override fun flush() {
        super.flush()
        playedMs = 0
        heardFrames = 0
    }

    private fun heard(data: ByteArray, format: AudioFormat) {
        if (format.encoding != AudioFormat.ENCODING_PCM_16BIT) return
        val samples = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder()).asShortBuffer()
        val channels = format.channelCount
        val frames = samples.remaining() / channels
        if (heardFrames + frames > heard.size) heard = heard.copyOf(maxOf(2 * heard.size, heardFrames + frames))
        repeat(frames) {
            heard[heardFrames++] = (0 until channels).sumOf { samples.get().toInt() } / (32768f * channels)
        }
    }

    /** The [count] frames before the playback head, mixed to mono: what is heard now. */
    fun lastPlayed(count: Int): FloatArray {
        val head = getPlaybackHeadPosition()
        val heard = heard
        return FloatArray(count) { i ->
            val frame = head - count + i
            if (frame < 0 || frame >= minOf(heardFrames, heard.size)) 0f else heard[frame]
        }
    }

    /** Frames a second (not named as an AudioTrack method: Robolectric would take it for its shadow). */
    val framesPerSecond: Int get() = track.sampleRate

    companion object {
        /** The track that started playing last: the audio the device plays. */
        @Volatile
        var playing: RealTimeAudioTrack? = null

        private val listener = ShadowAudioTrack.OnAudioDataWrittenListener { track, data, format -> Shadow.extract<RealTimeAudioTrack>(track).heard(data, format) }
    }

    @Implementation
    override fun getPlaybackHeadPosition(): Int {
        val now = SystemClock.uptimeMillis()
        if (started && track.playState != AudioTrack.PLAYSTATE_PAUSED) playedMs += now - since
        since = now
        return minOf(super.getPlaybackHeadPosition().toLong(), playedMs * track.sampleRate / 1000).toInt()
    }
}
