/*
 * Holds a reply to a method-decoding request as an immutable proto3 message: a title, an optional
 * message, a list of actions, and optional positive and negative action labels. It also converts
 * the reply to and from the wire format. The companion ADAPTER does all sizing, encoding, decoding
 * and redaction, while the class only stores, compares, hashes and prints fields. Decoding
 * collects tags in any order into local variables and then calls the constructor, which wraps the
 * action list with immutableCopyOf. Tags the adapter does not recognise are kept in unknownFields
 * and written back on encode, so a round trip keeps them.
 */
package com.opera.ls.rpc.method_decoder.v1

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * title uses OMIT_IDENTITY, so an empty title is the proto3 default and is never written. message
 * stays nullable, so an absent message and an empty one remain distinct.
 */
class DecodeMethodResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY
    )
    val title: String = "",

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1
    )
    val message: String? = null,

    actions: List<Action> = emptyList(),

    positive_action: String? = null,

    negative_action: String? = null,

    unknownFields: ByteString = ByteString.EMPTY
) : Message<DecodeMethodResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * In JSON this field is named positiveAction, while the Kotlin property keeps the underscore.
   */
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 3,
      jsonName = "positiveAction"
  )
  val positive_action: String? = positive_action

  @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 4,
      jsonName = "negativeAction"
  )
  val negative_action: String? = negative_action

  @field:WireField(
      tag = 3,
      adapter = "com.opera.ls.rpc.method_decoder.v1.Action#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 2
  )
  /**
   * Although declared last, schemaIndex 2 places actions between message and positive_action in
   * schema order.
   */
  val actions: List<Action> = immutableCopyOf("actions", actions)

  @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
  )
  /**
   * Kotlin callers cannot see this method, and it always throws AssertionError; use copy to derive
   * a changed message.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DecodeMethodResponse) return false
    // unknownFields count toward equality, so two replies with equal known fields but different
    // retained unknown tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (title != other.title) return false
    if (message != other.message) return false
    if (actions != other.actions) return false
    if (positive_action != other.positive_action) return false
    if (negative_action != other.negative_action) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, with 0 meaning not yet computed. A reply whose real
    // hash is 0 is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + title.hashCode()
      result = result * 37 + (message?.hashCode() ?: 0)
      result = result * 37 + actions.hashCode()
      result = result * 37 + (positive_action?.hashCode() ?: 0)
      result = result * 37 + (negative_action?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // title is always printed, even when empty, but null optionals and an empty actions list are
    // left out. For example, title "A" alone prints DecodeMethodResponse{title=A}.
    result += """title=${sanitize(title)}"""
    if (message != null) result += """message=${sanitize(message)}"""
    if (actions.isNotEmpty()) result += """actions=$actions"""
    if (positive_action != null) result += """positive_action=${sanitize(positive_action)}"""
    if (negative_action != null) result += """negative_action=${sanitize(negative_action)}"""
    return result.joinToString(prefix = "DecodeMethodResponse{", separator = ", ", postfix = "}")
  }

  /**
   * The values go back through the constructor, so the actions list is wrapped again by
   * immutableCopyOf.
   */
  fun copy(
    title: String = this.title,
    message: String? = this.message,
    actions: List<Action> = this.actions,
    positive_action: String? = this.positive_action,
    negative_action: String? = this.negative_action,
    unknownFields: ByteString = this.unknownFields
  ): DecodeMethodResponse = DecodeMethodResponse(title, message, actions, positive_action, negative_action, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DecodeMethodResponse> = object : ProtoAdapter<DecodeMethodResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      DecodeMethodResponse::class, 
      "type.googleapis.com/method_decoder.v1.DecodeMethodResponse", 
      Syntax.PROTO_3, 
      null, 
      "method_decoder.proto"
    ) {
      // This must match encode field for field. title counts only when non-empty, null strings add
      // nothing, and the retained unknown bytes are included.
      override fun encodedSize(`value`: DecodeMethodResponse): Int {
        var size = value.unknownFields.size
        if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
        size += Action.ADAPTER.asRepeated().encodedSizeWithTag(3, value.actions)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.positive_action)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.negative_action)
        return size
      }

      // Fields are written in ascending tag order, followed by the unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: DecodeMethodResponse) {
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        Action.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.actions)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.positive_action)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.negative_action)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end. Writing the unknown bytes first and the
      // tags in descending order gives the same byte layout as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, `value`: DecodeMethodResponse) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.negative_action)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.positive_action)
        Action.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.actions)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
      }

      override fun decode(reader: ProtoReader): DecodeMethodResponse {
        // Each local starts at its proto3 default, which stays in place if the tag never appears.
        var title: String = ""
        var message: String? = null
        val actions = mutableListOf<Action>()
        var positive_action: String? = null
        var negative_action: String? = null
        // forEachTag visits every field and returns the bytes that readUnknownField collected for
        // unrecognised tags.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a scalar tag repeats, each occurrence overwrites the last, so the final value
            // wins.
            1 -> title = ProtoAdapter.STRING.decode(reader)
            2 -> message = ProtoAdapter.STRING.decode(reader)
            // Each occurrence of tag 3 appends one Action, keeping input order.
            3 -> actions.add(Action.ADAPTER.decode(reader))
            4 -> positive_action = ProtoAdapter.STRING.decode(reader)
            5 -> negative_action = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DecodeMethodResponse(
          title = title, 
          message = message, 
          actions = actions, 
          positive_action = positive_action, 
          negative_action = negative_action, 
          unknownFields = unknownFields
        )
      }

      // The actions are redacted one by one through Action.ADAPTER and unknownFields are cleared;
      // the string fields are kept unchanged.
      override fun redact(`value`: DecodeMethodResponse): DecodeMethodResponse = value.copy(
        actions = value.actions.redactElements(Action.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
