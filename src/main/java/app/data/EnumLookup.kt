/*
 * Looks up an Exchange by its exact, case-sensitive constant name, giving null for null or unknown
 * names.
 */
package app.data

import kotlinx.serialization.Serializable

@Serializable
enum class Exchange {
    Binance, Bitfinex, Bybit, Pdaxph, Gateio, Phemex;

    companion object {
        fun findByName(name: String?): Exchange? {
            return if (name == null) {
                null
            } else {
                entries.find { it.name == name }
            }
        }
    }
}
