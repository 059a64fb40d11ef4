// Stands in for Room's Migration in compiled form (b = migrate), handing the real database on as x2.a_2.
package s2

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

abstract class b_2(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    abstract fun b(db: x2.a_2)

    override fun migrate(db: SupportSQLiteDatabase) = b(x2.a_2(db))
}
