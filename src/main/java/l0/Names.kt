/*
 * Lets callers drive material3 and Compose runtime calls using packed Long colours and sizes and
 * integer default masks. Each wrapper reads its `default` bits through a local `d(bit)`, puts the
 * material3 default in place wherever a bit is set or a nullable argument is null, turns the Longs
 * back into `Color`, `TextUnit` or `Dp`, and makes one material3 call inside `n0`'s `run` with the
 * caller's composer. Untyped content slots go through `v0.composable`, or through `rowContent` for
 * button rows. Extension getters expose `ColorScheme`, `Typography` and `SelectableChipColors`
 * values in the same packed form, so they can be passed straight back into these wrappers.
 */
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
import androidx.compose.material3.fromToken

// material3 under its obfuscated names. Colours are read and passed as Color's packed Long,
// sizes in sp as TextUnit's packed Long, as the lowered code holds them.

typealias d0_2 = ColorScheme

/**
 * Callers reach the styles of an `n3_2` through the `a` to `o` getters below. These return
 * `TextStyle` objects rather than Longs, because a style has no packed form.
 */
typealias n3_2 = Typography

/**
 * `toULong` keeps the 64 bits unchanged, so no numeric conversion takes place. An opaque sRGB
 * colour has its alpha in the top byte, which makes its Long negative, and it still becomes the
 * same `Color` again.
 */
val Long.color: Color get() = Color(toULong())

/**
 * This is the inverse of `color`: `c.packed.color == c` holds for any `Color` `c`, because both
 * directions only reinterpret the same bits.
 */
val Color.packed: Long get() = value.toLong()

/**
 * The Long is used as `TextUnit`'s raw packed bits, holding both the unit type and the value, and
 * not as a count of sp. So a plain `14L` does not mean 14 sp, and only a value taken from an
 * existing `TextUnit` survives the round trip.
 */
val Long.textUnit: TextUnit get() = TextUnit(this)

// ColorScheme's fields in declaration order.
val ColorScheme.a get() = primary.packed

/**
 * Like `a` above, each getter here returns a role colour as a packed Long, so it can go directly
 * into the Long colour parameters of the wrappers, for example `n_2.a`'s `contentColor`.
 */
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

/**
 * The explicit JVM names are needed because the getters of `A`, `B` and `C` would otherwise
 * compile to `getA`, `getB` and `getC` on the same receiver type. Those names are already taken by
 * the getters of `a`, `b` and `c` above, which is a platform declaration clash.
 */
@get:JvmName("outlinePacked") val ColorScheme.A get() = outline.packed
@get:JvmName("outlineVariantPacked") val ColorScheme.B get() = outlineVariant.packed
@get:JvmName("scrimPacked") val ColorScheme.C get() = scrim.packed

// Typography's styles in declaration order.
val Typography.a get() = displayLarge

/**
 * The style getters have the same receiver-type overload on the JVM as the `ColorScheme` ones,
 * which is allowed because the receiver types differ.
 */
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
    /**
     * This holds the composition local itself and not a value read from it. A caller must read
     * `.current` inside composition to get the scheme in effect there.
     */
    @JvmField val a = LocalColorScheme
}

/** LocalTypography */
object o3_2 {
    /**
     * Like `f0_2.a`, this is the composition local, so reading it returns the typography provided
     * at the caller's place in the tree.
     */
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
        // `and` binds tighter than `!=`, so this is `(default and (1 shl bit)) != 0`. For example,
        // `default = 10` (binary 1010) gives `d(1)` and `d(3)` true and `d(2)` false.
        fun d(bit: Int) = default and (1 shl bit) != 0
        // The whole `Text` call runs inside `n0`'s `run` with the composer the caller passed in,
        // and so does every other wrapper in this file.
        run(composer) {
            // Bit 0 (text), bits 4, 6 and 8, and bit 15 are never checked here. For modifier and
            // style, a null argument falls back to the default even when its bit is clear.
            // `overflow` arrives as `TextOverflow`'s raw Int and is wrapped back without any
            // check.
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

    /**
     * The content arrives as an untyped two-argument function and is turned into a composable
     * lambda by `v0.composable` before `ProvideTextStyle` runs it. There is no default mask, so a
     * style must always be supplied.
     */
    fun a(style: TextStyle, content: Function2<Any?, Any?, Unit>, composer: Composer, changed: Int) =
        run(composer) { ProvideTextStyle(style, v0.composable(content) as @Composable () -> Unit) }

}

/** R8 outlines of the inlined layout sequence. */
object b_2 {
    /**
     * The order of steps matters. First the hash is stored as the remembered value at the
     * composer's current slot. Only then is `block` queued through `Composer.apply`, so that it
     * runs against the current node with `value`.
     */
    fun <T> s(hash: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, block)
    }

    /**
     * The materializer gets a `SkippableUpdater` built around `composer`, together with
     * `composer2` and `changed`. Only after it returns is the replaceable group with `key` opened,
     * and that group must later be closed through `y`.
     */
    fun x(composer: Composer, materializer: Function3<Any?, Any?, Any?, Unit>, composer2: Composer, changed: Int, key: Int) {
        materializer.invoke(SkippableUpdater<Any?>(composer), composer2, changed)
        composer.startReplaceableGroup(key)
    }

    /**
     * This is the same step as `x`, except that the caller supplies an updater it has already
     * built instead of having one wrapped here.
     */
    fun t(changed: Int, materializer: Function3<Any?, Any?, Any?, Unit>, updater: SkippableUpdater<*>, composer: Composer, key: Int) {
        materializer.invoke(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }

    /**
     * This closes four levels in argument order: `true` ends a node and `false` ends a replaceable
     * group. For example, `y(c, false, true, false, true)` calls `endReplaceableGroup`, `endNode`,
     * `endReplaceableGroup`, `endNode`. The flags must match what was opened, innermost first, or
     * the composer's groups are left unbalanced.
     */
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
        // For example, `default = 12` sets bits 2 and 3, so the icon gets a plain `Modifier` and
        // the current `LocalContentColor` whatever was passed. With `default = 0`, a null modifier
        // still falls back to `Modifier`.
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
        // Bit 0 belongs to `onClick`, which is never defaulted.
        fun d(bit: Int) = default and (1 shl bit) != 0
        run(composer) {
            // Arguments are passed by position, in `TextButton`'s own order up to `border`. When
            // their bits are clear, a null `elevation` or `border` is passed as it is. The content
            // lambda ignores the row scope that `TextButton` supplies and runs `rowContent`, which
            // uses `y.u0_2` instead.
            androidx.compose.material3.TextButton(
                onClick,
                if (d(1) || modifier == null) Modifier else modifier,
                if (d(2)) true else enabled,
                if (d(3) || shape == null) androidx.compose.material3.ButtonDefaults.textShape else shape,
                if (d(4) || colors == null) androidx.compose.material3.ButtonDefaults.textButtonColors() else colors,
                if (d(5)) null else elevation,
                if (d(6)) null else border,
                content = { rowContent(content) },
            )
        }
    }

    /**
     * The bits are: 1 modifier, 2 enabled, 3 colors, 4 interactionSource. `content` is
     * dereferenced with `!!`, so a null content throws before `IconButton` is called.
     */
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
                content = v0.composable(content!!) as @Composable () -> Unit,
            )
        }
    }

    /**
     * The bits are 1 to 8, from modifier through interactionSource. For elevation, a set bit 5
     * gives `buttonElevation()`, while a clear bit passes the argument as it is, so a null
     * elevation with bit 5 clear gives a button with no elevation. A null shape, colors or
     * contentPadding falls back to the default even when its bit is clear.
     */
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
                content = { rowContent(content) },
            )
        }
    }


    /**
     * Unlike the button wrappers, the mask starts at bit 0 here because modifier is the first
     * parameter. `thickness` is a plain dp count, so `1f` becomes `1.dp`, and `color` is a packed
     * Long.
     */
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


    /** OutlinedButton; R8 dropped the elevation argument (always its default), the mask still counts it (bit 5). */
    fun e(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: androidx.compose.ui.graphics.Shape?,
        colors: androidx.compose.material3.ButtonColors?, border: androidx.compose.foundation.BorderStroke?,
        contentPadding: androidx.compose.foundation.layout.PaddingValues?,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, content: Any,
        composer: Composer, changed: Int, default: Int,
    ) {
        // The bits follow `a`'s layout: 1 to 4, then 6 to 8.
        fun d(bit: Int) = default and (1 shl bit) != 0
        run(composer) {
            // `enabled` is resolved first so that the default border drawn by
            // `outlinedButtonBorder` matches the enabled state the button actually gets.
            val isEnabled = if (d(2)) true else enabled
            androidx.compose.material3.OutlinedButton(
                onClick = onClick as () -> Unit,
                modifier = if (d(1) || modifier == null) Modifier else modifier,
                enabled = isEnabled,
                shape = if (d(3) || shape == null) androidx.compose.material3.ButtonDefaults.outlinedShape else shape,
                colors = if (d(4) || colors == null) androidx.compose.material3.ButtonDefaults.outlinedButtonColors() else colors,
                border = if (d(6)) androidx.compose.material3.ButtonDefaults.outlinedButtonBorder(isEnabled) else border,
                contentPadding = if (d(7) || contentPadding == null) androidx.compose.material3.ButtonDefaults.ContentPadding else contentPadding,
                interactionSource = if (d(8)) null else interactionSource,
                content = { rowContent(content) },
            )
        }
    }


    /**
     * The colour and text style are provided around the content, which is converted by
     * `v0.composable`. The material3 helper used here is internal, which is why the file
     * suppresses visibility checks.
     */
    fun f(contentColor: Long, textStyle: TextStyle, content: Any, composer: Composer, changed: Int) = run(composer) {
        androidx.compose.material3.internal.ProvideContentColorTextStyle(contentColor.color, textStyle, v0.composable(content) as @Composable () -> Unit)
    }

    /**
     * Only `onClick`, `modifier`, `enabled` and `content` reach `TextButton`. `p3` to `p6` are not
     * read and bits above 2 are not checked, so `TextButton`'s own defaults apply to everything
     * else. This overload differs from the first `g` in its parameter types.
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
                content = { rowContent(content) },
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
        // Bit 3 is never checked, because content colour is always derived from the background.
        fun d(bit: Int) = default and (1 shl bit) != 0
        run(composer) {
            // The background is resolved once so that `contentColorFor` below picks the content
            // colour for the same colour the surface draws. For example, with bit 2 set the
            // default `surface` colour gets its matching on-colour.
            val background = if (d(2)) androidx.compose.material3.MaterialTheme.colorScheme.surface else color.color
            androidx.compose.material3.Surface(
                modifier = if (d(0) || modifier == null) Modifier else modifier,
                shape = if (d(1) || shape == null) androidx.compose.ui.graphics.RectangleShape else shape,
                color = background,
                contentColor = androidx.compose.material3.contentColorFor(background),
                tonalElevation = androidx.compose.ui.unit.Dp(if (d(4)) 0f else tonalElevation),
                shadowElevation = androidx.compose.ui.unit.Dp(if (d(5)) 0f else shadowElevation),
                content = v0.composable(content!!) as @Composable () -> Unit,
            )
        }
    }
}

/**
 * Wraps material3's `AlertDialog` with packed colours, a dp elevation and untyped slot contents.
 */
object l_2 {
    /**
     * Bits 0 and 1 (`onDismissRequest` and `confirmButton`) are never checked, so both must always
     * be given, while bits 2 to 13 map in parameter order from `modifier` to `properties`. A slot
     * among `dismissButton`, `icon`, `title` and `text` is left out either when its bit is set or
     * when its argument is null.
     */
    fun a(
        onDismissRequest: Function0<*>, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, icon: Any?,
        title: Any?, text: Any?, shape: androidx.compose.ui.graphics.Shape?, containerColor: Long, iconContentColor: Long,
        titleContentColor: Long, textContentColor: Long, tonalElevation: Float,
        properties: androidx.compose.ui.window.DialogProperties?, composer: Composer, changed: Int, default: Int,
    ) {
        // As in the other wrappers, the mask covers the parameters counted from 0, in declaration
        // order.
        fun d(bit: Int) = default and (1 shl bit) != 0
        run(composer) {
            // The `?.let` keeps a null slot null before the cast, so only non-null contents pass
            // through `v0.composable`.
            androidx.compose.material3.AlertDialog(
                onDismissRequest = onDismissRequest as () -> Unit,
                confirmButton = v0.composable(confirmButton) as @Composable () -> Unit,
                modifier = if (d(2) || modifier == null) Modifier else modifier,
                dismissButton = if (d(3)) null else dismissButton?.let { v0.composable(it) } as (@Composable () -> Unit)?,
                icon = if (d(4)) null else icon?.let { v0.composable(it) } as (@Composable () -> Unit)?,
                title = if (d(5)) null else title?.let { v0.composable(it) } as (@Composable () -> Unit)?,
                text = if (d(6)) null else text?.let { v0.composable(it) } as (@Composable () -> Unit)?,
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

// ---- joins for the membership, profile and feedback UI (G3) ----


object q1_2 {
    /**
     * The indicator uses the lambda form of `progress`, read when drawn. A `gapSize` of 0 dp and
     * an empty `drawStopIndicator` draw the track directly against the indicator, with no stop
     * mark.
     */
    fun b(progress: Function0<Float>, modifier: Modifier, color: Long, trackColor: Long, composer: Composer, changed: Int) =
        run(composer) {
            androidx.compose.material3.LinearProgressIndicator(
                progress = progress, modifier = modifier, color = color.color, trackColor = trackColor.color,
                gapSize = androidx.compose.ui.unit.Dp(0f), drawStopIndicator = {},
            )
        }
}

/**
 * Wraps material3's `FilterChip`.
 */
object c0_2 {
    /**
     * Only `selected`, `onClick`, `label` and `colors` reach `FilterChip`, so the chip takes its
     * own defaults for the other slots, whatever is passed. There is no mask, and `colors` must
     * not be null.
     */
    fun a(
        selected: Boolean, onClick: Function0<*>, label: Any, modifier: Modifier?, enabled: Boolean, leadingIcon: Any?,
        colors: androidx.compose.material3.SelectableChipColors, elevation: Any?, border: Any?, interactionSource: Any?,
        composer: Composer, changed: Int,
    ) = run(composer) {
        androidx.compose.material3.FilterChip(
            selected = selected,
            onClick = onClick as () -> Unit,
            label = v0.composable(label) as @Composable () -> Unit,
            colors = colors,
        )
    }
}

object f1_2 {
    /**
     * A null value shows as an empty field. The checked bits are 2, 3, 5 to 7, and 14 to 22. Bits
     * 0, 1, 4 and 8 to 13 are never read.
     */
    fun a(
        value: String?, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, textStyle: TextStyle?,
        label: Any?, placeholder: Any?, visualTransformation: androidx.compose.ui.text.input.VisualTransformation?,
        keyboardOptions: androidx.compose.foundation.text.KeyboardOptions?, keyboardActions: androidx.compose.foundation.text.KeyboardActions?,
        singleLine: Boolean, maxLines: Int, minLines: Int,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
        shape: androidx.compose.ui.graphics.Shape?, colors: androidx.compose.material3.TextFieldColors?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        fun d(bit: Int) = default and (1 shl bit) != 0
        run(composer) {
            // `singleLine` is resolved before the call because the default for `maxLines` depends
            // on it. With bits 17 and 18 both set, the field is multi-line with `Int.MAX_VALUE`
            // lines. With bit 17 clear, `singleLine` true and bit 18 set, `maxLines` becomes 1.
            val isSingleLine = if (d(17)) false else singleLine
            androidx.compose.material3.OutlinedTextField(
                value = value ?: "",
                onValueChange = onValueChange as (String) -> Unit,
                modifier = if (d(2) || modifier == null) Modifier else modifier,
                enabled = if (d(3)) true else enabled,
                textStyle = if (d(5) || textStyle == null) androidx.compose.material3.LocalTextStyle.current else textStyle,
                label = if (d(6)) null else label?.let { v0.composable(it) } as (@Composable () -> Unit)?,
                placeholder = if (d(7)) null else placeholder?.let { v0.composable(it) } as (@Composable () -> Unit)?,
                visualTransformation = if (d(14) || visualTransformation == null)
                    androidx.compose.ui.text.input.VisualTransformation.None else visualTransformation,
                keyboardOptions = if (d(15) || keyboardOptions == null)
                    androidx.compose.foundation.text.KeyboardOptions.Default else keyboardOptions,
                keyboardActions = if (d(16) || keyboardActions == null)
                    androidx.compose.foundation.text.KeyboardActions.Default else keyboardActions,
                singleLine = isSingleLine,
                maxLines = if (d(18)) (if (isSingleLine) 1 else Int.MAX_VALUE) else maxLines,
                minLines = if (d(19)) 1 else minLines,
                interactionSource = if (d(20)) null else interactionSource,
                shape = if (d(21) || shape == null) androidx.compose.material3.OutlinedTextFieldDefaults.shape else shape,
                colors = if (d(22) || colors == null) androidx.compose.material3.OutlinedTextFieldDefaults.colors() else colors,
            )
        }
    }
}

/** OutlinedTextFieldDefaults.colors(focusedBorderColor (bit 11), unfocusedBorderColor (12), focusedLabelColor (23)). */
object y0_2 {
    /**
     * For example, `default = 8392704` is `(1 shl 12) + (1 shl 23)`, that is 4096 + 8388608. This
     * keeps the default unfocused border and focused label, and takes only `focusedBorderColor`
     * from the argument.
     */
    fun c(
        focusedBorderColor: Long, unfocusedBorderColor: Long, focusedLabelColor: Long, composer: Composer, default: Int,
    ): androidx.compose.material3.TextFieldColors {
        fun d(bit: Int) = default and (1 shl bit) != 0
        return run(composer) {
            // The full default set is built first, inside composition, so that every colour whose
            // bit is set can be copied from it, while the other parameters of `colors` keep their
            // defaults.
            val defaults = androidx.compose.material3.OutlinedTextFieldDefaults.colors()
            androidx.compose.material3.OutlinedTextFieldDefaults.colors(
                focusedBorderColor = if (d(11)) defaults.focusedIndicatorColor else focusedBorderColor.color,
                unfocusedBorderColor = if (d(12)) defaults.unfocusedIndicatorColor else unfocusedBorderColor.color,
                focusedLabelColor = if (d(23)) defaults.focusedLabelColor else focusedLabelColor.color,
            )
        }
    }
}

/** ButtonDefaults: the instance (a), buttonColors (a), defaultOutlinedButtonColors (b). */
object n_2 {
    /**
     * This holds the `ButtonDefaults` object itself, so callers can reach its members through this
     * field.
     */
    @JvmField val a = androidx.compose.material3.ButtonDefaults

    /** buttonColors(containerColor, contentColor, disabledContainerColor); disabledContentColor is always its default. */
    fun a(
        containerColor: Long, contentColor: Long, disabledContainerColor: Long, composer: Composer, default: Int,
    ): androidx.compose.material3.ButtonColors {
        // The bits are 0 containerColor, 1 contentColor, 2 disabledContainerColor. For example,
        // `default = 3` keeps the default container and content colours and uses only the
        // argument's disabled container colour.
        fun d(bit: Int) = default and (1 shl bit) != 0
        return run(composer) {
            // The defaults are read from a `buttonColors()` built for the current theme, which is
            // why this needs the composer.
            val defaults = androidx.compose.material3.ButtonDefaults.buttonColors()
            androidx.compose.material3.ButtonDefaults.buttonColors(
                containerColor = if (d(0)) defaults.containerColor else containerColor.color,
                contentColor = if (d(1)) defaults.contentColor else contentColor.color,
                disabledContainerColor = if (d(2)) defaults.disabledContainerColor else disabledContainerColor.color,
            )
        }
    }

    /**
     * `defaultOutlinedButtonColors` is an extension on `ColorScheme` declared inside
     * `ButtonDefaults`, so `with` is needed to bring it into scope for the given scheme.
     */
    fun b(scheme: ColorScheme): androidx.compose.material3.ButtonColors =
        with(androidx.compose.material3.ButtonDefaults) { scheme.defaultOutlinedButtonColors }

    /**
     * `Dp.value` gives the minimum width as a bare count of dp, to match the Float dp parameters
     * used throughout this file.
     */
    @JvmField val c: Float = androidx.compose.material3.ButtonDefaults.MinWidth.value
    /**
     * The minimum height, also as a bare count of dp.
     */
    @JvmField val d: Float = androidx.compose.material3.ButtonDefaults.MinHeight.value

    /**
     * buttonColors(containerColor, contentColor, disabledContainerColor) with disabledContentColor left
     * out; [default] bit 0 containerColor, 1 contentColor, 2 disabledContainerColor, 3 disabledContentColor.
     */
}

/** ButtonColors.copy (an Unspecified colour keeps the current one). */
fun androidx.compose.material3.ButtonColors.a(
    containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long,
) = copy(containerColor.color, contentColor.color, disabledContainerColor.color, disabledContentColor.color)

/** ColorScheme.fromToken with the token as R8 unboxed it: ColorSchemeKeyTokens' ordinal + 1. */
fun f0_2.c(token: Int, scheme: ColorScheme): Long =
    scheme.fromToken(androidx.compose.material3.tokens.ColorSchemeKeyTokens.values()[token - 1]).packed

/** ColorScheme.defaultFilterChipColorsCached */
var ColorScheme.N: androidx.compose.material3.SelectableChipColors?
    get() = defaultFilterChipColorsCached
    set(value) { defaultFilterChipColorsCached = value }

// SelectableChipColors' 13 colours in declaration order, read through its internal per-state getters.
val androidx.compose.material3.SelectableChipColors.a get() = containerColor(enabled = true, selected = false).packed

/**
 * Getters `a` to `d` read the enabled, unselected state and `e` to `h` the disabled, unselected
 * state, each in the order container, label, leading icon, trailing icon.
 */
val androidx.compose.material3.SelectableChipColors.b get() = labelColor(enabled = true, selected = false).packed

val androidx.compose.material3.SelectableChipColors.c get() = leadingIconContentColor(enabled = true, selected = false).packed

val androidx.compose.material3.SelectableChipColors.d get() = trailingIconContentColor(enabled = true, selected = false).packed

val androidx.compose.material3.SelectableChipColors.e get() = containerColor(enabled = false, selected = false).packed

val androidx.compose.material3.SelectableChipColors.f get() = labelColor(enabled = false, selected = false).packed

val androidx.compose.material3.SelectableChipColors.g get() = leadingIconContentColor(enabled = false, selected = false).packed

val androidx.compose.material3.SelectableChipColors.h get() = trailingIconContentColor(enabled = false, selected = false).packed

/**
 * Among the selected getters, only the container colour is read in both states: `i` enabled and
 * `j` disabled. `k` to `m` read the label and icon colours of the enabled, selected state only.
 */
val androidx.compose.material3.SelectableChipColors.i get() = containerColor(enabled = true, selected = true).packed

val androidx.compose.material3.SelectableChipColors.j get() = containerColor(enabled = false, selected = true).packed

val androidx.compose.material3.SelectableChipColors.k get() = labelColor(enabled = true, selected = true).packed

val androidx.compose.material3.SelectableChipColors.l get() = leadingIconContentColor(enabled = true, selected = true).packed

val androidx.compose.material3.SelectableChipColors.m get() = trailingIconContentColor(enabled = true, selected = true).packed

/**
 * Runs a lowered button content (a ComposableLambda, or a class implementing the Function3) with the
 * row scope the lowered code names (y.u0_2). A Kotlin cast to a three-argument function type refuses a
 * ComposableLambda: it counts as a two-argument function, the first type it implements.
 */
@Composable
@Suppress("UNCHECKED_CAST")
internal fun rowContent(content: Any) {
    // The `ComposableLambda` check must come first, because the cast in the other branch would
    // fail for it. Both branches pass `y.u0_2` as the receiver, the composer of the current
    // composition, and 0 as the changed bits.
    if (content is androidx.compose.runtime.internal.ComposableLambda) content.invoke(y.u0_2, androidx.compose.runtime.currentComposer, 0)
    else (content as Function3<Any?, Composer, Int, Any?>).invoke(y.u0_2, androidx.compose.runtime.currentComposer, 0)
}
