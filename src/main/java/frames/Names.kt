@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package frames

import android.os.Parcel

// Stand-ins for media3 metadata entries (guessed, not identified) that a merged Parcelable.Creator builds from a Parcel.

class ParcelableEntryI(@Suppress("UNUSED_PARAMETER") parcel: Parcel)

class ParcelableEntryJ(@Suppress("UNUSED_PARAMETER") parcel: Parcel)

class ParcelableEntryK(@Suppress("UNUSED_PARAMETER") parcel: Parcel)

class ParcelableEntryL(@Suppress("UNUSED_PARAMETER") parcel: Parcel)

class ParcelableEntryM(@Suppress("UNUSED_PARAMETER") parcel: Parcel)

class ParcelableEntryN(@Suppress("UNUSED_PARAMETER") parcel: Parcel)

class ParcelableEntryO(@Suppress("UNUSED_PARAMETER") parcel: Parcel)

class ParcelableEntryP(@Suppress("UNUSED_PARAMETER") parcel: Parcel)

class ParcelableEntryR(@Suppress("UNUSED_PARAMETER") parcel: Parcel)

/** A metadata entry a merged Parcelable.Creator builds (not the app's view model; guessed, not identified) */
class PlayerViewModel(@Suppress("UNUSED_PARAMETER") parcel: Parcel)

/** TextInformationFrame(id, description, values) */
typealias ParcelableEntryQ = androidx.media3.extractor.metadata.id3.TextInformationFrame
