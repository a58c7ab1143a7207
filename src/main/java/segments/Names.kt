@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package segments

import android.os.Parcel

// Stand-ins for media3 metadata entries (guessed, not identified) that a merged Parcelable.Creator builds from a Parcel.

class ParcelableEntryS(@Suppress("UNUSED_PARAMETER") parcel: Parcel)

class ParcelableEntryV(@Suppress("UNUSED_PARAMETER") parcel: Parcel)
