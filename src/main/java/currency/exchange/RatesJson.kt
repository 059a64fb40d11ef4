package currency.exchange

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/** Body of the exchange-rate endpoint: each currency code's rate against [base]. */
@Serializable(with = RatesJsonSerializer::class)
class RatesJson(val base: String, val rates: Map<String, Double>) {
    companion object {
        /** Serializers of the elements; only the rates map (1) is read from here. */
        val serializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy { String.serializer() },
            lazy { MapSerializer(String.serializer(), Double.serializer()) },
        )
    }
}
