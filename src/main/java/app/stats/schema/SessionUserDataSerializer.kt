/*
 * Converts SessionUserData to and from kotlinx.serialization formats with a hand-written
 * GeneratedSerializer over thirteen required, nullable elements at indices 0 to 12. The descriptor
 * defines each element's key and index, and childSerializers supplies their serializers. serialize
 * writes the elements in index order, and deserialize collects them in any order while recording
 * one bit per index. The serializers for featureInterest (index 7) and platform (index 9) come
 * from the lazily built SessionUserData.childSerializers array, so encoding, decoding and the
 * descriptor share those two instances.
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

/**
 * The suppression covers the casts of SessionUserData.childSerializers entries, whose
 * Lazy<KSerializer<*>> type does not carry the element type.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object SessionUserDataSerializer : GeneratedSerializer<SessionUserData> {

  /**
   * The size 13 must equal the number of addElement calls. The descriptor reads its element
   * descriptors from this object's childSerializers, so the two lists must stay aligned by index.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("SessionUserdata", SessionUserDataSerializer, 13).apply {
        // Each pushAnnotation attaches its DocImpl to the element added immediately before it, so
        // an addElement and its annotation must be moved together.
        addElement("active", isOptional = false)
        pushAnnotation(
            DocImpl("True if user is currently considered active, otherwise false.", 9),
        )
        addElement("currentSIMCountry", isOptional = false)
        pushAnnotation(
            DocImpl("Country according to SIM (2-letter ISO code, upper-cased).", 9),
        )
        addElement(
            "currentNetworkCountry",
            isOptional = false,
        )
        pushAnnotation(
            DocImpl("Country based on network.", 9),
        )
        addElement(
            "currentPhoneCountry",
            isOptional = false,
        )
        pushAnnotation(
            DocImpl("Country based on the verified phone number.", 9),
        )
        addElement("currentLocale", isOptional = false)
        pushAnnotation(
            DocImpl("Current set locale.", 9),
        )
        addElement("deviceModel", isOptional = false)
        pushAnnotation(
            DocImpl("The device model (e.g. SM-G928C, LG-F300K, etc).", 9),
        )
        addElement(
            "deviceManufacturer",
            isOptional = false,
        )
        pushAnnotation(
            DocImpl("The device manufacturer. android.os.Build.MANUFACTURER for Android builds.", 9),
        )
        addElement(
            "featureInterest",
            isOptional = false,
        )
        pushAnnotation(
            DocImpl("Feature interest status, feature name used as a key, i.e virtual_bank_account.", 9),
        )
        // The key written for osVersion is "OSVersion", and index 12 is written as
        // "ATTrackingManagerAuthorizationStatus". Keys differ from property names, and renaming
        // either one changes the encoded form.
        addElement(
            "OSVersion",
            isOptional = false,
        )
        pushAnnotation(
            DocImpl("OS version of the device. Android API level for Android builds.", 9),
        )
        addElement(
            "platform",
            isOptional = false,
        )
        pushAnnotation(
            DocImpl("Platform for which the app was built.", 9),
        )
        addElement(
            "releaseChannel",
            isOptional = false,
        )
        pushAnnotation(
            DocImpl("Release channel of the build: internal or public. Deprecated (2024.40): production.", 9),
        )
        addElement(
            "installTime",
            isOptional = false,
        )
        pushAnnotation(
            DocImpl("A unix epoch millisecond timestamp of when the app was first installed.", 9),
        )
        // Index 12 is still a required key even though the convenience constructor of
        // SessionUserData leaves it null. This serializer hands that null to the encoder like any
        // other value.
        addElement(
            "ATTrackingManagerAuthorizationStatus",
            isOptional = false,
        )
        pushAnnotation(
            DocImpl("ATTrackingManagerAuthorizationStatus on iOS. Not reported on other platforms.", 9),
        )
      }

  /**
   * All thirteen elements are passed to the encoder in index order, nulls included.
   */
  override fun serialize(encoder: Encoder, value: SessionUserData) {
    encoder.beginStructure(descriptor).run {
      encodeNullableSerializableElement(
          descriptor,
          0,
          Boolean.serializer(),
          value.active,
      )
      encodeNullableSerializableElement(
          descriptor,
          1,
          String.serializer(),
          value.currentSIMCountry,
      )
      encodeNullableSerializableElement(
          descriptor,
          2,
          String.serializer(),
          value.currentNetworkCountry,
      )
      encodeNullableSerializableElement(
          descriptor,
          3,
          String.serializer(),
          value.currentPhoneCountry,
      )
      encodeNullableSerializableElement(
          descriptor,
          4,
          String.serializer(),
          value.currentLocale,
      )
      encodeNullableSerializableElement(
          descriptor,
          5,
          String.serializer(),
          value.deviceModel,
      )
      encodeNullableSerializableElement(
          descriptor,
          6,
          String.serializer(),
          value.deviceManufacturer,
      )
      // Slot 7 holds a lazily created MapSerializer of String to String. The !! holds only because
      // the companion array fills slots 7 and 9 and leaves the others null, so any other index
      // here would throw NullPointerException.
      encodeNullableSerializableElement(
          descriptor,
          7,
          SessionUserData.childSerializers[7]!!.value as KSerializer<Map<String, String>>,
          value.featureInterest,
      )
      encodeNullableSerializableElement(
          descriptor,
          8,
          String.serializer(),
          value.osVersion,
      )
      // Slot 9 is the lazily created Platform serializer. Both lazies use PUBLICATION mode, so
      // racing first calls may each build one, but all of them see a single published instance.
      encodeNullableSerializableElement(
          descriptor,
          9,
          SessionUserData.childSerializers[9]!!.value as KSerializer<Platform>,
          value.platform,
      )
      encodeNullableSerializableElement(
          descriptor,
          10,
          String.serializer(),
          value.releaseChannel,
      )
      encodeNullableSerializableElement(
          descriptor,
          11,
          Long.serializer(),
          value.installTime,
      )
      encodeNullableSerializableElement(
          descriptor,
          12,
          String.serializer(),
          value.trackingManagerAuthorizationStatus,
      )
      endStructure(descriptor)
    }
  }

  /**
   * Entries are returned in index order and wrapped in nullable. The descriptor's element
   * descriptors come from this array, so an entry out of place would describe the wrong element.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(
        Boolean.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        (SessionUserData.childSerializers[7]!!.value as KSerializer<Map<String, String>>).nullable,
        String.serializer().nullable,
        (SessionUserData.childSerializers[9]!!.value as KSerializer<Platform>).nullable,
        String.serializer().nullable,
        Long.serializer().nullable,
        String.serializer().nullable,
    )
  }

  override fun deserialize(decoder: Decoder): SessionUserData {
    var active: Boolean? = null
    var currentSIMCountry: String? = null
    var currentNetworkCountry: String? = null
    var currentPhoneCountry: String? = null
    var currentLocale: String? = null
    var deviceModel: String? = null
    var deviceManufacturer: String? = null
    var featureInterest: Map<String, String>? = null
    var osVersion: String? = null
    var platform: Platform? = null
    var releaseChannel: String? = null
    var installTime: Long? = null
    var trackingManagerAuthorizationStatus: String? = null
    // Bit i marks element i as read, from 1 for active to 0x1000 for
    // trackingManagerAuthorizationStatus. All thirteen bits together give 8191.
    var seen = 0
    val input = decoder.beginStructure(descriptor)
    var decodingIndex = true
    // Loops until decodeElementIndex returns -1 (DECODE_DONE). An index outside 0..12 raises
    // UnknownFieldException.
    while (decodingIndex) {
      when (val index = input.decodeElementIndex(descriptor)) {
        -1 -> decodingIndex = false

        0 -> {
          // Each element passes its current value back as the previous value. A repeated key sets
          // the same bit again and does not change the mask.
          active = input.decodeNullableSerializableElement(
              descriptor,
              0,
              Boolean.serializer(),
              active,
          )
          seen = seen or 1
        }

        1 -> {
          currentSIMCountry = input.decodeNullableSerializableElement(
              descriptor,
              1,
              String.serializer(),
              currentSIMCountry,
          )
          seen = seen or 2
        }

        2 -> {
          currentNetworkCountry = input.decodeNullableSerializableElement(
              descriptor,
              2,
              String.serializer(),
              currentNetworkCountry,
          )
          seen = seen or 4
        }

        3 -> {
          currentPhoneCountry = input.decodeNullableSerializableElement(
              descriptor,
              3,
              String.serializer(),
              currentPhoneCountry,
          )
          seen = seen or 8
        }

        4 -> {
          currentLocale = input.decodeNullableSerializableElement(
              descriptor,
              4,
              String.serializer(),
              currentLocale,
          )
          seen = seen or 0x10
        }

        5 -> {
          deviceModel = input.decodeNullableSerializableElement(
              descriptor,
              5,
              String.serializer(),
              deviceModel,
          )
          seen = seen or 0x20
        }

        6 -> {
          deviceManufacturer = input.decodeNullableSerializableElement(
              descriptor,
              6,
              String.serializer(),
              deviceManufacturer,
          )
          seen = seen or 0x40
        }

        7 -> {
          // The same lazy slot 7 as in serialize is used, so the map is decoded with the
          // String-to-String MapSerializer.
          featureInterest = input.decodeNullableSerializableElement(
              descriptor,
              7,
              SessionUserData.childSerializers[7]!!.value as KSerializer<Map<String, String>>,
              featureInterest,
          )
          seen = seen or 0x80
        }

        8 -> {
          osVersion = input.decodeNullableSerializableElement(
              descriptor,
              8,
              String.serializer(),
              osVersion,
          )
          seen = seen or 0x100
        }

        9 -> {
          platform = input.decodeNullableSerializableElement(
              descriptor,
              9,
              SessionUserData.childSerializers[9]!!.value as KSerializer<Platform>,
              platform,
          )
          seen = seen or 0x200
        }

        10 -> {
          releaseChannel = input.decodeNullableSerializableElement(
              descriptor,
              10,
              String.serializer(),
              releaseChannel,
          )
          seen = seen or 0x400
        }

        11 -> {
          installTime = input.decodeNullableSerializableElement(
              descriptor,
              11,
              Long.serializer(),
              installTime,
          )
          seen = seen or 0x800
        }

        12 -> {
          trackingManagerAuthorizationStatus = input.decodeNullableSerializableElement(
              descriptor,
              12,
              String.serializer(),
              trackingManagerAuthorizationStatus,
          )
          seen = seen or 0x1000
        }

        else -> throw UnknownFieldException(index)
      }
    }
    // The structure is closed before the check, so a missing field is reported only after the
    // whole object has been consumed.
    input.endStructure(descriptor)
    // Every element is required.
    if (8191 != (seen and 0x1fff)) {
      // 8191 is 0x1fff, one bit for each of the thirteen elements. A key present with a null value
      // still sets its bit; an absent key fails. For example, input with every key except
      // "OSVersion" gives seen = 7935 (8191 - 256), and osVersion is reported as missing.
      throwMissingFieldException(seen, 8191, descriptor)
    }
    // Uses the thirteen-argument primary constructor, so the decoded deviceModel and
    // deviceManufacturer are kept as read and Build is not consulted. The secondary constructor is
    // never used by this serializer.
    return SessionUserData(
        active,
        currentSIMCountry,
        currentNetworkCountry,
        currentPhoneCountry,
        currentLocale,
        deviceModel,
        deviceManufacturer,
        featureInterest,
        osVersion,
        platform,
        releaseChannel,
        installTime,
        trackingManagerAuthorizationStatus,
    )
  }
}
