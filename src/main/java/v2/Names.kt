package v2

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.util.SparseArray
import android.util.TypedValue
import java.util.WeakHashMap

// core's ResourcesCompat colour-state-list cache under its obfuscated names. Its statics and key are private to
// ResourcesCompat, so the cache these names join is this package's own, of the same shape.

/** ColorStateListCacheKey(resources, theme); a = resources. */
data class l_2(@JvmField val a: Resources, val theme: Resources.Theme?)

/** The cache's statics: a = the reused TypedValue, b = key -> entries by id, c = the lock. */
object n_2 {
    @JvmField val a = ThreadLocal<TypedValue>()
    @JvmField val b = WeakHashMap<l_2, SparseArray<k>>()
    @JvmField val c = Any()
}

/** ColorStateListCacheEntry(value, configuration, theme): a = value, b = configuration, c = theme's hash (0 without). */
class k(@JvmField val a: ColorStateList, @JvmField val b: Configuration, theme: Resources.Theme?) {
    @JvmField val c: Int = theme?.hashCode() ?: 0
}
