/*
 * Builds an in-memory SQLite database at schema version 13 with one account row that holds the
 * chosen referrer and utm_data values. It then runs ReferrerUtmMigration with a callback that
 * records each referrer and UtmData pair it receives. The tests check four outcomes. Stored JSON
 * becomes a UtmData, and both columns are gone while the row survives. The text "null" gives a
 * null UtmData with an empty referrer, and two NULL columns lead to no callback.
 */
package app.db.migrations

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.deeplink.JsonHolder
import app.deeplink.UtmData
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The 13 to 14 migration hands the old referrer and utm data on, then drops both columns and keeps the rows. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ReferrerUtmMigrationTest {
    private fun openVersion13(referrer: String?, utm: String?): SupportSQLiteDatabase {
        // name(null) makes the helper open an in-memory database, so each call starts from an
        // empty schema.
        val config = SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
            .name(null)
            .callback(object : SupportSQLiteOpenHelper.Callback(13) {
                override fun onCreate(db: SupportSQLiteDatabase) {
                    db.execSQL("CREATE TABLE accounts (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, secret BLOB NOT NULL, address TEXT NOT NULL, phone_number TEXT NOT NULL, restored INTEGER NOT NULL DEFAULT 0, auth_token TEXT DEFAULT NULL, created_at INTEGER NOT NULL DEFAULT 0, registration_status TEXT NOT NULL DEFAULT 'REGISTRATION_FINISHED', estimated_registration_finish INTEGER NOT NULL DEFAULT -1, backup_account_id TEXT NOT NULL DEFAULT '', backup_account_email TEXT NOT NULL DEFAULT '', backup_account_name TEXT NOT NULL DEFAULT '', referrer TEXT, utm_data TEXT)")
                    // referrer and utm are bound as arguments, so a Kotlin null becomes SQL NULL
                    // rather than text.
                    db.execSQL("INSERT INTO accounts (secret, address, phone_number, referrer, utm_data) VALUES (x'01', '0xabc', '+100', ?, ?)", arrayOf(referrer, utm))
                }

                // The callback class requires this method, but a fresh in-memory database only
                // goes through onCreate.
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            })
            .build()
        // Reading writableDatabase opens the database, which runs onCreate and inserts the row
        // before returning.
        return FrameworkSQLiteOpenHelperFactory().create(config).writableDatabase
    }

    private fun migrate(referrer: String?, utm: String?): Pair<SupportSQLiteDatabase, List<Pair<String, UtmData?>>> {
        val db = openVersion13(referrer, utm)
        val seen = ArrayList<Pair<String, UtmData?>>()
        // The callback appends to seen, so the list holds the calls in the order they were made.
        ReferrerUtmMigration(JsonHolder(Json)) { r, u -> seen.add(r to u) }.migrate(db)
        return db to seen
    }

    @Test
    fun oldValuesAreHandedOnAndTheColumnsDropped() {
        val (db, seen) = migrate("ref", """{"campaign":"spring"}""")
        assertEquals(listOf("ref" to UtmData(campaign = "spring")), seen)
        db.query("SELECT * FROM accounts").use { c ->
            assertEquals(1, c.count)
            // getColumnIndex returns -1 when the column no longer exists.
            assertEquals(-1, c.getColumnIndex("referrer"))
            assertEquals(-1, c.getColumnIndex("utm_data"))
            c.moveToFirst()
            assertEquals("0xabc", c.getString(c.getColumnIndexOrThrow("address")))
        }
    }

    @Test
    fun utmDataWrittenAsNullTextIsNotParsed() {
        val (_, seen) = migrate(null, "null")
        // A NULL referrer is handed on as an empty string when utm_data is present.
        assertEquals("", seen.single().first)
        assertNull(seen.single().second)
    }

    @Test
    fun noOldValuesMeansNoCallback() {
        val (_, seen) = migrate(null, null)
        // With both columns NULL the migration makes no call, so seen stays empty.
        assertFalse(seen.isNotEmpty())
    }
}
