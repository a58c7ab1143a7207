@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package h2

import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

typealias q_2 = androidx.compose.ui.text.input.PasswordVisualTransformation

// Compose ui-text's input classes under their obfuscated names.

typealias w = TextFieldValue

typealias p_2 = OffsetMapping

/** TextFieldValue.selection, as TextRange's packed Long */
val TextFieldValue.b: Long get() = selection.packedValue

/** OffsetMapping.originalToTransformed */
fun OffsetMapping.j(offset: Int): Int = originalToTransformed(offset)
