/*
 * Reads and writes PnsProto in protobuf wire format, with field numbers 1, 2 and 3 for the FCM
 * token, PNS ID and subscribed token. Under proto3 rules a field equal to its empty default is
 * neither written nor counted in the size, and decode leaves absent fields empty. Unknown tags are
 * gathered during decode and written back after the known fields, so a round trip keeps data from
 * other schema versions. encodedSize has to stay in step with both encode methods.
 */
package app.push

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

public class PnsProtoAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: PnsProto?,
  sourceFile: String?,
) : ProtoAdapter<PnsProto>(
  fieldEncoding,
  type,
  typeUrl,
  syntax,
  identity,
  sourceFile
) {
  override fun encodedSize(`value`: PnsProto): Int {
    var size = value.unknownFields.size
    // Example: a 5-character ASCII token adds 1 tag byte, 1 length byte and 5 data bytes, so 7.
    size += if (value.fcmToken != "") STRING.encodedSizeWithTag(1, value.fcmToken) else 0
    size += if (value.pnsId != "") STRING.encodedSizeWithTag(2, value.pnsId) else 0
    size += if (value.subscribedToken != "") STRING.encodedSizeWithTag(3, value.subscribedToken) else 0
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: PnsProto) {
    if (value.fcmToken != "") STRING.encodeWithTag(writer, 1, value.fcmToken)
    if (value.pnsId != "") STRING.encodeWithTag(writer, 2, value.pnsId)
    if (value.subscribedToken != "") STRING.encodeWithTag(writer, 3, value.subscribedToken)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * ReverseProtoWriter fills from the end, so writing unknown fields first and field 1 last gives
   * the same byte order as the forward encode.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: PnsProto) {
    writer.writeBytes(value.unknownFields)
    if (value.subscribedToken != "") STRING.encodeWithTag(writer, 3, value.subscribedToken)
    if (value.pnsId != "") STRING.encodeWithTag(writer, 2, value.pnsId)
    if (value.fcmToken != "") STRING.encodeWithTag(writer, 1, value.fcmToken)
  }

  override fun decode(reader: ProtoReader): PnsProto {
    var fcmToken: String = ""
    var pnsId: String = ""
    var subscribedToken: String = ""
    // forEachTag calls the block once per tag and returns the bytes that readUnknownField
    // collected.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // A repeated tag overwrites the earlier value, so the last occurrence wins.
        1 -> fcmToken = STRING.decode(reader)
        2 -> pnsId = STRING.decode(reader)
        3 -> subscribedToken = STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return PnsProto(
      fcmToken = fcmToken,
      pnsId = pnsId,
      subscribedToken = subscribedToken,
      unknownFields = unknownFields
    )
  }

  /**
   * Redaction only drops unknown fields; all three strings are kept.
   */
  override fun redact(`value`: PnsProto): PnsProto = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
