/*
 * Gives access to the rates table: a Flow of the stored rates list that re-queries on table
 * changes, and the insert adapter that RateUpdateRunner writes through.
 */
package currency.exchange

import androidx.room.RoomDatabase
import app.analytics.MultiEntityInsertAdapter
import app.db.observeTables
import app.storage.QueryLambda
import kotlinx.coroutines.flow.Flow

class ExchangeRateDao(
    val db: RoomDatabase
) {
    val cache = MultiEntityInsertAdapter(4)

    // Emits again whenever the "rates" table changes.
    fun getRates(): Flow<List<ExchangeRate>> {
        return observeTables(db, arrayOf("rates"), QueryLambda(1))
    }
}
