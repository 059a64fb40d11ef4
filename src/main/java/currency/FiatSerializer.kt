package currency

import kotlinx.serialization.KSerializer

/** The serializer of [Fiat] amounts, as the plugin builds it for the class. */
object FiatSerializer : KSerializer<Fiat> by Fiat.serializer()
