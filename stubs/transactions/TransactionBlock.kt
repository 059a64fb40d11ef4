// Stands in for Room's compiled compat-mode transaction block (begin, run, mark successful, end); hands on to RoomDatabase's transaction calls.
package transactions

import androidx.room.RoomDatabase
import kotlin.coroutines.Continuation

class TransactionBlock(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val block: Function1<*, *>,
    private val db: RoomDatabase,
) : suspend () -> Any? {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override suspend fun invoke(): Any? {
        db.beginTransaction()
        try {
            val result = (block as suspend () -> Any?).invoke()
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
        }
    }
}
