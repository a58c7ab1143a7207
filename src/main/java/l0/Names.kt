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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import n0.run
import androidx.compose.ui.text.style.TextDecoration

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
     * Text with fontStyle, fontFamily, textDecoration and onTextLayout left out; [default] has a bit for
     * each of Text's 17 parameters, set where the parameter takes its default.
     */
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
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
                textAlign = if (d(9)) null else textAlign,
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

/** Icon(imageVector) and Icon(painter). */
object q0_2 {
    /** Icon(imageVector, contentDescription, modifier, tint); [default]: bit 2 modifier, bit 3 tint. */
    fun b(
        imageVector: androidx.compose.ui.graphics.vector.ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long,
        composer: Composer, changed: Int, default: Int,
    ) = run(composer) {
        androidx.compose.material3.Icon(
            imageVector, contentDescription,
            if (default and 4 != 0 || modifier == null) Modifier else modifier,
            if (default and 8 != 0) androidx.compose.material3.LocalContentColor.current else tint.color,
        )
    }

    /** Icon(painter, contentDescription, modifier, tint) */
    fun a(painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int) =
        run(composer) { androidx.compose.material3.Icon(painter, contentDescription, modifier, tint.color) }
}

/** Buttons. */
object h0_2 {
    /**
     * TextButton(onClick, modifier, enabled, shape, colors, elevation, border, content); contentPadding and
     * interactionSource take their defaults. [default]: bit 1 modifier, 2 enabled, 3 shape, 4 colors, 5 elevation, 6 border.
     */
    fun g(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: androidx.compose.ui.graphics.Shape?,
        colors: androidx.compose.material3.ButtonColors?, elevation: androidx.compose.material3.ButtonElevation?,
        border: androidx.compose.foundation.BorderStroke?, content: Any, composer: Composer, changed: Int, default: Int,
    ) {
        fun d(bit: Int) = default and (1 shl bit) != 0
        run(composer) {
            androidx.compose.material3.TextButton(
                onClick,
                if (d(1) || modifier == null) Modifier else modifier,
                if (d(2)) true else enabled,
                if (d(3) || shape == null) androidx.compose.material3.ButtonDefaults.textShape else shape,
                if (d(4) || colors == null) androidx.compose.material3.ButtonDefaults.textButtonColors() else colors,
                if (d(5)) null else elevation,
                if (d(6)) null else border,
                content = content as @Composable androidx.compose.foundation.layout.RowScope.() -> Unit,
            )
        }
    }

    fun c(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: androidx.compose.material3.IconButtonColors?,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, content: Any?,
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
}

/** Surface */
object s2_2 {
    /**
     * Surface(modifier, shape, color, tonalElevation, shadowElevation, content), contentColor = contentColorFor(color)
     * and no border. [default]: bit 0 modifier, 1 shape, 2 color, 4 tonalElevation, 5 shadowElevation.
     */
    fun a(
        modifier: Modifier?, shape: androidx.compose.ui.graphics.Shape?, color: Long, tonalElevation: Float, shadowElevation: Float,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) {
        fun d(bit: Int) = default and (1 shl bit) != 0
        run(composer) {
            val background = if (d(2)) androidx.compose.material3.MaterialTheme.colorScheme.surface else color.color
            androidx.compose.material3.Surface(
                modifier = if (d(0) || modifier == null) Modifier else modifier,
                shape = if (d(1) || shape == null) androidx.compose.ui.graphics.RectangleShape else shape,
                color = background,
                contentColor = androidx.compose.material3.contentColorFor(background),
                tonalElevation = androidx.compose.ui.unit.Dp(if (d(4)) 0f else tonalElevation),
                shadowElevation = androidx.compose.ui.unit.Dp(if (d(5)) 0f else shadowElevation),
                content = content as @Composable () -> Unit,
            )
        }
    }
}

object l_2 {
    fun a(
        onDismissRequest: Function0<*>, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, icon: Any?,
        title: Any?, text: Any?, shape: androidx.compose.ui.graphics.Shape?, containerColor: Long, iconContentColor: Long,
        titleContentColor: Long, textContentColor: Long, tonalElevation: Float,
        properties: androidx.compose.ui.window.DialogProperties?, composer: Composer, changed: Int, default: Int,
    ) {
        fun d(bit: Int) = default and (1 shl bit) != 0
        run(composer) {
            androidx.compose.material3.AlertDialog(
                onDismissRequest = onDismissRequest as () -> Unit,
                confirmButton = confirmButton as @Composable () -> Unit,
                modifier = if (d(2) || modifier == null) Modifier else modifier,
                dismissButton = if (d(3)) null else dismissButton as (@Composable () -> Unit)?,
                icon = if (d(4)) null else icon as (@Composable () -> Unit)?,
                title = if (d(5)) null else title as (@Composable () -> Unit)?,
                text = if (d(6)) null else text as (@Composable () -> Unit)?,
                shape = if (d(7) || shape == null) androidx.compose.material3.AlertDialogDefaults.shape else shape,
                containerColor = if (d(8)) androidx.compose.material3.AlertDialogDefaults.containerColor else containerColor.color,
                iconContentColor = if (d(9)) androidx.compose.material3.AlertDialogDefaults.iconContentColor else iconContentColor.color,
                titleContentColor = if (d(10)) androidx.compose.material3.AlertDialogDefaults.titleContentColor else titleContentColor.color,
                textContentColor = if (d(11)) androidx.compose.material3.AlertDialogDefaults.textContentColor else textContentColor.color,
                tonalElevation = if (d(12)) androidx.compose.material3.AlertDialogDefaults.TonalElevation else androidx.compose.ui.unit.Dp(tonalElevation),
                properties = if (d(13) || properties == null) androidx.compose.ui.window.DialogProperties() else properties,
            )
        }
    }
}
