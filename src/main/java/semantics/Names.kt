@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package semantics

import androidx.compose.ui.semantics.SemanticsPropertyKey

typealias ScrollAxisRange = androidx.compose.ui.semantics.ScrollAxisRange

typealias SemanticsActions = androidx.compose.ui.semantics.SemanticsActions

typealias SemanticsConfiguration = androidx.compose.ui.semantics.SemanticsConfiguration

typealias SemanticsProperties = androidx.compose.ui.semantics.SemanticsProperties

/** AccessibilityAction(label, action) for a scrollBy action */
fun AccessibilityAction(label: String?, action: Any?) =
    androidx.compose.ui.semantics.AccessibilityAction(label, action as (Float, Float) -> Boolean)

/** config[key] = value */
fun <T> SemanticsPropertyKey<T>.assign(config: androidx.compose.ui.semantics.SemanticsConfiguration, value: T) = config.set(this, value)

/** the scroll semantics' keys under their lower-case names (a vertical scroll) */
val androidx.compose.ui.semantics.SemanticsProperties.isTraversalGroup get() = IsTraversalGroup

val androidx.compose.ui.semantics.SemanticsProperties.scrollAxisRange get() = VerticalScrollAxisRange

val androidx.compose.ui.semantics.SemanticsActions.scrollBy get() = ScrollBy
