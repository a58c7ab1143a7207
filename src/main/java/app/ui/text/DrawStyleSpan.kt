/*
 * Each time a TextPaint is updated, the span's e_2 style is copied onto it. The g_2.a instance
 * selects a plain fill. An h instance selects a stroke built from its width, miter, join and cap
 * fields. Any other style leaves the paint untouched.
 */
package app.ui.text

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import h1.e_2
import h1.g_2
import h1.h
import h1.a
import h1.b
import h1.c
import h1.d

// Applies a fill or stroke draw style to the text paint
class DrawStyleSpan(val drawStyle: e_2) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(paint: TextPaint?) {
        // A null paint returns at once, so nothing is modified.
        if (paint == null) return
        when (val style: e_2 = drawStyle) {
            // Matched by equality with the g_2.a instance; only the paint style changes, and
            // earlier stroke settings remain.
            g_2.a ->
                paint.style = Paint.Style.FILL

            is h -> {
                paint.style       = Paint.Style.STROKE
                paint.strokeWidth = style.a
                paint.strokeMiter = style.b
                // Join codes 0, 1 and 2 map to miter, round and bevel; any other code, such as 5,
                // falls back to miter.
                paint.strokeJoin = when (style.d) {
                    0    -> Paint.Join.MITER
                    1    -> Paint.Join.ROUND
                    2    -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }
                // Cap codes follow the same scheme: 0 is butt, 1 is round, 2 is square, and
                // anything else is butt.
                paint.strokeCap = when (style.c) {
                    0    -> Paint.Cap.BUTT
                    1    -> Paint.Cap.ROUND
                    2    -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }
                // Clears any path effect already on the paint before the stroke is drawn.
                paint.pathEffect = null
            }
            else -> Unit
        }
    }
}
