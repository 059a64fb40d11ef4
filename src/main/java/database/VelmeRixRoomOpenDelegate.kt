/*
 * Defines the schema of a Room database with ten tables, plus the hooks Room calls when the file
 * is created, opened, migrated or checked. createAllTables builds each table with its indexes. It
 * then stamps room_master_table with the same identity string that is passed to the
 * RoomOpenDelegate constructor, and dropAllTables removes the ten tables again. onOpen turns on
 * foreign key enforcement for the connection before setting up the database's invalidation
 * tracker, and onPostMigrate runs dropFtsSyncTriggers after migrations. onValidateSchema rebuilds
 * an expected TableInfo for each table in a fixed order and compares it with the live table. It
 * fails on the first table that differs, so the SQL strings and the expected descriptions must
 * always change together.
 */
package database

import androidx.room.RoomOpenDelegate
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase_Impl
import androidx.room.util.TableInfo.Column as p_2
import androidx.room.util.TableInfo.ForeignKey as q_2
import androidx.room.util.TableInfo.Index as r_2
import androidx.room.util.TableInfo as s_2

/**
 * Creates, drops and validates the tables of the VelmeRix Room database.
 */
class VelmeRixRoomOpenDelegate(
    @JvmField public val database: VelmeRixRoomDatabase_Impl,
) : RoomOpenDelegate(
    27,
    "f691684cf432cdaee8e3d2a54de141f1",
    "c94a7da8882e2b67a7d676a5f3c60925",
) {
    /**
     * Every statement here uses IF NOT EXISTS, so running this on a file that already holds these
     * tables neither fails nor alters them. A table left with an older column set stays as it is
     * and is caught only by the comparison in onValidateSchema. Each CREATE string has a matching expected
     * description in onValidateSchema, and the two must be edited together or onValidateSchema reports a mismatch for that
     * table.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        // accounts is the parent named by the FOREIGN KEY clauses of history, tokens, rampings and
        // cash_links. Once foreign keys are on (see onOpen), deleting an accounts row also deletes the
        // child rows that point at it.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `accounts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `secret` BLOB NOT NULL, `address` TEXT NOT NULL, `phone_number` TEXT NOT NULL, `restored` INTEGER NOT NULL DEFAULT 0, `auth_token` TEXT DEFAULT NULL, `created_at` INTEGER NOT NULL DEFAULT 0, `registration_status` TEXT NOT NULL DEFAULT 'REGISTRATION_FINISHED', `estimated_registration_finish` INTEGER NOT NULL DEFAULT -1, `backup_account_id` TEXT NOT NULL DEFAULT '', `backup_account_email` TEXT NOT NULL DEFAULT '', `backup_account_name` TEXT NOT NULL DEFAULT '', `backup_account_profile_picture_uri` TEXT DEFAULT NULL)",
        )
        // contacts has no foreign key, so its rows survive when accounts are deleted. Its key is
        // the text id, avatar and thumbnail are the only nullable columns, and last_used_at is the
        // only column with a default.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `contacts` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `avatar` TEXT, `thumbnail` TEXT, `phone` TEXT NOT NULL, `last_used_at` INTEGER NOT NULL DEFAULT 0, `name_first` TEXT NOT NULL, `name_middle` TEXT NOT NULL, `name_last` TEXT NOT NULL, PRIMARY KEY(`id`))",
        )
        // This index and the next one each cover one column. Their names and columns are repeated
        // as TableInfo.Index entries in onValidateSchema, and renaming either one here without
        // changing it there fails validation for contacts.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_contacts_name` ON `contacts` (`name`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_contacts_phone` ON `contacts` (`phone`)")
        // Only id is the primary key, so two history rows with the same id conflict even when
        // their type differs. account_id must be set and must name an existing account while
        // foreign keys are on. The blockchain_, ramp_, swap_ and withdraw_to_exchange_ column
        // groups are all nullable, so a row can leave whole groups empty.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `history` (`type` TEXT NOT NULL, `id` TEXT NOT NULL, `hash` TEXT, `time` INTEGER NOT NULL, `title` TEXT NOT NULL, `icon_url` TEXT, `account_id` INTEGER NOT NULL, `recipient` TEXT, `sender` TEXT, `status` TEXT NOT NULL, `value_amount` TEXT NOT NULL, `value_currency` TEXT NOT NULL, `blockchain_token_amount` TEXT, `blockchain_token_currency` TEXT, `blockchain_attachment_name` TEXT, `blockchain_attachment_phone_number` TEXT, `blockchain_attachment_message` TEXT, `ramp_provider_name` TEXT, `ramp_status` TEXT, `ramp_token_amount` TEXT, `ramp_token_currency` TEXT, `swap_token_in_amount` TEXT, `swap_token_in_currency` TEXT, `swap_token_out_amount` TEXT, `swap_token_out_currency` TEXT, `withdraw_to_exchange_exchange` TEXT, `withdraw_to_exchange_deposit_address` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`account_id`) REFERENCES `accounts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        )
        // The columns are listed as id then hash, and onValidateSchema expects them in that same
        // order, each with ASC.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_history_id_hash` ON `history` (`id`, `hash`)")
        // This indexes the child column of the foreign key to accounts, which is the column the
        // cascade looks up when an account row is deleted.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_history_account_id` ON `history` (`account_id`)")
        // tokens has a composite primary key, so each account holds at most one row per currency.
        // For example, inserting (account_id 1, currency 'X') twice conflicts on the second
        // insert. There is no separate CREATE INDEX for this table, and the validator expects an
        // empty index set for it.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `tokens` (`account_id` INTEGER NOT NULL, `amount` TEXT NOT NULL, `currency` TEXT NOT NULL, PRIMARY KEY(`account_id`, `currency`), FOREIGN KEY(`account_id`) REFERENCES `accounts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        )
        // rates holds one row per currency and has no link to accounts, so its rows are never
        // removed by the cascade. rate is stored as REAL and every column must be supplied on
        // insert.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `rates` (`currency` TEXT NOT NULL, `rate` REAL NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`currency`))",
        )
        // rampings is keyed by a text id and cascades with its account. details is the only BLOB
        // column and may be null, as may transaction_hash and the token and fiat amount and
        // currency pairs.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `rampings` (`id` TEXT NOT NULL, `account_id` INTEGER NOT NULL, `time` INTEGER NOT NULL, `status` TEXT NOT NULL, `type` TEXT NOT NULL, `transaction_hash` TEXT, `provider_name` TEXT NOT NULL, `details` BLOB, `token_amount` TEXT, `token_currency` TEXT, `fiat_amount` TEXT, `fiat_currency` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`account_id`) REFERENCES `accounts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        )
        // This index on account_id is expected by onValidateSchema as index_rampings_account_id
        // with a single ASC entry.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_rampings_account_id` ON `rampings` (`account_id`)")
        // The version default applies only to inserts that leave the column out. The same literal
        // must appear as the expected default for events.version in onValidateSchema.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `events` (`serial` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data` BLOB NOT NULL, `version` INTEGER NOT NULL DEFAULT 1571)",
        )
        // This index on version is matched by index_events_version in onValidateSchema. events has
        // no foreign key, so it is not touched when accounts are deleted.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_events_version` ON `events` (`version`)")
        // cash_links gets its id from AUTOINCREMENT. When an insert leaves mnemonic, time or
        // status out, they fall back to '', -1 and 'NOT_CLAIMED'. account_id has no default and
        // cascades with its account.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `cash_links` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `address` TEXT NOT NULL, `mnemonic` TEXT NOT NULL DEFAULT '', `link` TEXT NOT NULL, `time` INTEGER NOT NULL DEFAULT -1, `status` TEXT NOT NULL DEFAULT 'NOT_CLAIMED', `account_id` INTEGER NOT NULL, `amount` TEXT NOT NULL, `currency` TEXT NOT NULL, FOREIGN KEY(`account_id`) REFERENCES `accounts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        )
        // This index on account_id pairs with the single-column index_cash_links_account_id entry
        // that the validator expects.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_cash_links_account_id` ON `cash_links` (`account_id`)")
        // works declares no defaults, and every column is NOT NULL, so each insert must supply all
        // ten values or SQLite rejects it.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `works` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `connected` INTEGER NOT NULL, `back_off_type` TEXT NOT NULL, `back_off_duration` INTEGER NOT NULL, `initial_delay` INTEGER NOT NULL, `repeat_interval` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `start_at` INTEGER NOT NULL, `retry` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        )
        // In campaigns only timestamp has a default, of 0. dismissed_at, action_url_title and
        // action_url_icon are the nullable columns.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `campaigns` (`id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL DEFAULT 0, `country_code` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `image_url` TEXT NOT NULL, `button_label` TEXT NOT NULL, `surface_color` TEXT NOT NULL, `dismissed_at` INTEGER, `action_url_url` TEXT NOT NULL, `action_url_title` TEXT, `action_url_icon` TEXT, PRIMARY KEY(`id`))",
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_campaigns_id_country_code_timestamp` ON `campaigns` (`id`, `country_code`, `timestamp`)",
        )
        // room_master_table holds a single row. dropAllTables does not drop it, and a later run of this method
        // replaces that row through INSERT OR REPLACE rather than failing on the existing id.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
        )
        // The fixed id means this statement always overwrites the same row. The hash string
        // written here is the same literal given as the second constructor argument, and the two
        // have to stay identical.
        connection.execSQL(
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f691684cf432cdaee8e3d2a54de141f1')",
        )
    }

    /**
     * Drops the ten entity tables and leaves room_master_table in place. SQLite removes a table's
     * indexes along with the table, so no DROP INDEX statements are needed.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `accounts`")
        connection.execSQL("DROP TABLE IF EXISTS `contacts`")
        connection.execSQL("DROP TABLE IF EXISTS `history`")
        connection.execSQL("DROP TABLE IF EXISTS `tokens`")
        connection.execSQL("DROP TABLE IF EXISTS `rates`")
        connection.execSQL("DROP TABLE IF EXISTS `rampings`")
        connection.execSQL("DROP TABLE IF EXISTS `events`")
        connection.execSQL("DROP TABLE IF EXISTS `cash_links`")
        connection.execSQL("DROP TABLE IF EXISTS `works`")
        connection.execSQL("DROP TABLE IF EXISTS `campaigns`")
    }

    /**
     * This hook is left empty, so creating a new file runs nothing beyond what createAllTables
     * does.
     */
    override fun onCreate(connection: SQLiteConnection) {
    }

    override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        // This hands the opened connection to the owning database object so that it can set up
        // change tracking for the tables.
        database.initInvalidationTracker(connection)
    }

    /**
     * This hook is left empty, so nothing is done to the connection before migrations run.
     */
    override fun onPreMigrate(connection: SQLiteConnection) {
    }

    /**
     * Runs after migrations have been applied to the connection.
     */
    override fun onPostMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
    }

    /**
     * For each table in turn, this builds the expected columns, foreign keys and indexes, wraps
     * them in a TableInfo, reads the live table with TableInfo.read, and compares the two with
     * equals. It stops at the first table that differs and returns a failed result whose message
     * is the table name and model class, then "Expected:" with the built description and "Found:"
     * with the one read back. The order of checks is accounts, contacts, history, tokens, rates,
     * rampings, events, cash_links, works and campaigns.
     */
    override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Each Column is given the name, the declared type, whether it is NOT NULL, its position
        // in the primary key (0 when it is not part of the key) and its default as SQL text, or
        // null when there is none. For example, id is INTEGER, NOT NULL and key position 1 with no
        // default.
        val _columnsAccounts: MutableMap<String, p_2> = LinkedHashMap<String, p_2>()
        _columnsAccounts.put("id", p_2("id", "INTEGER", true, 1, null, 1))
        _columnsAccounts.put("secret", p_2("secret", "BLOB", true, 0, null, 1))
        _columnsAccounts.put("address", p_2("address", "TEXT", true, 0, null, 1))
        _columnsAccounts.put("phone_number", p_2("phone_number", "TEXT", true, 0, null, 1))
        _columnsAccounts.put("restored", p_2("restored", "INTEGER", true, 0, "0", 1))
        // The expected default here is the text "NULL", not a Kotlin null, because the CREATE
        // statement writes DEFAULT NULL for auth_token. The same applies to
        // backup_account_profile_picture_uri further down.
        _columnsAccounts.put("auth_token", p_2("auth_token", "TEXT", false, 0, "NULL", 1))
        _columnsAccounts.put("created_at", p_2("created_at", "INTEGER", true, 0, "0", 1))
        _columnsAccounts.put(
            "registration_status",
            p_2("registration_status", "TEXT", true, 0, "'REGISTRATION_FINISHED'", 1),
        )
        _columnsAccounts.put(
            "estimated_registration_finish",
            p_2("estimated_registration_finish", "INTEGER", true, 0, "-1", 1),
        )
        // The default '' is written as the two-character SQL text "''", quotes included, to match
        // DEFAULT '' in the CREATE statement. The three backup_account text columns below follow
        // the same pattern.
        _columnsAccounts.put(
            "backup_account_id",
            p_2("backup_account_id", "TEXT", true, 0, "''", 1),
        )
        _columnsAccounts.put(
            "backup_account_email",
            p_2("backup_account_email", "TEXT", true, 0, "''", 1),
        )
        _columnsAccounts.put(
            "backup_account_name",
            p_2("backup_account_name", "TEXT", true, 0, "''", 1),
        )
        _columnsAccounts.put(
            "backup_account_profile_picture_uri",
            p_2("backup_account_profile_picture_uri", "TEXT", false, 0, "NULL", 1),
        )
        // accounts declares no foreign keys and no indexes, so both sets stay empty and the live
        // table must report none either.
        val _foreignKeysAccounts: MutableSet<q_2> = LinkedHashSet<q_2>()
        val _indicesAccounts: MutableSet<r_2> = LinkedHashSet<r_2>()
        val _infoAccounts: s_2 = s_2("accounts", _columnsAccounts, _foreignKeysAccounts, _indicesAccounts)
        // TableInfo.read builds a description of the accounts table as it exists in the open file,
        // which is then compared with the expected one.
        val _existingAccounts: s_2 = s_2.read(connection, "accounts")
        // On a mismatch the method returns at once, so tables later in the order are not read or
        // checked.
        if (!_infoAccounts.equals(_existingAccounts)) {
            return RoomOpenDelegate.ValidationResult(
                false,
                "accounts(com.opera.velmerix.model.account.Account).\n" + " Expected:\n" + _infoAccounts + "\n" + " Found:\n" + _existingAccounts,
            )
        }
        val _columnsContacts: MutableMap<String, p_2> = LinkedHashMap<String, p_2>()
        _columnsContacts.put("id", p_2("id", "TEXT", true, 1, null, 1))
        _columnsContacts.put("name", p_2("name", "TEXT", true, 0, null, 1))
        // avatar and thumbnail are expected to be nullable with no default, which matches the
        // plain TEXT declarations in the CREATE statement.
        _columnsContacts.put("avatar", p_2("avatar", "TEXT", false, 0, null, 1))
        _columnsContacts.put("thumbnail", p_2("thumbnail", "TEXT", false, 0, null, 1))
        _columnsContacts.put("phone", p_2("phone", "TEXT", true, 0, null, 1))
        _columnsContacts.put("last_used_at", p_2("last_used_at", "INTEGER", true, 0, "0", 1))
        _columnsContacts.put("name_first", p_2("name_first", "TEXT", true, 0, null, 1))
        _columnsContacts.put("name_middle", p_2("name_middle", "TEXT", true, 0, null, 1))
        _columnsContacts.put("name_last", p_2("name_last", "TEXT", true, 0, null, 1))
        val _foreignKeysContacts: MutableSet<q_2> = LinkedHashSet<q_2>()
        val _indicesContacts: MutableSet<r_2> = LinkedHashSet<r_2>()
        // Index names must match the names used in the CREATE INDEX statements in createAllTables. Each index
        // lists one "ASC" per indexed column.
        _indicesContacts.add(r_2("index_contacts_name", false, listOf("name"), listOf("ASC")))
        _indicesContacts.add(r_2("index_contacts_phone", false, listOf("phone"), listOf("ASC")))
        val _infoContacts: s_2 = s_2("contacts", _columnsContacts, _foreignKeysContacts, _indicesContacts)
        val _existingContacts: s_2 = s_2.read(connection, "contacts")
        if (!_infoContacts.equals(_existingContacts)) {
            return RoomOpenDelegate.ValidationResult(
                false,
                "contacts(com.opera.velmerix.model.contact.Contact).\n" + " Expected:\n" + _infoContacts + "\n" + " Found:\n" + _existingContacts,
            )
        }
        val _columnsHistory: MutableMap<String, p_2> = LinkedHashMap<String, p_2>()
        _columnsHistory.put("type", p_2("type", "TEXT", true, 0, null, 1))
        // id is the only history column with key position 1, and every other column is 0, so the
        // live table must have a single-column primary key.
        _columnsHistory.put("id", p_2("id", "TEXT", true, 1, null, 1))
        _columnsHistory.put("hash", p_2("hash", "TEXT", false, 0, null, 1))
        _columnsHistory.put("time", p_2("time", "INTEGER", true, 0, null, 1))
        _columnsHistory.put("title", p_2("title", "TEXT", true, 0, null, 1))
        _columnsHistory.put("icon_url", p_2("icon_url", "TEXT", false, 0, null, 1))
        // account_id is expected to be NOT NULL, matching the foreign key column that is declared
        // INTEGER NOT NULL in the CREATE statement.
        _columnsHistory.put("account_id", p_2("account_id", "INTEGER", true, 0, null, 1))
        _columnsHistory.put("recipient", p_2("recipient", "TEXT", false, 0, null, 1))
        _columnsHistory.put("sender", p_2("sender", "TEXT", false, 0, null, 1))
        _columnsHistory.put("status", p_2("status", "TEXT", true, 0, null, 1))
        _columnsHistory.put("value_amount", p_2("value_amount", "TEXT", true, 0, null, 1))
        _columnsHistory.put("value_currency", p_2("value_currency", "TEXT", true, 0, null, 1))
        _columnsHistory.put(
            "blockchain_token_amount",
            p_2("blockchain_token_amount", "TEXT", false, 0, null, 1),
        )
        _columnsHistory.put(
            "blockchain_token_currency",
            p_2("blockchain_token_currency", "TEXT", false, 0, null, 1),
        )
        _columnsHistory.put(
            "blockchain_attachment_name",
            p_2("blockchain_attachment_name", "TEXT", false, 0, null, 1),
        )
        _columnsHistory.put(
            "blockchain_attachment_phone_number",
            p_2("blockchain_attachment_phone_number", "TEXT", false, 0, null, 1),
        )
        _columnsHistory.put(
            "blockchain_attachment_message",
            p_2("blockchain_attachment_message", "TEXT", false, 0, null, 1),
        )
        _columnsHistory.put("ramp_provider_name", p_2("ramp_provider_name", "TEXT", false, 0, null, 1))
        _columnsHistory.put("ramp_status", p_2("ramp_status", "TEXT", false, 0, null, 1))
        _columnsHistory.put("ramp_token_amount", p_2("ramp_token_amount", "TEXT", false, 0, null, 1))
        _columnsHistory.put("ramp_token_currency", p_2("ramp_token_currency", "TEXT", false, 0, null, 1))
        _columnsHistory.put("swap_token_in_amount", p_2("swap_token_in_amount", "TEXT", false, 0, null, 1))
        _columnsHistory.put(
            "swap_token_in_currency",
            p_2("swap_token_in_currency", "TEXT", false, 0, null, 1),
        )
        _columnsHistory.put(
            "swap_token_out_amount",
            p_2("swap_token_out_amount", "TEXT", false, 0, null, 1),
        )
        _columnsHistory.put(
            "swap_token_out_currency",
            p_2("swap_token_out_currency", "TEXT", false, 0, null, 1),
        )
        _columnsHistory.put(
            "withdraw_to_exchange_exchange",
            p_2("withdraw_to_exchange_exchange", "TEXT", false, 0, null, 1),
        )
        _columnsHistory.put(
            "withdraw_to_exchange_deposit_address",
            p_2("withdraw_to_exchange_deposit_address", "TEXT", false, 0, null, 1),
        )
        val _foreignKeysHistory: MutableSet<q_2> = LinkedHashSet<q_2>()
        // The ForeignKey arguments are the referenced table, the on-delete action, the on-update
        // action, the local columns and the referenced columns. They must match the FOREIGN KEY
        // clause, so CASCADE and NO ACTION cannot be swapped.
        _foreignKeysHistory.add(
            q_2(
                "accounts",
                "CASCADE",
                "NO ACTION",
                listOf("account_id"),
                listOf("id"),
            ),
        )
        val _indicesHistory: MutableSet<r_2> = LinkedHashSet<r_2>()
        // The two-column index lists one ASC for each of id and hash, in the same order as in
        // CREATE INDEX.
        _indicesHistory.add(r_2("index_history_id_hash", false, listOf("id", "hash"), listOf("ASC", "ASC")))
        _indicesHistory.add(r_2("index_history_account_id", false, listOf("account_id"), listOf("ASC")))
        val _infoHistory: s_2 = s_2("history", _columnsHistory, _foreignKeysHistory, _indicesHistory)
        val _existingHistory: s_2 = s_2.read(connection, "history")
        if (!_infoHistory.equals(_existingHistory)) {
            return RoomOpenDelegate.ValidationResult(
                false,
                "history(com.opera.velmerix.model.history.HistoryRecord).\n" + " Expected:\n" + _infoHistory + "\n" + " Found:\n" + _existingHistory,
            )
        }
        val _columnsTokens: MutableMap<String, p_2> = LinkedHashMap<String, p_2>()
        // The key positions 1 for account_id and 2 for currency follow the order in PRIMARY
        // KEY(account_id, currency). amount stays at 0, and swapping the two positions would make
        // validation fail.
        _columnsTokens.put("account_id", p_2("account_id", "INTEGER", true, 1, null, 1))
        _columnsTokens.put("amount", p_2("amount", "TEXT", true, 0, null, 1))
        _columnsTokens.put("currency", p_2("currency", "TEXT", true, 2, null, 1))
        val _foreignKeysTokens: MutableSet<q_2> = LinkedHashSet<q_2>()
        _foreignKeysTokens.add(
            q_2(
                "accounts",
                "CASCADE",
                "NO ACTION",
                listOf("account_id"),
                listOf("id"),
            ),
        )
        // No index entries are added for tokens, which matches createAllTables creating none for
        // this table.
        val _indicesTokens: MutableSet<r_2> = LinkedHashSet<r_2>()
        val _infoTokens: s_2 = s_2("tokens", _columnsTokens, _foreignKeysTokens, _indicesTokens)
        val _existingTokens: s_2 = s_2.read(connection, "tokens")
        if (!_infoTokens.equals(_existingTokens)) {
            return RoomOpenDelegate.ValidationResult(
                false,
                "tokens(com.opera.velmerix.model.token.Token).\n" + " Expected:\n" + _infoTokens + "\n" + " Found:\n" + _existingTokens,
            )
        }
        val _columnsRates: MutableMap<String, p_2> = LinkedHashMap<String, p_2>()
        // currency is the single primary key column of rates, at position 1, and rate is expected
        // to have the declared type REAL.
        _columnsRates.put("currency", p_2("currency", "TEXT", true, 1, null, 1))
        _columnsRates.put("rate", p_2("rate", "REAL", true, 0, null, 1))
        _columnsRates.put("updated_at", p_2("updated_at", "INTEGER", true, 0, null, 1))
        val _foreignKeysRates: MutableSet<q_2> = LinkedHashSet<q_2>()
        val _indicesRates: MutableSet<r_2> = LinkedHashSet<r_2>()
        val _infoRates: s_2 = s_2("rates", _columnsRates, _foreignKeysRates, _indicesRates)
        val _existingRates: s_2 = s_2.read(connection, "rates")
        if (!_infoRates.equals(_existingRates)) {
            return RoomOpenDelegate.ValidationResult(
                false,
                "rates(com.opera.velmerix.model.exchangerate.Rate).\n" + " Expected:\n" + _infoRates + "\n" + " Found:\n" + _existingRates,
            )
        }
        val _columnsRampings: MutableMap<String, p_2> = LinkedHashMap<String, p_2>()
        // The rampings columns below follow the CREATE statement. id is the single key column, and
        // transaction_hash, details and the amount and currency pairs are the nullable ones.
        _columnsRampings.put("id", p_2("id", "TEXT", true, 1, null, 1))
        _columnsRampings.put("account_id", p_2("account_id", "INTEGER", true, 0, null, 1))
        _columnsRampings.put("time", p_2("time", "INTEGER", true, 0, null, 1))
        _columnsRampings.put("status", p_2("status", "TEXT", true, 0, null, 1))
        _columnsRampings.put("type", p_2("type", "TEXT", true, 0, null, 1))
        _columnsRampings.put("transaction_hash", p_2("transaction_hash", "TEXT", false, 0, null, 1))
        _columnsRampings.put("provider_name", p_2("provider_name", "TEXT", true, 0, null, 1))
        // details is the only BLOB column in rampings and is expected to be nullable with no
        // default.
        _columnsRampings.put("details", p_2("details", "BLOB", false, 0, null, 1))
        _columnsRampings.put("token_amount", p_2("token_amount", "TEXT", false, 0, null, 1))
        _columnsRampings.put("token_currency", p_2("token_currency", "TEXT", false, 0, null, 1))
        _columnsRampings.put("fiat_amount", p_2("fiat_amount", "TEXT", false, 0, null, 1))
        _columnsRampings.put("fiat_currency", p_2("fiat_currency", "TEXT", false, 0, null, 1))
        val _foreignKeysRampings: MutableSet<q_2> = LinkedHashSet<q_2>()
        _foreignKeysRampings.add(
            q_2(
                "accounts",
                "CASCADE",
                "NO ACTION",
                listOf("account_id"),
                listOf("id"),
            ),
        )
        val _indicesRampings: MutableSet<r_2> = LinkedHashSet<r_2>()
        // This single-column index must carry the same name as the CREATE INDEX statement for
        // rampings.
        _indicesRampings.add(r_2("index_rampings_account_id", false, listOf("account_id"), listOf("ASC")))
        val _infoRampings: s_2 = s_2("rampings", _columnsRampings, _foreignKeysRampings, _indicesRampings)
        val _existingRampings: s_2 = s_2.read(connection, "rampings")
        if (!_infoRampings.equals(_existingRampings)) {
            return RoomOpenDelegate.ValidationResult(
                false,
                "rampings(com.opera.velmerix.model.history.offchain.Ramping).\n" + " Expected:\n" + _infoRampings + "\n" + " Found:\n" + _existingRampings,
            )
        }
        val _columnsEvents: MutableMap<String, p_2> = LinkedHashMap<String, p_2>()
        // serial is the AUTOINCREMENT primary key of events, so its key position is 1, and data is
        // a required BLOB.
        _columnsEvents.put("serial", p_2("serial", "INTEGER", true, 1, null, 1))
        _columnsEvents.put("data", p_2("data", "BLOB", true, 0, null, 1))
        // "1571" must equal the DEFAULT 1571 in the events CREATE statement in createAllTables, compared as
        // text.
        _columnsEvents.put("version", p_2("version", "INTEGER", true, 0, "1571", 1))
        val _foreignKeysEvents: MutableSet<q_2> = LinkedHashSet<q_2>()
        val _indicesEvents: MutableSet<r_2> = LinkedHashSet<r_2>()
        // index_events_version matches the index created on events.version in createAllTables.
        _indicesEvents.add(r_2("index_events_version", false, listOf("version"), listOf("ASC")))
        val _infoEvents: s_2 = s_2("events", _columnsEvents, _foreignKeysEvents, _indicesEvents)
        val _existingEvents: s_2 = s_2.read(connection, "events")
        if (!_infoEvents.equals(_existingEvents)) {
            return RoomOpenDelegate.ValidationResult(
                false,
                "events(com.opera.velmerix.model.stats.EventRecord).\n" + " Expected:\n" + _infoEvents + "\n" + " Found:\n" + _existingEvents,
            )
        }
        val _columnsCashLinks: MutableMap<String, p_2> = LinkedHashMap<String, p_2>()
        // id is the AUTOINCREMENT key of cash_links, at key position 1, with no default.
        _columnsCashLinks.put("id", p_2("id", "INTEGER", true, 1, null, 1))
        _columnsCashLinks.put("address", p_2("address", "TEXT", true, 0, null, 1))
        // The expected defaults for mnemonic, time and status must match the SQL text in the
        // cash_links CREATE statement in createAllTables, quotes included: "''", "-1" and "'NOT_CLAIMED'".
        _columnsCashLinks.put("mnemonic", p_2("mnemonic", "TEXT", true, 0, "''", 1))
        _columnsCashLinks.put("link", p_2("link", "TEXT", true, 0, null, 1))
        _columnsCashLinks.put("time", p_2("time", "INTEGER", true, 0, "-1", 1))
        _columnsCashLinks.put("status", p_2("status", "TEXT", true, 0, "'NOT_CLAIMED'", 1))
        // account_id is expected to be NOT NULL with no default, because each cash link must point
        // at an account.
        _columnsCashLinks.put("account_id", p_2("account_id", "INTEGER", true, 0, null, 1))
        _columnsCashLinks.put("amount", p_2("amount", "TEXT", true, 0, null, 1))
        _columnsCashLinks.put("currency", p_2("currency", "TEXT", true, 0, null, 1))
        val _foreignKeysCashLinks: MutableSet<q_2> = LinkedHashSet<q_2>()
        // The cash_links foreign key is described the same way as the one for history: it
        // references accounts.id, cascades on delete and takes no action on update.
        _foreignKeysCashLinks.add(
            q_2(
                "accounts",
                "CASCADE",
                "NO ACTION",
                listOf("account_id"),
                listOf("id"),
            ),
        )
        val _indicesCashLinks: MutableSet<r_2> = LinkedHashSet<r_2>()
        // This must match the index created on cash_links.account_id, including its name.
        _indicesCashLinks.add(r_2("index_cash_links_account_id", false, listOf("account_id"), listOf("ASC")))
        val _infoCashLinks: s_2 = s_2("cash_links", _columnsCashLinks, _foreignKeysCashLinks, _indicesCashLinks)
        val _existingCashLinks: s_2 = s_2.read(connection, "cash_links")
        if (!_infoCashLinks.equals(_existingCashLinks)) {
            return RoomOpenDelegate.ValidationResult(
                false,
                "cash_links(com.opera.velmerix.model.callalin.CallaLin).\n" + " Expected:\n" + _infoCashLinks + "\n" + " Found:\n" + _existingCashLinks,
            )
        }
        val _columnsWorks: MutableMap<String, p_2> = LinkedHashMap<String, p_2>()
        // Every works column is expected to be NOT NULL with a null default, which matches a
        // CREATE statement that declares no DEFAULT clauses.
        _columnsWorks.put("id", p_2("id", "TEXT", true, 1, null, 1))
        _columnsWorks.put("name", p_2("name", "TEXT", true, 0, null, 1))
        _columnsWorks.put("connected", p_2("connected", "INTEGER", true, 0, null, 1))
        _columnsWorks.put("back_off_type", p_2("back_off_type", "TEXT", true, 0, null, 1))
        _columnsWorks.put(
            "back_off_duration",
            p_2("back_off_duration", "INTEGER", true, 0, null, 1),
        )
        _columnsWorks.put("initial_delay", p_2("initial_delay", "INTEGER", true, 0, null, 1))
        _columnsWorks.put("repeat_interval", p_2("repeat_interval", "INTEGER", true, 0, null, 1))
        _columnsWorks.put("created_at", p_2("created_at", "INTEGER", true, 0, null, 1))
        _columnsWorks.put("start_at", p_2("start_at", "INTEGER", true, 0, null, 1))
        _columnsWorks.put("retry", p_2("retry", "INTEGER", true, 0, null, 1))
        // works has no foreign keys or indexes, so both sets stay empty.
        val _foreignKeysWorks: MutableSet<q_2> = LinkedHashSet<q_2>()
        val _indicesWorks: MutableSet<r_2> = LinkedHashSet<r_2>()
        val _infoWorks: s_2 = s_2("works", _columnsWorks, _foreignKeysWorks, _indicesWorks)
        val _existingWorks: s_2 = s_2.read(connection, "works")
        if (!_infoWorks.equals(_existingWorks)) {
            return RoomOpenDelegate.ValidationResult(
                false,
                "works(com.opera.velmerix.model.work.WorkRecord).\n" + " Expected:\n" + _infoWorks + "\n" + " Found:\n" + _existingWorks,
            )
        }
        val _columnsCampaigns: MutableMap<String, p_2> = LinkedHashMap<String, p_2>()
        // id is the only key column of campaigns, and it is also the first column of the
        // three-column index below.
        _columnsCampaigns.put("id", p_2("id", "TEXT", true, 1, null, 1))
        // timestamp is the one campaigns column with a default, expected as the SQL text "0".
        _columnsCampaigns.put("timestamp", p_2("timestamp", "INTEGER", true, 0, "0", 1))
        _columnsCampaigns.put("country_code", p_2("country_code", "TEXT", true, 0, null, 1))
        _columnsCampaigns.put("title", p_2("title", "TEXT", true, 0, null, 1))
        _columnsCampaigns.put("description", p_2("description", "TEXT", true, 0, null, 1))
        _columnsCampaigns.put("image_url", p_2("image_url", "TEXT", true, 0, null, 1))
        _columnsCampaigns.put("button_label", p_2("button_label", "TEXT", true, 0, null, 1))
        _columnsCampaigns.put("surface_color", p_2("surface_color", "TEXT", true, 0, null, 1))
        // dismissed_at is expected to be a nullable INTEGER, matching the CREATE statement, which
        // gives it no NOT NULL.
        _columnsCampaigns.put("dismissed_at", p_2("dismissed_at", "INTEGER", false, 0, null, 1))
        _columnsCampaigns.put("action_url_url", p_2("action_url_url", "TEXT", true, 0, null, 1))
        _columnsCampaigns.put("action_url_title", p_2("action_url_title", "TEXT", false, 0, null, 1))
        _columnsCampaigns.put("action_url_icon", p_2("action_url_icon", "TEXT", false, 0, null, 1))
        val _foreignKeysCampaigns: MutableSet<q_2> = LinkedHashSet<q_2>()
        val _indicesCampaigns: MutableSet<r_2> = LinkedHashSet<r_2>()
        // The three-column index lists its columns in the order id, country_code, timestamp, with
        // one "ASC" each, matching the CREATE INDEX statement in createAllTables.
        _indicesCampaigns.add(
            r_2(
                "index_campaigns_id_country_code_timestamp",
                false,
                listOf("id", "country_code", "timestamp"),
                listOf("ASC", "ASC", "ASC"),
            ),
        )
        val _infoCampaigns: s_2 = s_2("campaigns", _columnsCampaigns, _foreignKeysCampaigns, _indicesCampaigns)
        val _existingCampaigns: s_2 = s_2.read(connection, "campaigns")
        if (!_infoCampaigns.equals(_existingCampaigns)) {
            return RoomOpenDelegate.ValidationResult(
                false,
                "campaigns(com.opera.velmerix.model.campaign.CampaignEntry).\n" + " Expected:\n" + _infoCampaigns + "\n" + " Found:\n" + _existingCampaigns,
            )
        }
        // This is reached only when all ten tables have matched their expected descriptions, and
        // no message is returned in that case.
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
