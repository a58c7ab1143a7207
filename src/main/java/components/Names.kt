@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package components

import androidx.compose.material.icons.filled.Edit

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.Composer

/** n.sp */
val Int.scaledSp: TextUnit get() = this.sp

/** Stand-in for an unidentified three-argument library composable whose restart lambda was copied. */
fun ItemLayout(item: content.ContentItem, selection: text.TextSelection, handle: layout.LayoutHandle, composer: Composer, changed: Int) {
    item.Layout(selection, handle, composer, changed)
}

/** The toolbar's icon when nothing is selected. */
fun idleIcon(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Edit
