/*
 * Defines an immutable protobuf message made of an action category, a title and an optional
 * subtitle, together with the adapter that sizes, encodes and decodes it. Category and title are
 * left out of the output when they hold their proto3 defaults, while subtitle is written whenever
 * it is non-null. Unrecognized category numbers and unknown tags are kept as unknown-field bytes
 * rather than dropped. Those bytes take part in equality and hashing and are written back on
 * encode, so a decode/encode round trip keeps them.
 */
package com.opera.ls.rpc.method_decoder.v1

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Category and title use OMIT_IDENTITY, so CATEGORY_UNSPECIFIED and an empty title are never
 * written. Subtitle is nullable, so an absent subtitle (null) stays distinct from an empty one.
 */
class Action(
  @field:WireField(
    tag = 1,
    adapter = "com.opera.ls.rpc.method_decoder.v1.Action${'$'}Category#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val category: Category = Category.CATEGORY_UNSPECIFIED,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val title: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  val subtitle: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Action, Nothing>(ADAPTER, unknownFields) {
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Action) return false
    // Unknown bytes count toward equality, so two messages with identical visible fields but
    // different retained unknown fields are unequal.
    if (unknownFields != other.unknownFields) return false
    if (category != other.category) return false
    if (title != other.title) return false
    if (subtitle != other.subtitle) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, and 0 means "not yet computed". A message whose hash
    // really is 0 is therefore recomputed on every call, which still gives the same value.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + category.hashCode()
      result = result * 37 + title.hashCode()
      result = result * 37 + (subtitle?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """category=$category"""
    result += """title=${sanitize(title)}"""
    // The title is always listed, but the subtitle appears only when non-null, for example
    // Action{category=CATEGORY_SEND, title=ab}.
    if (subtitle != null) result += """subtitle=${sanitize(subtitle)}"""
    return result.joinToString(prefix = "Action{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument not given keeps the current value, including the unknown-field bytes.
   */
  fun copy(
    category: Category = this.category,
    title: String = this.title,
    subtitle: String? = this.subtitle,
    unknownFields: ByteString = this.unknownFields,
  ): Action = Action(category, title, subtitle, unknownFields)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, so instances are built through the constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  enum class Category(
    override val `value`: Int,
  ) : WireEnum {
    CATEGORY_UNSPECIFIED(0),
    CATEGORY_SEND(1),
    CATEGORY_RECEIVE(2),
    CATEGORY_ALLOW(3),
    CATEGORY_APPROVE(4),
    CATEGORY_AUTHENTICATE(5),
    CATEGORY_BID(6),
    CATEGORY_BORROW(7),
    CATEGORY_BUY(8),
    CATEGORY_CLAIM(9),
    CATEGORY_CONNECT(10),
    CATEGORY_DELEGATE(11),
    CATEGORY_DEPOSIT(12),
    CATEGORY_MINT(13),
    CATEGORY_REGISTER(14),
    CATEGORY_REVOKE(15),
    CATEGORY_SIGN_IN(16),
    CATEGORY_STAKE(17),
    CATEGORY_SWAP_FROM(18),
    CATEGORY_SWAP_TO(19),
    CATEGORY_VOTE(20),
    CATEGORY_WITHDRAW(21),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Category> = object : EnumAdapter<Category>(
        Category::class,
        Syntax.PROTO_3,
        CATEGORY_UNSPECIFIED
      ) {
        // A null from fromValue makes the enum adapter reject the number, and decode below catches
        // that case for tag 1.
        override fun fromValue(`value`: Int): Category? = Category.fromValue(value)
      }

      @JvmStatic
      fun fromValue(`value`: Int): Category? = when (value) {
        0 -> CATEGORY_UNSPECIFIED
        1 -> CATEGORY_SEND
        2 -> CATEGORY_RECEIVE
        3 -> CATEGORY_ALLOW
        4 -> CATEGORY_APPROVE
        5 -> CATEGORY_AUTHENTICATE
        6 -> CATEGORY_BID
        7 -> CATEGORY_BORROW
        8 -> CATEGORY_BUY
        9 -> CATEGORY_CLAIM
        10 -> CATEGORY_CONNECT
        11 -> CATEGORY_DELEGATE
        12 -> CATEGORY_DEPOSIT
        13 -> CATEGORY_MINT
        14 -> CATEGORY_REGISTER
        15 -> CATEGORY_REVOKE
        16 -> CATEGORY_SIGN_IN
        17 -> CATEGORY_STAKE
        18 -> CATEGORY_SWAP_FROM
        19 -> CATEGORY_SWAP_TO
        20 -> CATEGORY_VOTE
        21 -> CATEGORY_WITHDRAW
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Action> = object : ProtoAdapter<Action>(
      FieldEncoding.LENGTH_DELIMITED, 
      Action::class, 
      "type.googleapis.com/method_decoder.v1.Action", 
      Syntax.PROTO_3, 
      null, 
      "method_decoder.proto"
    ) {
      // Example: CATEGORY_SEND costs 2 bytes (tag plus varint 1). Title "ab" costs 4 bytes (tag,
      // length, two bytes). With a null subtitle and no unknown fields the size is 6.
      override fun encodedSize(`value`: Action): Int {
        var size = value.unknownFields.size
        if (value.category != Action.Category.CATEGORY_UNSPECIFIED) size +=
            Action.Category.ADAPTER.encodedSizeWithTag(1, value.category)
        if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.title)
        // A null subtitle adds nothing here, matching encode, which writes nothing for null.
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.subtitle)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Action) {
        if (value.category != Action.Category.CATEGORY_UNSPECIFIED)
        Action.Category.ADAPTER.encodeWithTag(writer, 1, value.category)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.subtitle)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills the buffer from the end, so fields are written in reverse order.
      // This yields the same byte layout as the forward encode, with tags 1, 2, 3 first and
      // unknown bytes last.
      override fun encode(writer: ReverseProtoWriter, `value`: Action) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.subtitle)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
        if (value.category != Action.Category.CATEGORY_UNSPECIFIED)
        Action.Category.ADAPTER.encodeWithTag(writer, 1, value.category)
      }

      override fun decode(reader: ProtoReader): Action {
        // Fields start at their defaults, so tags missing from the input leave them there. If a
        // tag repeats, the last value read wins.
        var category: Action.Category = Action.Category.CATEGORY_UNSPECIFIED
        var title: String = ""
        var subtitle: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              category = Action.Category.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // The unrecognized enum number is kept as a varint unknown field under tag 1, so it
              // is written out again instead of being lost.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> title = ProtoAdapter.STRING.decode(reader)
            3 -> subtitle = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Action(
          category = category,
          title = title,
          subtitle = subtitle,
          unknownFields = unknownFields
        )
      }

      // Only the unknown-field bytes are cleared. Category, title and subtitle pass through
      // unchanged because none of them is marked for redaction.
      override fun redact(`value`: Action): Action = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
