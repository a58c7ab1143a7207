@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST",
)

@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package b0

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composer
import n0.run

// foundation's lazy layout under its obfuscated names.

typealias v_2 = LazyLayoutItemProvider

/** LazyLayoutItemProvider.Item(index, key), called with the lowered code's composer */
fun LazyLayoutItemProvider.e(index: Int, key: Any?, composer: Composer, changed: Int) = run(composer) { Item(index, key!!) }
