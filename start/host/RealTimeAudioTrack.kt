package host

import android.media.AudioTrack
import android.os.SystemClock
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack

/**
 * The host's audio device: an AudioTrack that plays in time, as a device's does. Robolectric's own
 * counts every written frame as played at once, so a song ended as soon as it was written. Here the
 * playback head moves with the clock from play() on, stands still while paused, and never passes the
 * frames written. Tests that need a song to keep playing use it with Host.realTime.
 */
@Implements(AudioTrack::class)
class RealTimeAudioTrack : ShadowAudioTrack() {
    @RealObject
    private lateinit var track: AudioTrack
    private var playedMs = 0L
    private var since = 0L
    private var started = false

    @Implementation
    override fun play() {
        super.play()
        since = SystemClock.uptimeMillis()
        started = true
    }

    @Implementation
    override fun flush() {
        super.flush()
        playedMs = 0
    }

    @Implementation
    override fun getPlaybackHeadPosition(): Int {
        val now = SystemClock.uptimeMillis()
        if (started && track.playState != AudioTrack.PLAYSTATE_PAUSED) playedMs += now - since
        since = now
        return minOf(super.getPlaybackHeadPosition().toLong(), playedMs * track.sampleRate / 1000).toInt()
    }
}
