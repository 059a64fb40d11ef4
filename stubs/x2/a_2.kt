// Stands in for androidx.sqlite's SupportSQLiteDatabase in compiled form (z0 = query, l0 = update, u = execSQL), handing on to the real database.
package x2

import android.content.ContentValues
import android.database.Cursor
import androidx.sqlite.db.SupportSQLiteDatabase

class a_2(val db: SupportSQLiteDatabase) {
    fun z0(sql: String): Cursor = db.query(sql)

    fun u(sql: String) = db.execSQL(sql)

    fun l0(table: String, conflictAlgorithm: Int, values: ContentValues, whereClause: String?, whereArgs: Array<Any?>?): Int =
        db.update(table, conflictAlgorithm, values, whereClause, whereArgs)
}
