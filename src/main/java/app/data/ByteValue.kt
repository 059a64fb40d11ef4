/*
 * Wraps a byte array as a Parcelable value that is compared, hashed and printed by its content; it
 * travels as one parcel byte array and is read back through ByteArrayCreator.
 */
package app.data

import android.os.Parcel
import android.os.Parcelable

data class ByteValue(val bytes: ByteArray) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ByteValue> = ByteArrayCreator()

        val Empty = ByteValue(bytes = ByteArray(0))

    }

    override fun describeContents() = 0

    /**
     * A data class compares array properties by reference by default, so contentEquals makes equal
     * bytes equal values.
     */
    override fun equals(other: Any?) =
        this === other ||
            other != null &&
            javaClass == other.javaClass &&
            bytes.contentEquals((other as ByteValue).bytes)

    override fun hashCode() = bytes.contentHashCode()

    override fun toString() = bytes.toHexString()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeByteArray(bytes)
    }

}
