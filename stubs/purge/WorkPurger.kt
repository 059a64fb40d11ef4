// Stands in for WorkManager's prune-work step (renamed); hands on to work-runtime's WorkSpecDao.
package purge

import work.WorkHost

object WorkPurger {
    @JvmStatic
    fun purge(host: WorkHost) = host.workDatabase.workSpecDao().pruneFinishedWorkWithZeroDependentsIgnoringKeepForAtLeast()
}
