package host

import android.media.audiofx.Visualizer
import android.os.Handler
import android.os.Looper
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowVisualizer
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * The host's visualizer, a stand-in for the device's: Robolectric's own has no capture sizes and captures
 * nothing. This one offers capture sizes of 128 to 1024 and, while enabled, hands the app's listener at the
 * rate it asks for the FFT of the audio being played (the frames before RealTimeAudioTrack's playback head),
 * in the layout of Android's Visualizer: the real parts of DC and Nyquist, then each bin's real and imaginary
 * part, a full-scale sine giving 127. As a device's in its default scaling mode (SCALING_MODE_NORMALIZED),
 * each capture is amplified by its content: its loudest sample to full scale, so a quiet song shows too.
 */
@Implements(Visualizer::class)
class HostVisualizer : ShadowVisualizer() {
    private var enabled = false
    private var released = false
    private var capturing = false
    /** The cosines and sines of a capture size, made once rather than at every capture. */
    private val twiddles = HashMap<Int, Pair<DoubleArray, DoubleArray>>()

    @Implementation
    override fun setDataCaptureListener(listener: Visualizer.OnDataCaptureListener?, rate: Int, waveform: Boolean, fft: Boolean): Int {
        setSource(object : ShadowVisualizer.VisualizerSource {
            override fun getSamplingRate() = (RealTimeAudioTrack.playing?.framesPerSecond ?: 44100) * 1000
            override fun getFft(fft: ByteArray): Int {
                fftOf(RealTimeAudioTrack.playing?.lastPlayed(fft.size) ?: FloatArray(fft.size), fft)
                return Visualizer.SUCCESS
            }
        })
        if (!capturing && rate > 0) {
            capturing = true
            val handler = Handler(Looper.getMainLooper())
            handler.post(object : Runnable {
                override fun run() {
                    if (released) return
                    if (enabled) triggerDataCapture()
                    handler.postDelayed(this, 1_000_000L / rate) // the rate is in milliHertz
                }
            })
        }
        return super.setDataCaptureListener(listener, rate, waveform, fft)
    }

    @Implementation
    override fun native_setEnabled(enabled: Boolean): Int {
        this.enabled = enabled
        return super.native_setEnabled(enabled)
    }

    @Implementation
    override fun native_release() {
        released = true
        super.native_release()
    }

    private fun fftOf(played: FloatArray, out: ByteArray) {
        val n = out.size
        val peak = played.maxOf { abs(it) }
        val x = if (peak > 0f) FloatArray(n) { played[it] / peak } else played
        val (c, s) = twiddles.getOrPut(n) { DoubleArray(n) { cos(2 * PI * it / n) } to DoubleArray(n) { sin(2 * PI * it / n) } }
        fun bin(k: Int): Pair<Double, Double> {
            var re = 0.0
            var im = 0.0
            for (i in 0 until n) { re += x[i] * c[k * i % n]; im -= x[i] * s[k * i % n] }
            return re to im
        }
        fun byte(v: Double) = (v * 2 / n * 127).roundToInt().coerceIn(-128, 127).toByte()
        out[0] = byte(bin(0).first)
        out[1] = byte(bin(n / 2).first)
        for (k in 1 until n / 2) bin(k).let { (re, im) -> out[2 * k] = byte(re); out[2 * k + 1] = byte(im) }
    }

    companion object {
        @JvmStatic
        @Implementation
        fun getCaptureSizeRange(): IntArray = intArrayOf(128, 1024)

        @JvmStatic
        @Implementation
        fun getMaxCaptureRate(): Int = 20000
    }
}
