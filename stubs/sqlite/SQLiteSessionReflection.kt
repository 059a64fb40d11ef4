// Stands in for androidx.sqlite-framework's private reflection lazies of FrameworkSQLiteDatabase (the hidden SQLiteDatabase.getThreadSession method); hands on to android.database.sqlite.SQLiteDatabase by reflection.
package sqlite

import android.database.sqlite.SQLiteDatabase
import java.lang.reflect.Method

object SQLiteSessionReflection {
    @JvmField
    val threadSessionMethod: Lazy<Method?> = lazy(LazyThreadSafetyMode.NONE) {
        try {
            SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession").apply { isAccessible = true }
        } catch (e: Throwable) {
            null
        }
    }
}
