@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package counters

import android.os.Parcel

/** Stand-in for a media3 metadata entry (guessed, not identified) read from a Parcel, with a count read after it. */
class ParcelableEntryF(@Suppress("UNUSED_PARAMETER") parcel: Parcel) {
    var count: Int = 0
}
