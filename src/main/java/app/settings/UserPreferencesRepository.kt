package app.settings

import androidx.datastore.core.DataStore
import currency.Currency2
import currency.Token2
import kotlinx.coroutines.flow.map

class UserPreferencesRepository(
    val datastore: DataStore<UserPreferencesProto>,
) {
    val data = datastore.data.map { it.toUserPreferences() }

    suspend fun setShowEmptyPockets(showEmptyPockets: Boolean) {
        // updateData runs the transform atomically; copy keeps every other field, including
        // unknown fields.
        datastore.updateData {
            it.copy(show_empty_pockets = showEmptyPockets)
        }
    }

    suspend fun setStealthMode(stealthMode: Boolean) {
        datastore.updateData { it.copy(stealth_mode = stealthMode) }
    }

    /** Stores the local (fiat) currency by its ISO code. */
    suspend fun setCurrency(currency: Currency2) {
        datastore.updateData { it.copy(fiat_currency_code = currency.code) }
    }

    /** Puts every preference back to its default. */
    suspend fun clear() {
        datastore.updateData { UserPreferencesProto() }
    }
}

/** Unset codes read as USD and cUSD; an unset show_empty_pockets reads as false. */
private fun UserPreferencesProto.toUserPreferences() = UserPreferences(
    useFiatCurrency = use_fiat_currency,
    fiatCurrency = Currency2.fromIsoCode(fiat_currency_code) ?: Currency2.USD,
    tokenCurrency = Token2.entries.firstOrNull { it.name == token_currency_code } ?: Token2.CUSD,
    showEmptyPockets = show_empty_pockets ?: false,
    stealthMode = stealth_mode,
)
