/*
 * Room access to the tokens table; the Flow queries re-emit whenever the table changes.
 */
package app.store

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import currency.Token2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Dao
abstract class TokenDao {

    /**
     * Currency alone matches rows of every account; Room emits the first row, or null when none
     * match.
     */
    @Query("SELECT * FROM tokens WHERE currency = :currency ORDER BY currency")
    abstract fun observeByCurrency(currency: Token2): Flow<Token?>

    @Query("SELECT * FROM tokens ORDER BY currency")
    abstract fun observeAll(): Flow<List<Token>>

    /** Each currency's token row (the stats wallet balances, app/analytics/SessionStateLoader). */
    fun observeBalances(): Flow<Map<Token2, Token>> = observeAll().map { rows -> rows.associateBy { it.money.currency } }

    @Upsert
    abstract suspend fun upsertToken(token: Token)
}
