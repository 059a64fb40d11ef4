/*
 * Builds the SQL INSERT text and binds one entity's fields for one of five tables, chosen once by
 * the kind given to the constructor. Room takes the statement from createQuery and then calls bind
 * for each entity, so for every kind the when branches in both methods must agree on column count
 * and order. Nullable fields are bound as SQL NULL explicitly.
 */
package app.analytics

import androidx.room.EntityInsertAdapter
import app.account.sync.Account2
import app.model.Contact
import app.store.Token
import app.database.statusToString
import currency.exchange.ExchangeRate
import androidx.sqlite.SQLiteStatement

// One insert adapter per entity kind: 0 events, 1 accounts, 2 tokens, 3 contacts, otherwise rates
class MultiEntityInsertAdapter(val kind: Int) : EntityInsertAdapter<Any>() {

    /**
     * Positions are 1-based and must match the column order in createQuery() for the same kind. An entity of
     * the wrong type throws ClassCastException at the cast.
     */
    override fun bind(statement: SQLiteStatement, entity: Any) {
        when (kind) {
            0 -> {
                entity as EventRecord
                // A serial of 0 is turned into NULL by nullif(?, 0) in the query.
                statement.bindLong(1, entity.serial)
                statement.bindBlob(2, entity.data.bytes)
                statement.bindInt(3, entity.version)
            }
            1 -> {
                entity as Account2
                // As with events, an id of 0 becomes NULL through nullif.
                statement.bindLong(1, entity.id)
                statement.bindBlob(2, entity.secret.bytes)
                statement.bindText(3, entity.address.toHexString2())
                statement.bindText(4, entity.phoneNumber)
                // SQLite has no boolean type, so restored is stored as 1 or 0.
                statement.bindLong(5, if (entity.restored) 1L else 0L)
                // bindText needs a non-null string, so a null authToken takes the bindNull branch.
                if (entity.authToken == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, entity.authToken)
                }
                statement.bindLong(7, entity.createdAt)
                // The status is stored as the text produced by statusToString.
                statement.bindText(8, entity.registration.status.statusToString())
                statement.bindLong(9, entity.registration.estimatedFinishTime)
                // The backup account is spread over columns 10 to 13 of the same row; only its
                // picture uri may be NULL.
                statement.bindText(10, entity.backupAccount.id)
                statement.bindText(11, entity.backupAccount.email)
                statement.bindText(12, entity.backupAccount.name)
                if (entity.backupAccount.profilePictureUri == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, entity.backupAccount.profilePictureUri)
                }
            }
            2 -> {
                entity as Token
                statement.bindLong(1, entity.accountId)
                // Base-10 text, e.g. an amount of 1500 binds "1500"; a null amount binds NULL.
                val amount = entity.money.amount?.toString(10)
                if (amount == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, amount)
                }
                statement.bindText(3, entity.money.currency.name)
            }
            3 -> {
                entity as Contact
                // A text id with no nullif, so it is stored exactly as given.
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.name)
                if (entity.avatar == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, entity.avatar)
                }
                if (entity.thumbnail == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, entity.thumbnail)
                }
                statement.bindText(5, entity.phone)
                statement.bindLong(6, entity.lastUsedAt)
                // The structured name fills three columns, 7 to 9.
                statement.bindText(7, entity.structuredName.first)
                statement.bindText(8, entity.structuredName.middle)
                statement.bindText(9, entity.structuredName.last)
            }
            else -> {
                // Every kind other than 0 to 3 lands here, e.g. kind 4 or -1 binds an
                // ExchangeRate.
                entity as ExchangeRate
                statement.bindText(1, entity.currency.name)
                statement.bindDouble(2, entity.rate.toDouble())
                statement.bindLong(3, entity.updatedAt)
            }
        }
    }

    override fun createQuery(): String {
        return when (kind) {
            // OR ABORT makes a conflicting insert fail and undo only this statement.
            0 -> "INSERT OR ABORT INTO `events` (`serial`,`data`,`version`) VALUES (nullif(?, 0),?,?)"
            1 -> "INSERT OR ABORT INTO `accounts` (`id`,`secret`,`address`,`phone_number`,`restored`,`auth_token`,`created_at`,`registration_status`,`estimated_registration_finish`,`backup_account_id`,`backup_account_email`,`backup_account_name`,`backup_account_profile_picture_uri`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"
            // No conflict clause, so SQLite's default ABORT applies on a conflict.
            2 -> "INSERT INTO `tokens` (`account_id`,`amount`,`currency`) VALUES (?,?,?)"
            // OR REPLACE deletes a row that conflicts on a unique key and inserts the new one, so
            // saving a contact again overwrites it.
            3 -> "INSERT OR REPLACE INTO `contacts` (`id`,`name`,`avatar`,`thumbnail`,`phone`,`last_used_at`,`name_first`,`name_middle`,`name_last`) VALUES (?,?,?,?,?,?,?,?,?)"
            else -> "INSERT OR REPLACE INTO `rates` (`currency`,`rate`,`updated_at`) VALUES (?,?,?)"
        }
    }
}
