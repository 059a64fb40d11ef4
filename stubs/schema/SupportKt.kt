// Stands in for Room's schema readers (SchemaInfoUtil's private readForeignKeyFieldMappings/readIndex): hands on to them in androidx.room.util.SchemaInfoUtilKt.
package schema

import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import tableinfo.ForeignKeyMapping

/**
 * Calls Room's private readers by reflection; foreign-key rows come back copied into
 * ForeignKeyMapping rather than as Room's own row objects.
 */
object SupportKt {
    private val util = Class.forName("androidx.room.util.SchemaInfoUtilKt")

    @JvmStatic
    fun readForeignKeyFieldMappings(statement: SQLiteStatement): List<Any> {
        val method = util.getDeclaredMethod("readForeignKeyFieldMappings", SQLiteStatement::class.java)
        method.isAccessible = true
        return (method.invoke(null, statement) as List<*>).map { key ->
            val type = key!!.javaClass
            fun get(name: String) = type.getMethod(name).apply { isAccessible = true }.invoke(key)
            ForeignKeyMapping(get("getId") as Int, get("getSequence") as Int, get("getFrom") as String, get("getTo") as String)
        }
    }

    @JvmStatic
    fun readIndex(connection: SQLiteConnection, name: String, unique: Boolean): TableInfo.Index? {
        val method = util.getDeclaredMethod(
            "readIndex", SQLiteConnection::class.java, String::class.java, Boolean::class.javaPrimitiveType,
        )
        method.isAccessible = true
        return method.invoke(null, connection, name, unique) as TableInfo.Index?
    }
}
