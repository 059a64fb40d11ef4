// Stands in for Room's statement helpers (SQLiteStatementUtil) under a renamed name: hands on to androidx.room.util.
package dbutil

import androidx.sqlite.SQLiteStatement

object Statements {
    @JvmStatic
    fun columnIndexOf(statement: SQLiteStatement, name: String): Int =
        androidx.room.util.getColumnIndex(statement, name)
}
