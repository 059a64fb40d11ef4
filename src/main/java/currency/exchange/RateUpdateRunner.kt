/*
 * Fetches the latest rates from the API and stores them in one batch: each entry whose key
 * resolves to a known currency becomes an ExchangeRate, and the base currency is added at rate 1
 * when the response omits it. A thrown fetch is logged; an unsuccessful response or a null body
 * writes nothing, so the stored rates stay as they were.
 */
package currency.exchange

import androidx.room.util.performSuspending
import app.logging.BaseLogger
import app.util5.runSuspendCatching
import currency.Currency

class RateUpdateRunner(
    private val repository: ExchangeRateRepository
) {
    suspend fun run() {
        val callOrThrow = runSuspendCatching(false) {
            // The api is Lazy, so the API object is built on the first run that reaches this call.
            repository.api.value.fetchRates()
        }
        val errorResponse = callOrThrow.exceptionOrNull()
        if (errorResponse == null) {
            val response = callOrThrow.getOrThrow()
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    // One timestamp for the whole batch, so every row of a refresh carries the
                    // same updatedAt.
                    val timestamp = System.currentTimeMillis()
                    val list = ArrayList<ExchangeRate>()
                    val ratesMap = body.rates
                    for (entry in ratesMap.entries) {
                        // Keys that fromIsoCode does not recognise are skipped, not stored.
                        val currency = Currency.fromIsoCode(entry.key)
                        val exchangeRate = if (currency != null) {
                            ExchangeRate(currency, entry.value.toFloat(), timestamp)
                        } else {
                            null
                        }
                        if (exchangeRate != null) {
                            list.add(exchangeRate)
                        }
                    }
                    val base = Currency.fromIsoCode(body.base)
                    // The base currency is stored with rate 1 unless the response already lists it
                    val rates = if (base != null && !ratesMap.containsKey(base.code())) {
                        list + ExchangeRate(base, 1.0f, timestamp)
                    } else {
                        list
                    }
                    val dao = repository.dao
                    // The whole batch is written in one transaction on the DAO's database.
                    performSuspending(dao.db, false, true) { connection -> dao.cache.insert(connection, rates) }
                }
            }
        } else {
            BaseLogger.DEFAULT.error("UpdateExchangeRatesUseCase", errorResponse) { "Failed to update exchange rates." }
        }
    }
}
