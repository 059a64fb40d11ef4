/*
 * Parcelable wrapper that writes only the lazily produced byte array to a parcel. The serialized
 * container is never written, so CREATOR restores it as null.
 */
package app.serial

import android.os.Parcel
import android.os.Parcelable

import com.arkivanov.essenty.statekeeper.SerializableContainer as SerializedValue
class ParcelableValue(
    serialized: SerializedValue?,
    @JvmField val bytes: Lazy<ByteArray?>
) : Parcelable {
    @JvmField
    val serialized: SerializedValue? = serialized

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Reading bytes.value here forces the lazy computation on the first write.
        dest.writeByteArray(bytes.value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableValue?> = SerializedValueCreator()
    }
}
