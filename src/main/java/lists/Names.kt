@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package lists


typealias AlignmentSpec = androidx.compose.foundation.layout.Arrangement.Horizontal

typealias SpacingSpec = androidx.compose.foundation.layout.Arrangement.Vertical

typealias ListLayoutState = androidx.compose.foundation.layout.PaddingValues
