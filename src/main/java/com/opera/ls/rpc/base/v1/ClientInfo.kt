/*
 * Holds a client's version, product, platform and build type as an immutable proto3 message,
 * together with the Wire adapter that sizes, encodes, decodes and redacts it. All four fields are
 * nullable, and a null field adds no bytes to the encoding. The nested Platform enum maps the
 * numbers 0 to 2, and its adapter handles tag 3. Tags the decoder does not recognise are kept in
 * unknownFields, so a decode followed by an encode keeps them, and equals and hashCode take them
 * into account.
 */
package com.opera.ls.rpc.base.v1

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

class ClientInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  val version: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  val product: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.opera.ls.rpc.base.v1.ClientInfo\$Platform#ADAPTER",
    schemaIndex = 2,
  )
  val platform: Platform? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "buildType",
    schemaIndex = 3,
  )
  val build_type: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ClientInfo, Nothing>(ADAPTER, unknownFields) {

  /**
   * Always throws, so Kotlin callers change a message by calling copy instead.
   */
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")


  /**
   * Two messages are equal only when all four fields and the retained unknown bytes match, so the
   * same field values decoded with an extra unrecognised tag compare unequal.
   */
  override fun equals(o: Any?): Boolean {
    if (o === this) return true
    if (o !is ClientInfo) return false
    if (unknownFields != o.unknownFields) return false
    if (version != o.version) return false
    if (product != o.product) return false
    if (platform != o.platform) return false
    if (build_type != o.build_type) return false
    return true
  }

  /**
   * The hash is cached in the base Message field, and 0 means not yet computed, so a message whose
   * hash really is 0 is recomputed on each call; null fields contribute 0 through Kotlin's
   * nullable hashCode.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + version.hashCode()
      result = result * 37 + product.hashCode()
      result = result * 37 + platform.hashCode()
      result = result * 37 + build_type.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, strings go through sanitize, and unknown bytes are never
   * shown, so a message with every field null prints ClientInfo{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (version != null) result += """version=${sanitize(version)}"""
    if (product != null) result += """product=${sanitize(product)}"""
    if (platform != null) result += """platform=$platform"""
    if (build_type != null) result += """build_type=${sanitize(build_type)}"""
    return result.joinToString(prefix = "ClientInfo{", separator = ", ", postfix = "}")
  }

  fun copy(
    version: String? = this.version,
    product: String? = this.product,
    platform: Platform? = this.platform,
    build_type: String? = this.build_type,
    unknownFields: ByteString = this.unknownFields,
  ): ClientInfo = ClientInfo(version, product, platform, build_type, unknownFields)

  /**
   * The value property is the number written on the wire for the platform.
   */
  enum class Platform(
    override val value: Int,
  ) : WireEnum {
    PLATFORM_UNSPECIFIED(0),

    PLATFORM_ANDROID(1),

    PLATFORM_IOS(2),
    ;

    companion object {
      /**
       * PLATFORM_UNSPECIFIED is passed as the enum's default (identity) value under proto3 syntax.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Platform> = object : EnumAdapter<Platform>(
          Platform::class,
          Syntax.PROTO_3,
          PLATFORM_UNSPECIFIED,
      ) {
        override fun fromValue(value: Int): Platform? = Platform.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): Platform? = when (value) {
          0 -> PLATFORM_UNSPECIFIED

          1 -> PLATFORM_ANDROID

          2 -> PLATFORM_IOS
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ClientInfo> = object : ProtoAdapter<ClientInfo>(
        FieldEncoding.LENGTH_DELIMITED,
        ClientInfo::class,
        "type.googleapis.com/base.v1.ClientInfo",
        Syntax.PROTO_3,
        null,
        "client_filter.proto"
    ) {
      // Adds the retained unknown bytes to the tagged size of each field, where a null field adds
      // 0; for example, version "1.0" costs one tag byte, one length byte and three data bytes,
      // which is 5.
      override fun encodedSize(`value`: ClientInfo): Int {
        var size = `value`.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, `value`.version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, `value`.product)
        size += Platform.ADAPTER.encodedSizeWithTag(3, `value`.platform)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, `value`.build_type)
        return size
      }

      // Writes the fields in ascending tag order and then appends the unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: ClientInfo) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, `value`.version)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, `value`.product)
        Platform.ADAPTER.encodeWithTag(writer, 3, `value`.platform)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, `value`.build_type)
        writer.writeBytes(`value`.unknownFields)
      }

      // A reverse writer fills its buffer from back to front, so the steps run opposite to the
      // forward encode to produce the same byte layout.
      override fun encode(writer: ReverseProtoWriter, `value`: ClientInfo) {
        writer.writeBytes(`value`.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, `value`.build_type)
        Platform.ADAPTER.encodeWithTag(writer, 3, `value`.platform)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, `value`.product)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, `value`.version)
      }

      override fun decode(reader: ProtoReader): ClientInfo {
        var version: String? = null
        var product: String? = null
        var platform: Platform? = null
        var build_type: String? = null
        // forEachTag reads until the message ends and returns the unrecognised fields it
        // collected; a repeated tag overwrites the earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> version = ProtoAdapter.STRING.decode(reader)
            2 -> product = ProtoAdapter.STRING.decode(reader)
            // An unrecognised platform number such as 7 does not fail the decode: platform stays
            // null and 7 is stored as an unknown varint under tag 3, so encoding the message again
            // writes it back.
            3 -> try {
              platform = Platform.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> build_type = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ClientInfo(
          version = version,
          product = product,
          platform = platform,
          build_type = build_type,
          unknownFields = unknownFields,
        )
      }

      // Only the unknown fields are dropped; none of the four declared fields is marked for
      // redaction, so they are kept.
      override fun redact(`value`: ClientInfo): ClientInfo = value.copy(
        unknownFields = ByteString.EMPTY,
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
