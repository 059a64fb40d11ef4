package app.util

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/** Small shared helpers of AppUtils: running one SQL statement, and a value's plain form for arithmetic. */
object CommonUtils {
    fun execSql(connection: SQLiteConnection, sql: String) {
        connection.execSQL(sql)
    }

    /** The plain form of a value (see deepConvert): maps, offsets, colors and arrays become lists. */
    fun unwrapValue(value: Any): Any = deepConvert(value) ?: value
}
