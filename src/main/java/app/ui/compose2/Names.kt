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
