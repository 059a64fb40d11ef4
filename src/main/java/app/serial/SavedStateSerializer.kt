/*
 * Encodes and decodes SavedState as a structure with one required element, map, using the map
 * serializer stored in SavedState.serializers.
 */
package app.serial

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import descriptors.SerialDescriptor
import encoding.Decoder
import encoding.Encoder
import generated.KSerializer
import generated.PluginGeneratedSerialDescriptor

@Suppress("UNCHECKED_CAST")
object SavedStateSerializer : KSerializer<SavedState> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "com.arkivanov.essenty.statekeeper.DefaultStateKeeperDispatcher.SavedState",
    this,
    1
  ).apply {
    addElement("map", false)
  }

  override fun serialize(encoder: Encoder, value: SavedState) {
    val output = encoder.beginStructure(descriptor)
    output.encodeSerializableElement(descriptor, 0, SavedState.serializers[0] as SerializationStrategy<Any?>, value.map)
    output.endStructure(descriptor)
  }

  /**
   * Exposes that same map serializer as the only child.
   */
  override fun childSerializers(): Array<SerializationStrategy<*>> = arrayOf(SavedState.serializers[0])

  override fun deserialize(decoder: Decoder): SavedState {
    val input = decoder.beginStructure(descriptor)
    val serializers = SavedState.serializers

    var map: Map<String, SerializedValue>? = null

    var continueWhileCompositeIndex = true
    var hasCompositeBit = 0

    // Reads element indexes until -1 marks the end: index 0 decodes map, passing in any earlier
    // value as the previous one, and any other index throws UnknownFieldException.
    while (continueWhileCompositeIndex) {
      when (val compositeIndex: Int = input.decodeElementIndex(descriptor)) {
        -1 -> continueWhileCompositeIndex = false
        0 -> {
          map = input.decodeSerializableElement(
            descriptor,
            0,
            serializers[0] as SerializationStrategy<Any?>,
            map
          ) as Map<String, SerializedValue>?
          hasCompositeBit = hasCompositeBit or 0b00000001
        }
        else -> throw UnknownFieldException(compositeIndex)
      }
    }

    input.endStructure(descriptor)
    return SavedState(hasCompositeBit, map)
  }
}
