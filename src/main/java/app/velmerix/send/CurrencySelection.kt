/*
 * Holds one currency.Amount, imported as Currency, as a config that CurrencySelectionSerializer
 * writes and reads. The lazy element serializer is built on first access; several threads may run
 * its initializer, but only one result is kept.
 */
@file:OptIn(InternalSerializationApi::class)

package app.velmerix.send

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import currency.Amount as Currency
import currency.CurrencyCodes

@Serializable(with = CurrencySelectionSerializer::class)
data class CurrencySelection(val currency: Currency) : ComponentHolder {

  // Used by the serializer; fails unless the currency field was read.
  constructor(seen: Int, currency: Currency?) : this(
    currency.also {
      // Example: a seen value of 0 throws here, before the non-null assertion; a value of 1
      // passes.
      if (1 != (seen and 1)) {
        throwMissingFieldException(seen, 1, CurrencySelectionSerializer.descriptor)
      }
    }!!,
  )

  companion object {
    @JvmField
    val childSerializers: Array<Lazy<Any?>> =
      arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION) { CurrencyCodes.serializer() })
  }
}
