// Stands in for Room's compiled DBUtil connection lambda: runs the block on the raw connection, inside a transaction when asked; hands on to Transactor.withTransaction.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package transactions

import androidx.room.RoomDatabase
import androidx.room.Transactor
import androidx.room.coroutines.RawConnectionAccessor
import kotlin.coroutines.Continuation

class ConnectionBlock(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val block: Function1<*, *>,
    @Suppress("UNUSED_PARAMETER") db: RoomDatabase,
    private val inTransaction: Boolean,
    private val isReadOnly: Boolean,
) : suspend (Transactor) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(transactor: Transactor): Any? {
        val run = block as (Any?) -> Any?
        if (!inTransaction) {
            return run((transactor as RawConnectionAccessor).rawConnection)
        }
        val type = if (isReadOnly) Transactor.SQLiteTransactionType.DEFERRED else Transactor.SQLiteTransactionType.IMMEDIATE
        return transactor.withTransaction(type) { run((transactor as RawConnectionAccessor).rawConnection) }
    }
}
