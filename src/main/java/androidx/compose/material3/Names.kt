@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(ExperimentalMaterial3Api::class)

package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import n0.run

// Lowered calls of material3 composables (explicit composer, `$changed`, `$default`): each runs the
// real composable with the caller's composer; a set bit of the `$default` mask means that
// parameter takes its default, whatever the call passes in its place.

/** ButtonDefaults.buttonColors(containerColor), the other colours left at their defaults. */
fun ButtonDefaults.buttonColors(
    containerColor: Color, contentColor: Long, disabledContainerColor: Long, composer: Composer, default: Int,
): ButtonColors = run(composer) {
    val defaults = buttonColors()
    buttonColors(
        containerColor = if (default and 1 != 0) defaults.containerColor else containerColor,
        contentColor = if (default and 2 != 0) defaults.contentColor else Color(contentColor.toULong()),
        disabledContainerColor = if (default and 4 != 0) defaults.disabledContainerColor else Color(disabledContainerColor.toULong()),
    )
}

/** Button */
fun Button(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
    elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
    interactionSource: MutableInteractionSource?, content: Any?, composer: Composer, changed: Int, default: Int,
) {
    fun d(bit: Int) = default and (1 shl bit) != 0
    run(composer) {
        Button(
            onClick,
            modifier = if (d(1) || modifier == null) Modifier else modifier,
            enabled = if (d(2)) true else enabled,
            shape = if (d(3) || shape == null) ButtonDefaults.shape else shape,
            colors = if (d(4) || colors == null) ButtonDefaults.buttonColors() else colors,
            elevation = if (d(5)) ButtonDefaults.buttonElevation() else elevation,
            border = if (d(6)) null else border,
            contentPadding = if (d(7) || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
            interactionSource = if (d(8)) null else interactionSource,
            content = rowContent(content),
        )
    }
}

/** TextButton, with contentPadding and interactionSource (left at their defaults) dropped from the call. */
fun TextButton(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
    elevation: ButtonElevation?, border: BorderStroke?, content: Any?, composer: Composer, changed: Int, default: Int,
) {
    fun d(bit: Int) = default and (1 shl bit) != 0
    run(composer) {
        TextButton(
            onClick,
            modifier = if (d(1) || modifier == null) Modifier else modifier,
            enabled = if (d(2)) true else enabled,
            shape = if (d(3) || shape == null) ButtonDefaults.textShape else shape,
            colors = if (d(4) || colors == null) ButtonDefaults.textButtonColors() else colors,
            elevation = if (d(5)) null else elevation,
            border = if (d(6)) null else border,
            content = rowContent(content),
        )
    }
}

/** Icon(imageVector) */
fun Icon(
    imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Color,
    composer: Composer, changed: Int, default: Int,
) = run(composer) {
    Icon(
        imageVector, contentDescription,
        modifier = if (default and 4 != 0 || modifier == null) Modifier else modifier,
        tint = if (default and 8 != 0) LocalContentColor.current else tint,
    )
}

/** Text(String), the colour as a Color */
fun Text(
    text: String, modifier: Modifier?, color: Color, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
    textAlign: androidx.compose.ui.text.style.TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
) = l0.m3_2.b(
    text, modifier, color.value.toLong(), fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
    softWrap, maxLines, minLines, style, composer, changed, changed1, default,
)

/** LinearProgressIndicator(progress), with the stroke cap, gap and stop indicator at their defaults. */
fun LinearProgressIndicator(
    progress: () -> Float, modifier: Modifier, color: Color, trackColor: Color, composer: Composer, changed: Int,
) = run(composer) {
    LinearProgressIndicator(
        progress = progress, modifier = modifier, color = color, trackColor = trackColor,
        strokeCap = ProgressIndicatorDefaults.LinearStrokeCap,
        gapSize = ProgressIndicatorDefaults.LinearIndicatorTrackGapSize,
    )
}

/**
 * A lowered call's row content as the real composables take it. A composableLambda(...) is every
 * FunctionN at once, but Kotlin's checked cast to a function type reads it as a two-argument one,
 * so it is called through its own invoke, with y.u0_2, the receiver the label classes are typed on.
 */
fun rowContent(content: Any?): @Composable RowScope.() -> Unit =
    if (content is androidx.compose.runtime.internal.ComposableLambda) {
        { content.invoke(y.u0_2, androidx.compose.runtime.currentComposer, 0) }
    } else {
        content as @Composable RowScope.() -> Unit
    }
