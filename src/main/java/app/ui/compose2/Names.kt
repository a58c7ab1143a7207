package app.ui.compose2

// material3 under a second set of names (the same classes as in package l0).

typealias m3_2 = l0.m3_2
typealias n3_2 = l0.n3_2
typealias o3_2 = l0.o3_2
typealias d0_2 = l0.d0_2

/** material3's LocalTypography under the name ComposeLambda uses */
object LocalThemeKey {
    @JvmField val LOCAL_TYPOGRAPHY = l0.o3_2.a
}

/** material3's Typography */
typealias Typography = androidx.compose.material3.Typography

/** The membership texts' style. Which body style is not in the code; bodySmall is a guess. */
val androidx.compose.material3.Typography.bodyStyle: androidx.compose.ui.text.TextStyle get() = bodySmall

/** material3 Text (as l0.m3_2.b), with the weight given as app.font.FontWeight */
object Material3Text {
    fun Text(
        text: String, modifier: androidx.compose.ui.Modifier?, color: Long, fontSize: Long, fontWeight: app.font.FontWeight?,
        letterSpacing: Long, textDecoration: androidx.compose.ui.text.style.TextDecoration?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, style: androidx.compose.ui.text.TextStyle?,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, default: Int,
    ) = l0.m3_2.b(
        text, modifier, color, fontSize, fontWeight?.let { androidx.compose.ui.text.font.FontWeight(it.weight) }, letterSpacing,
        textDecoration, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default,
    )
}

/** material3's progress indicators; colours as Color's packed Long, dp as Float. */
object q1_2 {
    /**
     * CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap); [default] bit 0
     * modifier, 1 color, 2 strokeWidth, 3 trackColor, 4 strokeCap.
     */
    fun a(
        modifier: androidx.compose.ui.Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int,
        composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
    ) {
        fun d(bit: Int) = default and (1 shl bit) != 0
        n0.run(composer) {
            androidx.compose.material3.CircularProgressIndicator(
                modifier = if (d(0) || modifier == null) androidx.compose.ui.Modifier else modifier,
                color = if (d(1)) androidx.compose.material3.ProgressIndicatorDefaults.circularColor else androidx.compose.ui.graphics.Color(color.toULong()),
                strokeWidth = if (d(2)) androidx.compose.material3.ProgressIndicatorDefaults.CircularStrokeWidth else androidx.compose.ui.unit.Dp(strokeWidth),
                trackColor = if (d(3)) androidx.compose.material3.ProgressIndicatorDefaults.circularIndeterminateTrackColor else androidx.compose.ui.graphics.Color(trackColor.toULong()),
                strokeCap = if (d(4)) androidx.compose.material3.ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else when (strokeCap) {
                    1 -> androidx.compose.ui.graphics.StrokeCap.Round
                    2 -> androidx.compose.ui.graphics.StrokeCap.Square
                    else -> androidx.compose.ui.graphics.StrokeCap.Butt
                },
            )
        }
    }

    /** LinearProgressIndicator(progress, modifier, color, trackColor), every argument given. */
    fun b(
        progress: Function0<Float>, modifier: androidx.compose.ui.Modifier, color: Long, trackColor: Long,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = n0.run(composer) {
        androidx.compose.material3.LinearProgressIndicator(
            progress = progress, modifier = modifier, color = androidx.compose.ui.graphics.Color(color.toULong()),
            trackColor = androidx.compose.ui.graphics.Color(trackColor.toULong()),
        )
    }
}
