package h1

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

// Compose graphics' draw styles under their obfuscated names.

typealias e_2 = DrawStyle

/** Fill */
object g_2 {
    @JvmField val a: DrawStyle = Fill
}

/** Stroke: a = width, b = miter, c = cap (0 Butt, 1 Round, 2 Square), d = join (0 Miter, 1 Round, 2 Bevel). */
typealias h = Stroke

val Stroke.a: Float get() = width
val Stroke.b: Float get() = miter
val Stroke.c: Int get() = when (cap) { StrokeCap.Round -> 1; StrokeCap.Square -> 2; else -> 0 }
val Stroke.d: Int get() = when (join) { StrokeJoin.Round -> 1; StrokeJoin.Bevel -> 2; else -> 0 }
