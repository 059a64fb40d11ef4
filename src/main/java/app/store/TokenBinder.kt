package app.store

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.model.Contact

/**
 * Update adapters, one per entity [kind]: 0 tokens (keyed by account and currency), 1 contacts
 * (keyed by id). The row is matched on its key and every column is rewritten.
 */
class TokenBinder(val kind: Int) : EntityDeleteOrUpdateAdapter<Any>() {
    override fun createQuery(): String = when (kind) {
        0 -> "UPDATE `tokens` SET `account_id` = ?,`amount` = ?,`currency` = ? WHERE `account_id` = ? AND `currency` = ?"
        else -> "UPDATE OR ABORT `contacts` SET `id` = ?,`name` = ?,`avatar` = ?,`thumbnail` = ?,`phone` = ?,`last_used_at` = ?,`name_first` = ?,`name_middle` = ?,`name_last` = ? WHERE `id` = ?"
    }

    override fun bind(statement: SQLiteStatement, entity: Any) {
        when (kind) {
            0 -> {
                entity as Token
                statement.bindLong(1, entity.accountId)
                statement.bindText(2, entity.money.amount.toString(10))
                statement.bindText(3, entity.money.currency.name)
                statement.bindLong(4, entity.accountId)
                statement.bindText(5, entity.money.currency.name)
            }
            else -> {
                entity as Contact
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.name)
                if (entity.avatar == null) statement.bindNull(3) else statement.bindText(3, entity.avatar)
                if (entity.thumbnail == null) statement.bindNull(4) else statement.bindText(4, entity.thumbnail)
                statement.bindText(5, entity.phone)
                statement.bindLong(6, entity.lastUsedAt)
                statement.bindText(7, entity.structuredName.first)
                statement.bindText(8, entity.structuredName.middle)
                statement.bindText(9, entity.structuredName.last)
                statement.bindText(10, entity.id)
            }
        }
    }
}
