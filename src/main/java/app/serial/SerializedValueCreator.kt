/*
 * Rebuilds a ParcelableValue from a parcel, using an already-evaluated lazy that holds the read
 * bytes (which may be null) and no serialized container.
 */
package app.serial

import android.os.Parcel
import android.os.Parcelable

class SerializedValueCreator : Parcelable.Creator<ParcelableValue?> {
    override fun createFromParcel(parcel: Parcel): ParcelableValue? {
        val bytes = lazyOf(parcel.createByteArray())
        return ParcelableValue(null, bytes)
    }

    override fun newArray(size: Int): Array<ParcelableValue?> {
        return arrayOfNulls(size)
    }
}
