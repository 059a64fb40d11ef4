/*
 * Exposes cash links as a flow and runs deletes and inserts as writes inside transactions on the
 * converters' database. cashLinksFlow is built once, from observeTables over cash_links with
 * readLinks as the reader.
 */
package app.callalin

import androidx.room.util.performSuspending
import app.db.observeTables
import app.sheet.QueryAction
import kotlinx.coroutines.flow.Flow

class CallaLinRepository(dao: CallaLinConverters) {
    val cashLinksFlow: Flow<List<CallaLin>>
    val dao: CallaLinConverters

    init {
        this.dao = dao
        val tableNames = arrayOf("cash_links")
        cashLinksFlow =
            observeTables(
                dao.database,
                tableNames,
                this.dao::readLinks
            )
    }

    suspend fun deleteLink(id: Long) {
        performSuspending(
            dao.database,
            false,
            true,
            QueryAction(id, 2)
        )
    }

    /**
     * Returns the row id of the stored link, with the same flags as deleteLink.
     */
    suspend fun insertLink(link: CallaLin): Any? {
        // The result is passed through untyped from insertAndReturnId.
        return performSuspending(
            dao.database,
            false,
            true
        ) { dao.insertionAdapter.insertAndReturnId(it, link) }
    }
}
