@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package components

import androidx.compose.runtime.Composer

/** Stand-in for an unidentified three-argument library composable whose restart lambda was copied. */
fun ItemLayout(item: content.ContentItem, selection: text.TextSelection, handle: layout.LayoutHandle, composer: Composer, changed: Int) {
    item.Layout(selection, handle, composer, changed)
}
