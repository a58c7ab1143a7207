package app.ui.compose2


// material3 under a second set of names (the same classes as in package l0).

typealias m3_2 = l0.m3_2

typealias n3_2 = l0.n3_2

typealias o3_2 = l0.o3_2

typealias d0_2 = l0.d0_2

// The material3 classes the relocated library lambdas of this package name.

typealias b3_2 = androidx.compose.material3.TextFieldColors

typealias s1_2 = androidx.compose.material3.SelectableChipColors

typealias t1_2 = androidx.compose.material3.SelectableChipElevation

typealias t2_2 = androidx.compose.material3.SwitchColors

typealias x1_2 = androidx.compose.material3.SliderColors

/** OutlinedTextFieldDefaults; `a` is the object itself. */
typealias y0_2 = androidx.compose.material3.OutlinedTextFieldDefaults

val androidx.compose.material3.OutlinedTextFieldDefaults.a get() = this

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
fun androidx.compose.material3.OutlinedTextFieldDefaults.a(
    enabled: Boolean, interactionSource: androidx.compose.foundation.interaction.InteractionSource, colors: b3_2,
    shape: androidx.compose.ui.graphics.Shape, focusedBorderThickness: Float, unfocusedBorderThickness: Float,
    composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
) = n0.run(composer) {
    ContainerBox(
        enabled, false, interactionSource, colors, shape,
        if (default and 32 != 0) FocusedBorderThickness else androidx.compose.ui.unit.Dp(focusedBorderThickness),
        if (default and 64 != 0) UnfocusedBorderThickness else androidx.compose.ui.unit.Dp(unfocusedBorderThickness),
    )
}

/** FilterChip with no leading or trailing icon. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
object c0_2 {
    @Suppress("UNCHECKED_CAST")
    fun a(
        selected: Boolean, onClick: Function0<*>, label: Function2<*, *, *>, modifier: androidx.compose.ui.Modifier,
        enabled: Boolean, shape: androidx.compose.ui.graphics.Shape, colors: s1_2, elevation: t1_2?,
        border: androidx.compose.foundation.BorderStroke?,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = n0.run(composer) {
        androidx.compose.material3.FilterChip(
            selected, onClick as () -> Unit, label as @androidx.compose.runtime.Composable () -> Unit, modifier, enabled,
            null, null, shape, colors, elevation, border, interactionSource,
        )
    }
}

object a3_2 {
    fun b(
        checked: Boolean, enabled: Boolean, colors: t2_2, thumbValue: androidx.compose.runtime.State<*>,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource,
        thumbShape: androidx.compose.ui.graphics.Shape, uncheckedThumbDiameter: Float, minBound: Float, maxBound: Float,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = n0.run(composer) {
        androidx.compose.material3.Switch(
            checked, null, enabled = enabled, colors = colors, interactionSource = interactionSource,
        )
    }
}

/** SliderDefaults */
typealias c2_2 = androidx.compose.material3.SliderDefaults

/** SliderDefaults.Thumb(interactionSource, modifier, colors, enabled, thumbSize), thumbSize as DpSize's packed Long. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun androidx.compose.material3.SliderDefaults.a(
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource,
    modifier: androidx.compose.ui.Modifier, colors: x1_2, enabled: Boolean, thumbSize: Long,
    composer: androidx.compose.runtime.Composer, changed: Int,
) = n0.run(composer) {
    Thumb(interactionSource, modifier, colors, enabled, androidx.compose.ui.unit.DpSize(thumbSize))
}

/** SelectableChipColors from its 13 colours, packed, in declaration order. */
fun s1_2(
    containerColor: Long, labelColor: Long, leadingIconColor: Long, trailingIconColor: Long, disabledContainerColor: Long,
    disabledLabelColor: Long, disabledLeadingIconColor: Long, disabledTrailingIconColor: Long, selectedContainerColor: Long,
    disabledSelectedContainerColor: Long, selectedLabelColor: Long, selectedLeadingIconColor: Long, selectedTrailingIconColor: Long,
) = androidx.compose.material3.SelectableChipColors(
    androidx.compose.ui.graphics.Color(containerColor.toULong()), androidx.compose.ui.graphics.Color(labelColor.toULong()),
    androidx.compose.ui.graphics.Color(leadingIconColor.toULong()), androidx.compose.ui.graphics.Color(trailingIconColor.toULong()),
    androidx.compose.ui.graphics.Color(disabledContainerColor.toULong()), androidx.compose.ui.graphics.Color(disabledLabelColor.toULong()),
    androidx.compose.ui.graphics.Color(disabledLeadingIconColor.toULong()),
    androidx.compose.ui.graphics.Color(disabledTrailingIconColor.toULong()),
    androidx.compose.ui.graphics.Color(selectedContainerColor.toULong()),
    androidx.compose.ui.graphics.Color(disabledSelectedContainerColor.toULong()),
    androidx.compose.ui.graphics.Color(selectedLabelColor.toULong()),
    androidx.compose.ui.graphics.Color(selectedLeadingIconColor.toULong()),
    androidx.compose.ui.graphics.Color(selectedTrailingIconColor.toULong()),
)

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
        letterSpacing: Long, textAlign: androidx.compose.ui.text.style.TextAlign?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, style: androidx.compose.ui.text.TextStyle?,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, default: Int,
    ) = l0.m3_2.b(
        text, modifier, color, fontSize, fontWeight?.let { androidx.compose.ui.text.font.FontWeight(it.weight) }, letterSpacing,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default,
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
