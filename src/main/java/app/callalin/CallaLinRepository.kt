package app.callalin

import app.account.sync.DispatchLambda
import app.attachment.SetupDispatcher
import app.flow2.CallaLinFlow
import app.sheet.QueryAction
import app.tables.observeTables
import app.util.runInDatabase

class CallaLinRepository(dao: CallaLinConverters) {
    val cashLinksFlow: CallaLinFlow
    val dao: CallaLinConverters

    init {
        this.dao = dao
        val tableNames = arrayOf("cash_links")
        // The flow is keyed to the cash_links table name, so renaming that table means changing it
        // here.
        cashLinksFlow =
            observeTables(
                dao.database,
                tableNames,
                SetupDispatcher(this.dao)
            )
    }

    suspend fun deleteLink(id: Long) {
        runInDatabase(
            QueryAction(id, 2),
            dao.database,
            false,
            true
        )
    }

    /**
     * Returns whatever runInDatabase yields, untyped, with the same flags as deleteLink.
     */
    suspend fun insertLink(link: CallaLin): Any? {
        return runInDatabase(
            DispatchLambda(9, dao, link),
            dao.database,
            false,
            true
        )
    }
}
