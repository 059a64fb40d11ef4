package storage

import app.auth.Journal
import support.PlatformAdapter
import java.util.LinkedHashMap
import java.util.concurrent.locks.ReentrantLock

/**
 * Holds a process-wide lock shared by every instance created for the same file name,
 * plus an optional journal for that file.
 */
class NamedLock(filename: String, withJournal: Boolean) {
    companion object {
        val monitor = PlatformAdapter()
        /**
         * Entries are never removed, so one lock per file name lives for the whole process.
         */
        val locksByName = LinkedHashMap<String, ReentrantLock>()
    }

    /**
     * Guarded by monitor so concurrent first uses of a name share one lock.
     */
    val lock: ReentrantLock = synchronized(monitor) { locksByName.getOrPut(filename, ::ReentrantLock) }
    val journal: Journal? = if (withJournal) Journal(filename) else null
}
