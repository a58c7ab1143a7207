/*
 * Short aliases and accessors over Compose text layout types; the suppressions let TextRange's
 * internal packed-Long constructor be called.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package b2

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle

typealias z_2 = androidx.compose.ui.text.TextStyle

typealias y_2 = TextRange

/** TextRange.max of a packed TextRange */
fun TextRange.Companion.d(packed: Long): Int = TextRange(packed).max

/**
 * Chained with a and c, this reads a layout result's original text: result.a_3.a.c.
 */
val TextLayoutResult.a_3: TextLayoutInput get() = layoutInput

val TextLayoutInput.a: AnnotatedString get() = text

val AnnotatedString.c: String get() = text

/** TextLayoutResult.getBoundingBox */
fun TextLayoutResult.b(offset: Int) = getBoundingBox(offset)
