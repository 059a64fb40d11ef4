/*
 * Serializable holder for the key-to-value map that the dispatcher saves.
 */
package app.serial

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationStrategy
import generated.MapSerializer
import generated.PluginHelpers
import generated.StringSerializer

@Serializable
class SavedState {
  val map: Map<String, SerializedValue>?

  constructor(seen: Int, map: Map<String, SerializedValue>?) {
    // Bit 0 of seen shows that map was decoded; for example, seen 0 raises the missing-field
    // exception and seen 1 passes.
    if (1 != (seen and 1)) {
      PluginHelpers.throwMissingFieldException(seen, 1, SavedStateSerializer.descriptor)
    }
    this.map = map
  }

  constructor(map: HashMap<String, SerializedValue>) {
    this.map = map
  }

  companion object {
    val serializers: Array<SerializationStrategy<*>> =
        arrayOf(
      MapSerializer(
        StringSerializer,
        Base64Serializer,
        1
      )
    )

    fun serializer(): SerializationStrategy<SavedState> = SavedStateSerializer
  }
}
