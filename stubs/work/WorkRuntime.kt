// Stands in for WorkManager's WorkManagerImpl as a recovered lambda reads it (context, database, configuration, schedulers) and the database's reset-scheduled-state statement; hands on to work-runtime's WorkManagerImpl, WorkDatabase and Schedulers.
package work

import android.content.Context
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.work.Configuration
import androidx.work.impl.Scheduler
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl

class WorkRuntime(private val impl: WorkManagerImpl) {
    val context: Context get() = impl.applicationContext
    val database: WorkStore get() = WorkStore(impl.workDatabase)
    val configuration: Configuration get() = impl.configuration
    val schedulers: List<Scheduler> get() = impl.schedulers
}

/** The work database; C() is its work-spec DAO in compiled form. */
class WorkStore(val workDatabase: WorkDatabase) {
    fun C(): ResetDao = ResetDao(TransactionHost(workDatabase), ResetScheduledState(workDatabase))
}

/** The DAO's database and its prepared reset-scheduled-state statement. */
class ResetDao(val database: TransactionHost, val resetStatement: SharedSQLiteStatement)

/** RoomDatabase's transaction calls under the names the recovered code uses. */
class TransactionHost(private val db: RoomDatabase) {
    fun assertNotSuspending() = db.assertNotSuspendingTransaction()
    fun beginTransaction() = db.beginTransaction()
    fun setTransactionSuccessful() = db.setTransactionSuccessful()
    fun endTransaction() = db.endTransaction()
}

/** WorkSpecDao's resetScheduledState statement. */
private class ResetScheduledState(db: RoomDatabase) : SharedSQLiteStatement(db) {
    override fun createQuery(): String = "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)"
}

/** The work database whose finished work is pruned. */
class WorkHost(val workDatabase: WorkDatabase)

/** Schedulers.schedule under a renamed name. */
object SchedulerRegistry {
    @JvmStatic
    fun schedule(configuration: Configuration, database: WorkStore, schedulers: List<Scheduler>) =
        Schedulers.schedule(configuration, database.workDatabase, schedulers)
}
