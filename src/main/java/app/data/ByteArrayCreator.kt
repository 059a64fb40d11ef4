/*
 * Rebuilds a ByteValue from the parcel's byte array, throwing when that array was written null.
 */
package app.data

import android.os.Parcel
import android.os.Parcelable

class ByteArrayCreator : Parcelable.Creator<ByteValue> {
    override fun createFromParcel(parcel: Parcel): ByteValue =
        ByteValue(parcel.createByteArray()!!)

    override fun newArray(size: Int) = arrayOfNulls<ByteValue>(size)
}
