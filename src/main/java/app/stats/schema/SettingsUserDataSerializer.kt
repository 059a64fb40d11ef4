/*
 * Converts SettingsUserData to and from kotlinx.serialization formats with a hand-written
 * GeneratedSerializer over two required, nullable elements: localModeSetting at index 0 and
 * activeTheme at index 1. The localModeSetting serializer is obtained directly. The activeTheme
 * serializer comes from the lazily built slot 1 of SettingsUserData.childSerializers, whose slot 0
 * is null.
 */
package app.stats.schema

import app.identifiers.DocImpl
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@Suppress("UNCHECKED_CAST")
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object SettingsUserDataSerializer : GeneratedSerializer<SettingsUserData> {

  /**
   * The count 2 must match the number of addElement calls, and each pushAnnotation attaches to the
   * element added just before it.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("SettingsUserdata", SettingsUserDataSerializer, 2).apply {
        addElement(
            "localModeSetting",
            isOptional = false,
        )
        pushAnnotation(
            DocImpl("State of local mode setting.", 9),
        )
        addElement("activeTheme", isOptional = false)
        pushAnnotation(
            DocImpl("Active theme in the app.", 9),
        )
      }

  override fun serialize(encoder: Encoder, value: SettingsUserData) {
    encoder.beginStructure(descriptor).run {
      encodeNullableSerializableElement(
          descriptor,
          0,
          LocalModeSetting.serializer(),
          value.localModeSetting,
      )
      // Slot 1 is the only filled entry of the companion array, so !! would fail on index 0. The
      // cast is unchecked and is covered by the Suppress annotation.
      encodeNullableSerializableElement(
          descriptor,
          1,
          SettingsUserData.childSerializers[1]!!.value as KSerializer<ActiveTheme>,
          value.activeTheme,
      )
      endStructure(descriptor)
    }
  }

  /**
   * Entries are in index order and wrapped in nullable. The descriptor takes its element
   * descriptors from this array.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(
        LocalModeSetting.serializer().nullable,
        (SettingsUserData.childSerializers[1]!!.value as KSerializer<ActiveTheme>).nullable,
    )
  }

  override fun deserialize(decoder: Decoder): SettingsUserData {
    var localModeSetting: LocalModeSetting? = null
    var activeTheme: ActiveTheme? = null
    var decodingIndex = true
    var seen = 0
    val input = decoder.beginStructure(descriptor)
    // Reads until decodeElementIndex returns -1 (DECODE_DONE). Any index other than 0 or 1 raises
    // UnknownFieldException.
    while (decodingIndex) {
      when (val index = input.decodeElementIndex(descriptor)) {
        -1 -> decodingIndex = false

        0 -> {
          localModeSetting = input.decodeNullableSerializableElement(
              descriptor,
              0,
              LocalModeSetting.serializer(),
              localModeSetting,
          )
          seen = seen or 1
        }

        1 -> {
          activeTheme = input.decodeNullableSerializableElement(
              descriptor,
              1,
              SettingsUserData.childSerializers[1]!!.value as KSerializer<ActiveTheme>,
              activeTheme,
          )
          seen = seen or 2
        }

        else -> throw UnknownFieldException(index)
      }
    }
    // The structure is closed first, so the required-field check runs on the complete object.
    input.endStructure(descriptor)
    // Every element is required.
    if (3 != (seen and 3)) {
      // A mask of 3 means both bits are set. Input with only the "activeTheme" key gives seen = 2,
      // so localModeSetting is reported as missing. A key present with a null value passes.
      throwMissingFieldException(seen, 3, descriptor)
    }
    return SettingsUserData(localModeSetting, activeTheme)
  }
}
