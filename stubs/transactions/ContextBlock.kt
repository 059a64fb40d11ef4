// Stands in for Room's compiled DBUtil lambda that takes a connection in the database's context; hands on to RoomDatabase.useConnection with a ConnectionBlock.
package transactions

import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ContextBlock(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val block: Function1<*, *>,
    private val db: RoomDatabase,
    private val isReadOnly: Boolean,
    private val inTransaction: Boolean,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        db.useConnection(isReadOnly, ConnectionBlock(null, block, db, inTransaction, isReadOnly))
}
