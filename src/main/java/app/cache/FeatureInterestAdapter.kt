/*
 * Converts FeatureInterestProto to and from protobuf bytes: field 1 carries the statuses map as
 * string-to-string entries, and every other field is kept as raw unknown bytes that are written
 * back after the map. Decoding, both encode paths and size measurement share one lazily built map
 * adapter.
 */
package app.cache

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import kotlin.reflect.KClass

class FeatureInterestAdapter(encoding: FieldEncoding, type: KClass<*>, syntax: Syntax) : ProtoAdapter<FeatureInterestProto>(encoding, type, "type.googleapis.com/FeatureInterestProto", syntax, null, "com/opera/velmerix/model/interests/feature_interest_proto.proto") {

   /**
    * Built on first use; on decode each call reads one map entry, and on encode it writes one
    * tagged entry per key.
    */
   val statusesAdapter: ProtoAdapter<Map<String, String>> by lazy {
      ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
   }

   override fun decode(reader: ProtoReader): FeatureInterestProto {
      val statuses = LinkedHashMap<String, String>()
      val token = reader.beginMessage()

      while(true) {
         val tag: Int
         tag = reader.nextTag()
         // nextTag returns -1 once the message ends; the skipped fields gathered so far become
         // unknownFields.
         if(tag == -1) {
            val unknownFields = reader.endMessageAndGetUnknownFields(token)
            return FeatureInterestProto(statuses, unknownFields)
         }
         if(tag != 1) {
            reader.readUnknownField(tag)
            continue
         }
         // Each tag-1 occurrence holds one entry, so putAll accumulates them; a repeated key keeps
         // the later value, e.g. x=a then x=b leaves x=b.
         statuses.putAll(this.statusesAdapter.decode(reader))
      }
   }

   override fun encode(writer: ProtoWriter, value: FeatureInterestProto) {
      this.statusesAdapter.encodeWithTag(writer, 1, value.statuses)
      // Unknown fields are appended unchanged after the map entries.
      writer.writeBytes(value.unknownFields)
   }

   override fun encodedSize(value: FeatureInterestProto): Int {
      val size: Int = value.unknownFields.size
      return this.statusesAdapter.encodedSizeWithTag(1, value.statuses) + size
   }

    /**
     * Only the unknown fields are dropped; statuses are kept as they are.
     */
    override fun redact(value: FeatureInterestProto): FeatureInterestProto {
        return value.copy(unknownFields = ByteString.EMPTY)
    }

    /**
     * The reverse writer fills from the end, so writing unknown fields first places them after the
     * map, giving the same layout as the forward encode.
     */
    override fun encode(writer: ReverseProtoWriter, value: FeatureInterestProto) {
        writer.writeBytes(value.unknownFields)
        statusesAdapter.encodeWithTag(writer, 1, value.statuses)
    }
}
