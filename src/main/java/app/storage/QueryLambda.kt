package app.storage

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import currency.Currency2
import currency.exchange.ExchangeRate

/**
 * Reads run on a Room connection, selected by [kind]: 1 reads every stored exchange rate.
 */
class QueryLambda(val kind: Int) : (SQLiteConnection) -> List<ExchangeRate> {
    override fun invoke(connection: SQLiteConnection): List<ExchangeRate> =
        connection.prepare("SELECT * FROM rates").use { statement ->
            val currencyColumn = getColumnIndexOrThrow(statement, "currency")
            val rateColumn = getColumnIndexOrThrow(statement, "rate")
            val updatedAtColumn = getColumnIndexOrThrow(statement, "updated_at")
            val result = ArrayList<ExchangeRate>()
            while (statement.step()) {
                result.add(
                    ExchangeRate(
                        Currency2.valueOf(statement.getText(currencyColumn)),
                        statement.getDouble(rateColumn).toFloat(),
                        statement.getLong(updatedAtColumn),
                    ),
                )
            }
            result
        }
}
