@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package content

import androidx.compose.runtime.Composer

/** Stand-in for an unidentified library class a restart lambda passes on. */
interface ContentItem {
    fun Layout(selection: text.TextSelection, handle: layout.LayoutHandle, composer: Composer, changed: Int)
}
