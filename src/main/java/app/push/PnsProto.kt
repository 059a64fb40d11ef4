/*
 * Immutable protobuf message holding push registration state: an FCM token, a PNS ID and a
 * subscribed token, each defaulting to an empty string, plus unknown fields kept from decoding.
 * Equality and hashing cover all three strings and the unknown bytes. The hash is computed once
 * and cached in the base class field. Reading and writing go through ADAPTER, a PnsProtoAdapter,
 * and changed values are made with copy because newBuilder always throws.
 */
package app.push

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class PnsProto(
  public val fcmToken: String = "",
  public val pnsId: String = "",
  public val subscribedToken: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PnsProto, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PnsProto) return false
    if (unknownFields != other.unknownFields) return false
    if (fcmToken != other.fcmToken) return false
    if (pnsId != other.pnsId) return false
    if (subscribedToken != other.subscribedToken) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // A stored 0 means not yet computed, so a hash that truly equals 0 is recomputed on every
    // call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + fcmToken.hashCode()
      result = result * 37 + pnsId.hashCode()
      result = result * 37 + subscribedToken.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """fcm_token=${sanitize(fcmToken)}"""
    result += """pns_id=${sanitize(pnsId)}"""
    result += """subscribed_token=${sanitize(subscribedToken)}"""
    return result.joinToString(prefix = "PnsProto{", separator = ", ", postfix = "}")
  }

  /**
   * Keeps unknownFields by default, so a copied message written back still carries fields this
   * type does not know.
   */
  public fun copy(
    fcmToken: String = this.fcmToken,
    pnsId: String = this.pnsId,
    subscribedToken: String = this.subscribedToken,
    unknownFields: ByteString = this.unknownFields,
  ): PnsProto = PnsProto(fcmToken, pnsId, subscribedToken, unknownFields)

  public companion object {
    // JvmField exposes ADAPTER to Java as a plain static field.
    @JvmField
    public val ADAPTER: ProtoAdapter<PnsProto> = PnsProtoAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      PnsProto::class,
      "type.googleapis.com/PnsProto",
      Syntax.PROTO_3,
      null,
      "com/example/walletapp/model/pns/pns.proto"
    )
  }
}
