/*
 * Immutable protobuf message holding a string-to-string statuses map plus any unknown field bytes,
 * serialized through the shared ADAPTER. Construction stores a copy of the map, equality and the
 * cached hash both cover statuses and unknown fields, and changes go through copy because no
 * builder exists.
 */
package app.cache

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

class FeatureInterestProto(statuses: Map<String, String>, unknownFields: ByteString = ByteString.EMPTY) : Message<FeatureInterestProto, Nothing>(ADAPTER, unknownFields) {

   val statuses: Map<String,String>

   constructor() : this(emptyMap()) {
   }

   init {
      // immutableCopyOf stores an unmodifiable copy, so later edits to the caller's map don't
      // change this message.
      this.statuses = immutableCopyOf("statuses", statuses)
   }

   fun copy(statuses: Map<String, String> = this.statuses, unknownFields: ByteString = this.unknownFields): FeatureInterestProto {
      return FeatureInterestProto(statuses, unknownFields)
   }

   override fun equals(other: Any?): Boolean {
      if(other === this) {
         return true
      }
      if(other !is FeatureInterestProto) {
         return false
      } else {
         val fields: ByteString = this.unknownFields
         if(fields != other.unknownFields) {
            return false
         } else if(this.statuses != other.statuses) {
            return false
         }
         return true
      }
   }

   public override fun hashCode(): Int {
      // The hash is cached in the Message base field, where 0 means not yet computed, so a result
      // of 0 is recomputed each call; e.g. unknown-field hash 2 and statuses hash 5 give 2*37+5 =
      // 79.
      var result: Int = this.hashCode
      if(result == 0) {
         result = this.unknownFields.hashCode()
         result = result * 37 + this.statuses.hashCode()
         this.hashCode = result
      }
      return result
   }

   /**
    * Always throws, so callers must use copy to derive changed messages.
    */
   override fun newBuilder(): Nothing {
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
   }

   override fun toString(): String {
      val parts = ArrayList<String>()
      // An empty map is left out, printing just FeatureInterestProto{}.
      if(this.statuses.isNotEmpty()) {
         parts.add("statuses=" + this.statuses)
      }
      return parts.joinToString(separator = ", ", prefix = "FeatureInterestProto{", postfix = "}")
   }

   companion object {
      /**
       * Length-delimited proto3 adapter, shared by all instances and handed to the Message base.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<FeatureInterestProto> = FeatureInterestAdapter(FieldEncoding.LENGTH_DELIMITED, FeatureInterestProto::class, Syntax.PROTO_3)
   }
}
