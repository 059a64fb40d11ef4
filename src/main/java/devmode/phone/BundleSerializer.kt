/*
 * Stores an Android Bundle as one string. serialize writes the bundle into a pooled Parcel,
 * marshals its bytes and encodes them with Base64Text. deserialize decodes the string, unmarshals
 * it, rewinds and reads the bundle back. Both directions pass the same mode value to Base64Text,
 * so the output of one is the input of the other.
 */
package devmode.phone

import android.os.Bundle
import android.os.Parcel
import codec.Base64Text
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import serialkit.SerialDescriptors

object BundleSerializer : KSerializer<Bundle> {

	override val descriptor: SerialDescriptor = SerialDescriptors.named("Bundle")

	override fun serialize(encoder: Encoder, value: Bundle) {
		val parcel = Parcel.obtain()
		value.writeToParcel(parcel, 0)
		encoder.encodeString(Base64Text.encode(11, parcel.marshall()))
		parcel.recycle()
	}

	override fun deserialize(decoder: Decoder): Bundle {
		val bytes: ByteArray = Base64Text.decode(11, decoder.decodeString())
		val parcel = Parcel.obtain()
		parcel.unmarshall(bytes, 0, bytes.size)
		// Read from the start of the restored data.
		parcel.setDataPosition(0)
		val bundle = Bundle.CREATOR.createFromParcel(parcel)
		parcel.recycle()
		return bundle!!
	}
}
