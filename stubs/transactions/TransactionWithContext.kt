// Stands in for Room's compiled withTransaction lambda outside compat mode (an immediate transaction on a writer connection); hands on to RoomDatabase.useConnection and Transactor.withTransaction.
package transactions

import androidx.room.RoomDatabase
import androidx.room.Transactor
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class TransactionWithContext(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val block: Function1<*, *>,
    private val db: RoomDatabase,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? =
        db.useConnection(false) { transactor ->
            transactor.withTransaction(Transactor.SQLiteTransactionType.IMMEDIATE) {
                (block as suspend () -> Any?).invoke()
            }
        }
}
