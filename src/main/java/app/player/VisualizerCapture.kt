/*
 * Visualizer listener that turns each FFT capture into magnitudes in 0..1, one per bin, and
 * publishes them to spectrumFlow; waveform captures are ignored.
 */
package app.player

import android.media.audiofx.Visualizer
import kotlin.math.sqrt

class VisualizerCapture(
    val viewModel: PlayerViewModel
) : Visualizer.OnDataCaptureListener {
    override fun onFftDataCapture(v: Visualizer, fft: ByteArray, samplingRate: Int) {
        val n = fft.size / 2
        val mags = FloatArray(n)
        // Magnitude of each real/imaginary pair, scaled into 0..1
        for (i in 0 until n) {
            val rfk = fft[2 * i].toFloat()
            // With an odd-length array the last bin has no imaginary byte, so that part counts as
            // 0.
            val ifk = if (2 * i + 1 < fft.size) fft[2 * i + 1].toFloat() else 0f
            mags[i] = (sqrt(ifk * ifk + rfk * rfk) / 128f).coerceIn(0f, 1f)
        }
        viewModel.spectrumFlow.value = mags
    }
    override fun onWaveFormDataCapture(v: Visualizer, waveform: ByteArray, samplingRate: Int) {}

}
