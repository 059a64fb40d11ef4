/*
 * Room entity for the tokens table, one row per account and currency, with Token3's fields
 * embedded as columns.
 */
package app.store

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import currency.Token3

@Entity(
  tableName = "tokens",
  primaryKeys = ["account_id", "currency"],
)
data class Token(
  @ColumnInfo("account_id") val accountId: Long,
  @Embedded val money: Token3,
)
