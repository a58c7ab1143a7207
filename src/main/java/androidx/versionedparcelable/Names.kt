package androidx.versionedparcelable


/** ParcelImpl read from a parcel (its constructor is protected; its CREATOR calls it) */
fun ParcelImpl(parcel: android.os.Parcel): ParcelImpl = ParcelImpl.CREATOR.createFromParcel(parcel)
