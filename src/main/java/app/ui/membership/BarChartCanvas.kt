/*
 * Draws 80 bars side by side, each filled with a two-color gradient and crossed by a marker line.
 * Index i reads its bar size from barHeights and its marker position from barOffsets, so both
 * arrays need at least 80 entries. All bars share one width, computed once per draw, and all are
 * anchored at the extent e1.f_2.b gives for the draw size.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.membership

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import h1.B
import h1.b
import h1.t
import h1.y
import kotlin.collections.listOf
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceIn

class BarChartCanvas(
    val barHeights: FloatArray,
    val barOffsets: FloatArray,
    val gradientEnd: Long,
    val gradientStart: Long,
    val lineColor: Long,
) : Function1<h1.d_2, Unit> {
    override fun invoke(drawScope: h1.d_2) {
        val localDensity: Float = drawScope.y(1f)
        // 80 bars with a one-unit gap between neighbours.
        val barWidth: Float = (e1.f_2.d(drawScope.b()) - 79 * localDensity) / 80

        for (index in 0 until 80) {
            val heightFraction: Float = barHeights[index]
            val leftValue: Float = e1.f_2.b(drawScope.b()) * heightFraction
            // This is the x coordinate passed to Offset. Bar i starts at i × (barWidth + unit), so
            // the last bar ends at 80 × barWidth + 79 × unit, which is the full span.
            val topValue: Float = (barWidth + localDensity) * index

            val barSize: Long =
                Size(barWidth.coerceAtLeast(1f), leftValue.coerceAtLeast(1f)).packedValue
            // Subtracting from the full extent makes every bar end at the same edge. For example,
            // an extent of 200 and a fraction of 0.5 give a bar from 100 to 200.
            val topLeftValue: Float = e1.f_2.b(drawScope.b()) - leftValue
            val gradientColors: List<f1.s_2> =
                listOf(f1.s_2(gradientStart), f1.s_2(gradientEnd))

            h1.d_2.B(
                drawScope,
                a0.l0_2.P(
                    gradientColors,
                    topLeftValue,
                    e1.f_2.b(drawScope.b()),
                    8
                ), Offset(topValue, topLeftValue).packedValue, barSize, 0f, null, 120
            )

            val infoValue: Float = e1.f_2.b(drawScope.b())
            // infoValue equals the full extent, so the marker sits at extent × (1 − fraction). An
            // extent of 200 with 0.25 gives 150, and a fraction of 0 gives 200, which is clamped
            // to 198.
            val fractionValue: Float = barOffsets[index]
            val lineStrokeWidth: Float = drawScope.y(2f)

            // Marker line at the bar's offset fraction, kept inside the canvas.
            h1.d_2.t(
                drawScope, lineColor, Offset(
                    topValue,
                    (infoValue - e1.f_2.b(drawScope.b()) * fractionValue).coerceIn(
                        0f, (e1.f_2.b(drawScope.b()) - 2f)
                    )
                ).packedValue, Size(barWidth.coerceAtLeast(1f), lineStrokeWidth).packedValue, 120
            )
        }
    }
}
