@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package l0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import n0.run

// material3 under its obfuscated names. Colours are read and passed as Color's packed Long,
// sizes in sp as TextUnit's packed Long, as the lowered code holds them.

typealias d0_2 = ColorScheme
typealias n3_2 = Typography

val Long.color: Color get() = Color(toULong())
val Color.packed: Long get() = value.toLong()
val Long.textUnit: TextUnit get() = TextUnit(this)

// ColorScheme's fields in declaration order.
val ColorScheme.a get() = primary.packed
val ColorScheme.b get() = onPrimary.packed
val ColorScheme.c get() = primaryContainer.packed
val ColorScheme.d get() = onPrimaryContainer.packed
val ColorScheme.e get() = inversePrimary.packed
val ColorScheme.f get() = secondary.packed
val ColorScheme.g get() = onSecondary.packed
val ColorScheme.h get() = secondaryContainer.packed
val ColorScheme.i get() = onSecondaryContainer.packed
val ColorScheme.j get() = tertiary.packed
val ColorScheme.k get() = onTertiary.packed
val ColorScheme.l get() = tertiaryContainer.packed
val ColorScheme.m get() = onTertiaryContainer.packed
val ColorScheme.n get() = background.packed
val ColorScheme.o get() = onBackground.packed
val ColorScheme.p get() = surface.packed
val ColorScheme.q get() = onSurface.packed
val ColorScheme.r get() = surfaceVariant.packed
val ColorScheme.s get() = onSurfaceVariant.packed
val ColorScheme.t get() = surfaceTint.packed
val ColorScheme.u get() = inverseSurface.packed
val ColorScheme.v get() = inverseOnSurface.packed
val ColorScheme.w get() = error.packed
val ColorScheme.x get() = onError.packed
val ColorScheme.y get() = errorContainer.packed
val ColorScheme.z get() = onErrorContainer.packed
@get:JvmName("outlinePacked") val ColorScheme.A get() = outline.packed
@get:JvmName("outlineVariantPacked") val ColorScheme.B get() = outlineVariant.packed
@get:JvmName("scrimPacked") val ColorScheme.C get() = scrim.packed

// Typography's styles in declaration order.
val Typography.a get() = displayLarge
val Typography.b get() = displayMedium
val Typography.c get() = displaySmall
val Typography.d get() = headlineLarge
val Typography.e get() = headlineMedium
val Typography.f get() = headlineSmall
val Typography.g get() = titleLarge
val Typography.h get() = titleMedium
val Typography.i get() = titleSmall
val Typography.j get() = bodyLarge
val Typography.k get() = bodyMedium
val Typography.l get() = bodySmall
val Typography.m get() = labelLarge
val Typography.n get() = labelMedium
val Typography.o get() = labelSmall

/** LocalColorScheme */
object f0_2 {
    @JvmField val a = LocalColorScheme
}

/** LocalTypography */
object o3_2 {
    @JvmField val a = LocalTypography
}

/** Text(String) and ProvideTextStyle. */
object m3_2 {
    /**
     * Text with fontStyle, fontFamily, textAlign and onTextLayout left out; [default] has a bit for
     * each of Text's 17 parameters, set where the parameter takes its default.
     */
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textDecoration: TextDecoration?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        fun d(bit: Int) = default and (1 shl bit) != 0
        run(composer) {
            Text(
                text,
                modifier = if (d(1) || modifier == null) Modifier else modifier,
                color = if (d(2)) Color.Unspecified else color.color,
                fontSize = if (d(3)) TextUnit.Unspecified else fontSize.textUnit,
                fontWeight = if (d(5)) null else fontWeight,
                letterSpacing = if (d(7)) TextUnit.Unspecified else letterSpacing.textUnit,
                textDecoration = if (d(8)) null else textDecoration,
                lineHeight = if (d(10)) TextUnit.Unspecified else lineHeight.textUnit,
                overflow = if (d(11)) TextOverflow.Clip else TextOverflow(overflow),
                softWrap = if (d(12)) true else softWrap,
                maxLines = if (d(13)) Int.MAX_VALUE else maxLines,
                minLines = if (d(14)) 1 else minLines,
                style = if (d(16) || style == null) androidx.compose.material3.LocalTextStyle.current else style,
            )
        }
    }

    fun a(style: TextStyle, content: Function2<Any?, Any?, Unit>, composer: Composer, changed: Int) =
        run(composer) { ProvideTextStyle(style, content as @Composable () -> Unit) }
}

/** R8 outlines of the inlined layout sequence. */
object b_2 {
    fun <T> s(hash: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, block)
    }

    fun x(composer: Composer, materializer: Function3<Any?, Any?, Any?, Unit>, composer2: Composer, changed: Int, key: Int) {
        materializer.invoke(SkippableUpdater<Any?>(composer), composer2, changed)
        composer.startReplaceableGroup(key)
    }

    fun t(changed: Int, materializer: Function3<Any?, Any?, Any?, Unit>, updater: SkippableUpdater<*>, composer: Composer, key: Int) {
        materializer.invoke(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }

    fun y(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) {
        for (isNode in booleanArrayOf(a, b, c, d)) if (isNode) composer.endNode() else composer.endReplaceableGroup()
    }
}

/** ButtonDefaults: MinWidth and MinHeight as Float dp, and buttonColors. */
object n_2 {
    @JvmField val c: Float = androidx.compose.material3.ButtonDefaults.MinWidth.value
    @JvmField val d: Float = androidx.compose.material3.ButtonDefaults.MinHeight.value

    /**
     * buttonColors(containerColor, contentColor, disabledContainerColor) with disabledContentColor left
     * out; [default] bit 0 containerColor, 1 contentColor, 2 disabledContainerColor, 3 disabledContentColor.
     */
    fun a(
        containerColor: Long, contentColor: Long, disabledContainerColor: Long, composer: Composer, default: Int,
    ): androidx.compose.material3.ButtonColors {
        fun color(bit: Int, value: Long) = if (default and (1 shl bit) != 0) Color.Unspecified else value.color
        return run(composer) {
            androidx.compose.material3.ButtonDefaults.buttonColors(
                containerColor = color(0, containerColor),
                contentColor = color(1, contentColor),
                disabledContainerColor = color(2, disabledContainerColor),
            )
        }
    }
}

/**
 * Button (a), HorizontalDivider (b), IconButton (c) and TextButton (g).
 * A set bit of `default` is a parameter that takes its default, whatever placeholder the call passes.
 * The buttons' label lambdas are typed on y.u0_2 (their RowScope), so they are invoked with that object.
 */
object h0_2 {
    fun a(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: androidx.compose.ui.graphics.Shape?,
        colors: androidx.compose.material3.ButtonColors?, elevation: androidx.compose.material3.ButtonElevation?,
        border: androidx.compose.foundation.BorderStroke?, contentPadding: androidx.compose.foundation.layout.PaddingValues?,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, content: Any,
        composer: Composer, changed: Int, default: Int,
    ) {
        fun d(bit: Int) = default and (1 shl bit) != 0
        run(composer) {
            androidx.compose.material3.Button(
                onClick = onClick as () -> Unit,
                modifier = if (d(1) || modifier == null) Modifier else modifier,
                enabled = if (d(2)) true else enabled,
                shape = if (d(3) || shape == null) androidx.compose.material3.ButtonDefaults.shape else shape,
                colors = if (d(4) || colors == null) androidx.compose.material3.ButtonDefaults.buttonColors() else colors,
                elevation = if (d(5)) androidx.compose.material3.ButtonDefaults.buttonElevation() else elevation,
                border = if (d(6)) null else border,
                contentPadding = if (d(7) || contentPadding == null) androidx.compose.material3.ButtonDefaults.ContentPadding else contentPadding,
                interactionSource = if (d(8)) null else interactionSource,
                content = { (content as @Composable y.u0_2.() -> Unit).invoke(y.u0_2) },
            )
        }
    }

    fun b(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) {
        fun d(bit: Int) = default and (1 shl bit) != 0
        run(composer) {
            androidx.compose.material3.HorizontalDivider(
                modifier = if (d(0) || modifier == null) Modifier else modifier,
                thickness = if (d(1)) androidx.compose.material3.DividerDefaults.Thickness else androidx.compose.ui.unit.Dp(thickness),
                color = if (d(2)) androidx.compose.material3.DividerDefaults.color else color.color,
            )
        }
    }

    fun c(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: androidx.compose.material3.IconButtonColors?,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, content: Any,
        composer: Composer, changed: Int, default: Int,
    ) {
        fun d(bit: Int) = default and (1 shl bit) != 0
        run(composer) {
            androidx.compose.material3.IconButton(
                onClick = onClick as () -> Unit,
                modifier = if (d(1) || modifier == null) Modifier else modifier,
                enabled = if (d(2)) true else enabled,
                colors = if (d(3) || colors == null) androidx.compose.material3.IconButtonDefaults.iconButtonColors() else colors,
                interactionSource = if (d(4)) null else interactionSource,
                content = content as @Composable () -> Unit,
            )
        }
    }

    /**
     * TextButton with two of its ten parameters left out by R8; its one call gives only onClick and the
     * label ([default] 510: every other parameter takes its default), so only bits 1 (modifier) and 2
     * (enabled) are read.
     */
    fun g(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, p3: Any?, p4: Any?, p5: Any?, p6: Any?, content: Any,
        composer: Composer, changed: Int, default: Int,
    ) {
        fun d(bit: Int) = default and (1 shl bit) != 0
        run(composer) {
            androidx.compose.material3.TextButton(
                onClick = onClick as () -> Unit,
                modifier = if (d(1) || modifier == null) Modifier else modifier,
                enabled = if (d(2)) true else enabled,
                content = { (content as @Composable y.u0_2.() -> Unit).invoke(y.u0_2) },
            )
        }
    }
}

/** Icon(ImageVector, contentDescription, modifier, tint). */
object q0_2 {
    fun b(
        imageVector: androidx.compose.ui.graphics.vector.ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long,
        composer: Composer, changed: Int, default: Int,
    ) {
        fun d(bit: Int) = default and (1 shl bit) != 0
        run(composer) {
            androidx.compose.material3.Icon(
                imageVector, contentDescription,
                modifier = if (d(2) || modifier == null) Modifier else modifier,
                tint = if (d(3)) androidx.compose.material3.LocalContentColor.current else tint.color,
            )
        }
    }
}
