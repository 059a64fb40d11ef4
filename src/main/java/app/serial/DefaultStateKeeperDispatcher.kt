/*
 * Restores values from an earlier save and gathers new ones from registered suppliers, then
 * serializes both into one SavedState map.
 */
package app.serial

import app.util2.AppHelpers
import kotlinx.serialization.SerializationStrategy

@Suppress("UNCHECKED_CAST")
class DefaultStateKeeperDispatcher(
  savedState: SerializedValue?
) {
  val savedMap: MutableMap<String, SerializedValue>? =
    (savedState?.deserialize(SavedState.serializer()) as SavedState?)?.map as MutableMap<String, SerializedValue>?
  val suppliers: HashMap<String, SupplierEntry> = HashMap()

  /**
   * Removing the entry lets each restored key be consumed only once; the result is null when
   * nothing was restored or the key is absent.
   */
  fun consume(
    strategy: SerializationStrategy<*>,
    key: String
  ): Any? = savedMap?.remove(key)?.deserialize(strategy)

  fun register(key: String, strategy: SerializationStrategy<*>, supplier: () -> Any?) {
    if (key in suppliers) {
      throw IllegalStateException("Another supplier is already registered with the key: $key")
    }

    suppliers[key] = SupplierEntry(strategy = strategy, supplier = supplier)
  }

  fun save(): SerializedValue {
    // Restored entries that were never consumed carry into this save; supplier values overwrite
    // matching keys, and null results are skipped.
    val map: HashMap<String, SerializedValue> = if (savedMap == null) HashMap() else HashMap(savedMap)

    suppliers.forEach { (key: String, entry: SupplierEntry) ->
      entry.supplier()?.let { value ->
        map[key] = AppHelpers.createLazyValue(entry.strategy, value)
      }
    }

    return AppHelpers.createLazyValue(SavedState.serializer(), SavedState(map = map))
  }
}
