/*
 * Reads referrer and utm_data from the first row of accounts and passes them to oldValues before
 * the table is rebuilt. The rebuild is done by four SQL statements given to db.u: create
 * _new_accounts, copy the kept columns into it, drop accounts, and rename the new table. They have
 * to run in that order, because the copy needs the old table and the rename needs the old name to
 * be free.
 */
package app.db.migrations

import kotlinx.serialization.builtins.nullable
import app.deeplink.JsonHolder
import app.deeplink.UtmData
import x2.a_2
import s2.b_2

/**
 * Drops the referrer and utm_data columns from the accounts table.
 * Before that, if the first account has a referrer or utm_data value, oldValues
 * is invoked with the previous values.
 */
class ReferrerUtmMigration(
    private val utmDataConverter: JsonHolder,
    private val oldValues: (String, UtmData?) -> Any?
) : b_2(
    13,
    14
) {
    override fun b(db: a_2) {
        db.z0("SELECT referrer, utm_data FROM accounts")
            .use { cursor ->
                if (cursor.moveToFirst()) {
                    val referrer: String? = cursor.getString(0)
                    val utmDataValue: String? = cursor.getString(1)
                    // oldValues is called only when at least one of the two values is non-null,
                    // and a null referrer becomes an empty string. For example, a null referrer
                    // with utm_data stored as the text null gives ("", null).
                    if (referrer != null || utmDataValue != null) {
                        val finalReferrer = referrer ?: ""
                        // An empty string or the literal text null counts as missing and gives
                        // null without decoding. Any other text is decoded as JSON with a nullable
                        // serializer.
                        val finalUtmData = utmDataValue?.takeIf { it.isNotEmpty() && it != "null" }
                            ?.let { utmDataConverter.json.decodeFromString(UtmData.serializer().nullable, it) }
                        oldValues.invoke(finalReferrer, finalUtmData)
                    }
                }
            }
        // removes referrer/utm_data from accounts
        db.u(
            """
            CREATE TABLE IF NOT EXISTS _new_accounts
                (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                 secret BLOB NOT NULL,
                 address TEXT NOT NULL,
                 phone_number TEXT NOT NULL,
                 restored INTEGER NOT NULL DEFAULT 0,
                 auth_token TEXT DEFAULT NULL,
                 created_at INTEGER NOT NULL DEFAULT 0,
                 registration_status TEXT NOT NULL DEFAULT 'REGISTRATION_FINISHED',
                 estimated_registration_finish INTEGER NOT NULL DEFAULT -1,
                 backup_account_id TEXT NOT NULL DEFAULT '',
                 backup_account_email TEXT NOT NULL DEFAULT '',
                 backup_account_name TEXT NOT NULL DEFAULT '')
            """.trimIndent()
        )
        // The columns are listed in the same order as _new_accounts declares them, because INSERT
        // ... SELECT without a target column list matches columns by position.
        db.u(
            """
            INSERT INTO _new_accounts SELECT
                id,secret,address,phone_number,restored,auth_token,created_at,registration_status,
                estimated_registration_finish,backup_account_id,backup_account_email,backup_account_name
            FROM accounts
            """.trimIndent()
        )
        // The old table is dropped only after its rows have been copied, and the rename then gives
        // the new table the name accounts.
        db.u("DROP TABLE accounts")
        db.u("ALTER TABLE _new_accounts RENAME TO accounts")
    }
}
