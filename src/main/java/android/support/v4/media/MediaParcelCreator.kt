/*
 * Rebuilds media objects from a Parcel through one Parcelable.Creator whose kind number chooses
 * the type. createFromParcel reads that type and newArray allocates a matching array of nulls, so
 * both methods are driven by the same kind. Most kinds hand the parcel to the target type's own
 * Parcel constructor. Kinds 3, 4, 5, 11, 23, 26 and 27 read their fields inline, in a fixed order
 * that has to match how the object was written. Any kind outside 0 to 28 falls through to
 * ParcelImpl.CREATOR and ParcelImpl arrays.
 */
package android.support.v4.media

import android.media.MediaDescription
import android.os.Parcel
import android.os.Parcelable

import androidx.media3.extractor.metadata.dvbsi.AppInfoTable
import androidx.media3.extractor.metadata.mp4.SlowMotionData
import androidx.versionedparcelable.ParcelImpl

import com.google.common.collect.ImmutableList

import results.ParcelableEntryD
import results.ParcelableEntryE
import counters.ParcelableEntryF
import frames.ParcelableEntryI
import frames.ParcelableEntryJ
import frames.ParcelableEntryK
import frames.ParcelableEntryL
import frames.ParcelableEntryM
import frames.ParcelableEntryN
import frames.ParcelableEntryO
import frames.ParcelableEntryP
import frames.PlayerViewModel
import frames.ParcelableEntryQ
import frames.ParcelableEntryR
import segments.ParcelableEntryS
import segments.ParcelableEntryV
import items.ParcelableEntryG
import items.ParcelableEntryH
import entries.ParcelableEntryA
import extras.ParcelableEntryB
import extras.ParcelableEntryC
import remote.SessionTokenImpl
import remote.ISessionController
import remote.SessionControllerProxy
import remote.SessionTokenHolder

/**
 * One instance serves one kind, fixed at construction and read on every call; for example, an
 * instance made with kind 27 only ever reads SlowMotionData.Segment values.
 */
class MediaParcelCreator(@JvmField val kind: Int) : Parcelable.Creator<Any?> {
    override fun createFromParcel(parcel: Parcel): Any? {
        when (kind) {
            0 -> return MediaBrowserCompat.MediaItem(parcel)
            1 -> {
                // Reads through the platform MediaDescription creator first, then converts that
                // result into the compat type.
                return MediaDescriptionCompat.fromMediaDescription(
                    MediaDescription.CREATOR.createFromParcel(parcel)
                )
            }

            2 -> return MediaMetadataCompat(parcel)
            3 -> {
                // Reads must follow the writer's order: the int first, then the float.
                val rating = parcel.readInt()
                val position = parcel.readFloat()
                val estimate = RatingCompat(rating, position)
                return estimate
            }

            4 -> {
                val sessionToken = SessionTokenImpl()
                // readStrongBinder may yield null; in that case the let block is skipped and the
                // token's controller is set to null.
                val playerView = parcel.readStrongBinder()
                val filter = SessionTokenHolder.code
                val retrieved = playerView?.let { binder ->
                    val attached = binder.queryLocalInterface(ISessionController.DESCRIPTOR)
                    if (attached != null && attached is ISessionController) {
                        attached as ISessionController
                    } else {
                        SessionControllerProxy().apply {
                            remote = binder
                        }
                    }
                }
                sessionToken.controller = retrieved
                return sessionToken
            }

            5 -> {
                // The string is read before the int even though AppInfoTable takes the int first;
                // a null string makes the !! throw NullPointerException.
                val label = parcel.readString()!!
                val scale = parcel.readInt()
                val filter = AppInfoTable(scale, label)
                return filter
            }

            6 -> return ParcelableEntryA(parcel)
            7 -> return ParcelableEntryB(parcel)
            8 -> return ParcelableEntryC(parcel)
            9 -> return ParcelableEntryD(parcel)
            10 -> return ParcelableEntryE(parcel)
            11 -> {
                val entry = ParcelableEntryF(parcel)
                // ParcelableEntryF's constructor consumes its own fields first and count is the
                // next int after them, so this read must stay after the constructor.
                entry.count = parcel.readInt()
                return entry
            }

            12 -> return ParcelableEntryG(parcel)
            13 -> return ParcelableEntryH(parcel)
            14 -> return ParcelableEntryI(parcel)
            15 -> return ParcelableEntryJ(parcel)
            16 -> return ParcelableEntryK(parcel)
            17 -> return ParcelableEntryL(parcel)
            18 -> return ParcelableEntryM(parcel)
            19 -> return ParcelableEntryN(parcel)
            20 -> return ParcelableEntryO(parcel)
            21 -> return ParcelableEntryP(parcel)
            22 -> return PlayerViewModel(parcel)
            23 -> {
                // The first string must be non-null and the second may be null; a missing string
                // array throws at !!, and ImmutableList.copyOf rejects null elements with
                // NullPointerException.
                val string = parcel.readString()!!
                val label = parcel.readString()
                val list = parcel.createStringArray()!!
                val text = ImmutableList.copyOf(list)
                val entry = ParcelableEntryQ(string, label, text)
                return entry
            }

            24 -> return ParcelableEntryR(parcel)
            25 -> return ParcelableEntryS(parcel)
            // Kind 26 builds SlowMotionData and kind 27 builds SlowMotionData.Segment. List elements
            // are loaded with SlowMotionData.Segment's class loader.
            26 -> {
                val extra = ArrayList<SlowMotionData.Segment>()
                parcel.readList(extra, SlowMotionData.Segment::class.java.classLoader)
                return SlowMotionData(extra)
            }

            27 -> {
                // Two longs and then an int, read in the same order the Segment constructor takes
                // them.
                val title = parcel.readLong()
                val sub = parcel.readLong()
                val player = parcel.readInt()
                return SlowMotionData.Segment(title, sub, player)
            }

            28 -> return ParcelableEntryV(parcel)
            else -> return ParcelImpl.CREATOR.createFromParcel(parcel)
        }
    }

    /**
     * Returns size nulls typed for the kind that createFromParcel builds; for example, kind 3 with
     * size 4 gives an Array<RatingCompat?> of four nulls.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return when (kind) {
            0 -> arrayOfNulls<MediaBrowserCompat.MediaItem>(size)
            1 -> arrayOfNulls<MediaDescriptionCompat>(size)
            2 -> arrayOfNulls<MediaMetadataCompat>(size)
            3 -> arrayOfNulls<RatingCompat>(size)
            4 -> arrayOfNulls<SessionTokenImpl>(size)
            5 -> arrayOfNulls<AppInfoTable>(size)
            6 -> arrayOfNulls<ParcelableEntryA>(size)
            7 -> arrayOfNulls<ParcelableEntryB>(size)
            8 -> arrayOfNulls<ParcelableEntryC>(size)
            9 -> arrayOfNulls<ParcelableEntryD>(size)
            10 -> arrayOfNulls<ParcelableEntryE>(size)
            11 -> arrayOfNulls<ParcelableEntryF>(size)
            12 -> arrayOfNulls<ParcelableEntryG>(size)
            13 -> arrayOfNulls<ParcelableEntryH>(size)
            14 -> arrayOfNulls<ParcelableEntryI>(size)
            15 -> arrayOfNulls<ParcelableEntryJ>(size)
            16 -> arrayOfNulls<ParcelableEntryK>(size)
            17 -> arrayOfNulls<ParcelableEntryL>(size)
            18 -> arrayOfNulls<ParcelableEntryM>(size)
            19 -> arrayOfNulls<ParcelableEntryN>(size)
            20 -> arrayOfNulls<ParcelableEntryO>(size)
            21 -> arrayOfNulls<ParcelableEntryP>(size)
            22 -> arrayOfNulls<PlayerViewModel>(size)
            23 -> arrayOfNulls<ParcelableEntryQ>(size)
            24 -> arrayOfNulls<ParcelableEntryR>(size)
            25 -> arrayOfNulls<ParcelableEntryS>(size)
            26 -> arrayOfNulls<SlowMotionData>(size)
            27 -> arrayOfNulls<SlowMotionData.Segment>(size)
            28 -> arrayOfNulls<ParcelableEntryV>(size)
            else -> arrayOfNulls<ParcelImpl>(size)
        }
    }
}
