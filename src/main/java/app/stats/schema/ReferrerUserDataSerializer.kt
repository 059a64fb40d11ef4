/*
 * Converts ReferrerUserData to and from kotlinx.serialization formats through a hand-written
 * GeneratedSerializer over five required, nullable elements at indices 0 to 4. The descriptor
 * fixes each element's key and index, childSerializers gives their serializers, serialize writes
 * them in index order, and deserialize reads them in whatever order the decoder reports while
 * recording one bit per index. A change to any element must be made at the same index in all four
 * places.
 */
package app.stats.schema

import app.identifiers.DocImpl
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ReferrerUserDataSerializer : GeneratedSerializer<ReferrerUserData> {

  /**
   * The descriptor is given this object so it can take its element descriptors from
   * childSerializers. The addElement names are the keys in the encoded form, so "UTMCampaign" is
   * the key for utmCampaign, and renaming a key changes the wire format.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("ReferrerUserdata", ReferrerUserDataSerializer, 5).apply {
        addElement("UTMCampaign", isOptional = false)
        // pushAnnotation attaches to the element added just before it, so each DocImpl must stay
        // directly after its own addElement call.
        pushAnnotation(
            DocImpl(
                "Data from the UTM campaign when the user signed in. Once registered, this data should not be updated until users sign out of the app.",
                9,
            ),
        )
        addElement("latestUTMCampaign", isOptional = false)
        pushAnnotation(
            DocImpl("Data from the last UTM campaign the user interacted with.", 9),
        )
        addElement(
            "userInvited",
            isOptional = false,
        )
        pushAnnotation(
            DocImpl("True if user was invited by another user.", 9),
        )
        addElement(
            "userInvitedFromCountry",
            isOptional = false,
        )
        pushAnnotation(
            DocImpl(
                "Country code (upper-case ISO 3166-1 alpha-2) derived from the referrer's phone number.",
                9,
            ),
        )
        addElement(
            "appsFlyer",
            isOptional = false,
        )
        pushAnnotation(
            DocImpl("Appsflyer-related information", 9),
        )
      }

  /**
   * Every element goes to the encoder in index order, nulls included, so how a null is stored is
   * left to the format.
   */
  override fun serialize(encoder: Encoder, value: ReferrerUserData) {
    encoder.beginStructure(descriptor).run {
      encodeNullableSerializableElement(descriptor, 0, UtmCampaign.serializer(), value.utmCampaign)
      encodeNullableSerializableElement(
          descriptor,
          1,
          UtmCampaign.serializer(),
          value.latestUTMCampaign,
      )
      encodeNullableSerializableElement(
          descriptor,
          2,
          Boolean.serializer(),
          value.userInvited,
      )
      encodeNullableSerializableElement(
          descriptor,
          3,
          String.serializer(),
          value.userInvitedFromCountry,
      )
      encodeNullableSerializableElement(
          descriptor,
          4,
          AppsFlyerInfo.serializer(),
          value.appsFlyer,
      )
      endStructure(descriptor)
    }
  }

  /**
   * Each serializer is wrapped in nullable to match the nullable properties, and the array must
   * follow the descriptor's index order.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(
        UtmCampaign.serializer().nullable,
        UtmCampaign.serializer().nullable,
        Boolean.serializer().nullable,
        String.serializer().nullable,
        AppsFlyerInfo.serializer().nullable,
    )
  }

  override fun deserialize(decoder: Decoder): ReferrerUserData {
    var utmCampaign: UtmCampaign? = null
    var latestUTMCampaign: UtmCampaign? = null
    var userInvited: Boolean? = null
    var userInvitedFromCountry: String? = null
    var appsFlyer: AppsFlyerInfo? = null
    // Bit i is set when element i is read, from 1 for utmCampaign up to 0x10 for appsFlyer.
    var seen = 0
    val input = decoder.beginStructure(descriptor)
    var decodingIndex = true
    // Loops until decodeElementIndex returns -1 (DECODE_DONE). Any other index outside 0..4 raises
    // UnknownFieldException.
    while (decodingIndex) {
      when (val index = input.decodeElementIndex(descriptor)) {
        -1 -> decodingIndex = false

        0 -> {
          // The value decoded so far is passed back as the previous value. If a key appears twice,
          // the same bit is set again, so the mask is unaffected.
          utmCampaign = input.decodeNullableSerializableElement(
              descriptor,
              0,
              UtmCampaign.serializer(),
              utmCampaign,
          )
          seen = seen or 1
        }

        1 -> {
          latestUTMCampaign = input.decodeNullableSerializableElement(
              descriptor,
              1,
              UtmCampaign.serializer(),
              latestUTMCampaign,
          )
          seen = seen or 2
        }

        2 -> {
          userInvited = input.decodeNullableSerializableElement(
              descriptor,
              2,
              Boolean.serializer(),
              userInvited,
          )
          seen = seen or 4
        }

        3 -> {
          userInvitedFromCountry = input.decodeNullableSerializableElement(
              descriptor,
              3,
              String.serializer(),
              userInvitedFromCountry,
          )
          seen = seen or 8
        }

        4 -> {
          appsFlyer = input.decodeNullableSerializableElement(
              descriptor,
              4,
              AppsFlyerInfo.serializer(),
              appsFlyer,
          )
          seen = seen or 0x10
        }

        else -> throw UnknownFieldException(index)
      }
    }
    // The structure is closed before the check, so a missing-field error is raised only after the
    // whole object has been read.
    input.endStructure(descriptor)
    // Every element is required.
    if (31 != (seen and 0x1f)) {
      // A key present with a null value still counts as seen; only absent keys fail. For example,
      // seen = 23 (binary 10111) lacks the 8 bit (index 3), so userInvitedFromCountry is reported
      // as missing.
      throwMissingFieldException(seen, 31, descriptor)
    }
    // Arguments follow the primary constructor's parameter order, which matches the element
    // indices.
    return ReferrerUserData(
        utmCampaign,
        latestUTMCampaign,
        userInvited,
        userInvitedFromCountry,
        appsFlyer,
    )
  }
}
