/*
 * Converts between Compose Color and its packed Long form, and builds solid, linear and radial
 * brushes from packed colours and offsets. It also sets a graphics layer's rotation.
 */
package f1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

// Compose graphics under their obfuscated names; a colour is Color's packed Long.

typealias s_2 = Color

/** Boxes a packed colour. */
fun s_2(value: Long): Color = Color(value.toULong())

/**
 * Color.value is a ULong. toLong keeps its bits unchanged, so s_2 turns these Longs back into the
 * same colours.
 */
val Color.Companion.b: Long get() = Black.value.toLong()

val Color.Companion.c: Long get() = White.value.toLong()

val Color.Companion.f: Long get() = Transparent.value.toLong()

val Color.Companion.g: Long get() = Unspecified.value.toLong()

/** color.copy(alpha = alpha) */
fun Color.Companion.c(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** Color(ARGB), packed */
object g0_2 {
    // Color(Long) reads the ARGB channels from the low 32 bits, so 0xFF000000 packs to opaque
    // black.
    fun c(argb: Long): Long = Color(argb).value.toLong()
}

typealias n0_2 = SolidColor

fun n0_2(color: Long) = SolidColor(Color(color.toULong()))

/** GraphicsLayerScope, and its rotationZ set as `e` */
typealias i0_2 = androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * Sets the layer's rotation about its z axis, in degrees.
 */
fun androidx.compose.ui.graphics.GraphicsLayerScope.e(rotationZ: Float) { this.rotationZ = rotationZ }

/** Brush; linearGradient(colors, start, end) under LinearGradient's constructor shape (colors, stops, start, end). */
typealias a0_2 = Brush

/**
 * With stops, each stop is paired with the colour at the same index; zip drops any extra entries
 * on the longer list.
 */
fun a0_2(colors: List<Color>, stops: List<Float>?, start: androidx.compose.ui.geometry.Offset, end: androidx.compose.ui.geometry.Offset): Brush =
    if (stops == null) Brush.linearGradient(colors, start, end)
    else Brush.linearGradient(*stops.zip(colors).toTypedArray(), start = start, end = end)

typealias l0_2 = androidx.compose.ui.graphics.Shape

/**
 * Same as above, but the offsets come packed. The cast holds because linearGradient builds a
 * LinearGradient, even though its declared type is Brush.
 */
fun a0_2(colors: List<Color>, stops: List<Float>?, start: Long, end: Long): androidx.compose.ui.graphics.LinearGradient =
    (if (stops == null) Brush.linearGradient(colors, offsetOfPacked(start), offsetOfPacked(end))
    else Brush.linearGradient(*stops.zip(colors).toTypedArray(), start = offsetOfPacked(start), end = offsetOfPacked(end)))
        as androidx.compose.ui.graphics.LinearGradient

typealias f0_2 = androidx.compose.ui.graphics.RadialGradient

/**
 * The centre arrives packed. The cast relies on radialGradient building a RadialGradient.
 */
fun f0_2(colors: List<Color>, center: Long, radius: Float): androidx.compose.ui.graphics.RadialGradient =
    Brush.radialGradient(colors, offsetOfPacked(center), radius) as androidx.compose.ui.graphics.RadialGradient

/** a Color's packed value */
val Color.a: Long get() = value.toLong()

/**
 * The high 32 bits are x and the low 32 are y. toInt keeps only the low word after the shift, so
 * shr and ushr give the same x.
 */
private fun offsetOfPacked(packed: Long) =
    androidx.compose.ui.geometry.Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
