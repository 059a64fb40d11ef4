// Stands in for Room's AutoMigrationSpec in compiled form (a = onPostMigrate), handing the real database on as x2.a_2.
package s2

import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase

interface a_2 : AutoMigrationSpec {
    fun a(db: x2.a_2)

    override fun onPostMigrate(db: SupportSQLiteDatabase) = a(x2.a_2(db))
}
