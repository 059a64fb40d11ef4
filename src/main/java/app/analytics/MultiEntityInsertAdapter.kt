package app.analytics

import O3.V_2
import app.account.sync.Account2
import app.model.Contact
import app.store.Token2
import app.util4.statusToString
import currency.exchange.ExchangeRate
import w2.c_2

// One insert adapter per entity kind: 0 events, 1 accounts, 2 tokens, 3 contacts, otherwise rates
class MultiEntityInsertAdapter(val kind: Int) : V_2<Any>() {

    /**
     * Positions are 1-based and must match the column order in w() for the same kind. An entity of
     * the wrong type throws ClassCastException at the cast.
     */
    override fun q(statement: c_2, entity: Any) {
        when (kind) {
            0 -> {
                entity as EventRecord
                statement.h(1, entity.serial)
                statement.i(2, entity.data.bytes)
                statement.h(3, entity.version)
            }
            1 -> {
                entity as Account2
                statement.h(1, entity.id)
                statement.i(2, entity.secret.bytes)
                statement.b0(3, entity.address.toHexString2())
                statement.b0(4, entity.phoneNumber)
                // The boolean is stored as 1 or 0.
                statement.h(5, if (entity.restored) 1L else 0L)
                if (entity.authToken == null) {
                    statement.d(6)
                } else {
                    statement.b0(6, entity.authToken)
                }
                statement.h(7, entity.createdAt)
                statement.b0(8, entity.registration.status.statusToString())
                statement.h(9, entity.registration.estimatedFinishTime)
                statement.b0(10, entity.backupAccount.id)
                statement.b0(11, entity.backupAccount.email)
                statement.b0(12, entity.backupAccount.name)
                if (entity.backupAccount.profilePictureUri == null) {
                    statement.d(13)
                } else {
                    statement.b0(13, entity.backupAccount.profilePictureUri)
                }
            }
            2 -> {
                entity as Token2
                statement.h(1, entity.accountId)
                // Written as radix-10 text, so 1500 becomes "1500". A null amount takes the other
                // branch.
                val amount = entity.money.amount?.toString(10)
                if (amount == null) {
                    statement.d(2)
                } else {
                    statement.b0(2, amount)
                }
                statement.b0(3, entity.money.currency.name)
            }
            3 -> {
                entity as Contact
                statement.b0(1, entity.contactId)
                statement.b0(2, entity.displayName)
                if (entity.avatarUri == null) {
                    statement.d(3)
                } else {
                    statement.b0(3, entity.avatarUri)
                }
                if (entity.thumbnailUri == null) {
                    statement.d(4)
                } else {
                    statement.b0(4, entity.thumbnailUri)
                }
                statement.b0(5, entity.phoneNumber)
                statement.h(6, entity.lastUsedAt)
                statement.b0(7, entity.structuredName.first)
                statement.b0(8, entity.structuredName.middle)
                statement.b0(9, entity.structuredName.last)
            }
            else -> {
                entity as ExchangeRate
                statement.b0(1, entity.currency.getName())
                statement.i0(entity.rate)
                statement.h(3, entity.updatedAt)
            }
        }
    }

    override fun w(): String {
        return when (kind) {
            // nullif turns a 0 serial into NULL and leaves any other value as it is, so 5 stays 5.
            // OR ABORT makes a constraint conflict fail the statement.
            0 -> "INSERT OR ABORT INTO `events` (`serial`,`data`,`version`) VALUES (nullif(?, 0),?,?)"
            1 -> "INSERT OR ABORT INTO `accounts` (`id`,`secret`,`address`,`phone_number`,`restored`,`auth_token`,`created_at`,`registration_status`,`estimated_registration_finish`,`backup_account_id`,`backup_account_email`,`backup_account_name`,`backup_account_profile_picture_uri`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"
            // No conflict clause, so SQLite's default ABORT applies.
            2 -> "INSERT INTO `tokens` (`account_id`,`amount`,`currency`) VALUES (?,?,?)"
            // OR REPLACE deletes the existing row that conflicts on a unique key and inserts the
            // new one, instead of failing.
            3 -> "INSERT OR REPLACE INTO `contacts` (`id`,`name`,`avatar`,`thumbnail`,`phone`,`last_used_at`,`name_first`,`name_middle`,`name_last`) VALUES (?,?,?,?,?,?,?,?,?)"
            else -> "INSERT OR REPLACE INTO `rates` (`currency`,`rate`,`updated_at`) VALUES (?,?,?)"
        }
    }
}
