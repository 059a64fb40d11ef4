/*
 * Pairs a value supplier with the strategy that serializes its result.
 */
package app.serial

import kotlinx.serialization.SerializationStrategy

class SupplierEntry(
  val strategy: SerializationStrategy<*>,
  val supplier: () -> Any?,
)
