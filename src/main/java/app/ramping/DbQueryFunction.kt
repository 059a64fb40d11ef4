/*
 * Runs one of several unrelated operations picked by queryKind and returns the result as Any?.
 * Kinds 0, 2, 4, 5 and 6 run Room queries on an SQLiteConnection: one ramping row, a campaign's
 * dismissal time, a contact search, or a contact lookup by phone or by id. Kinds 1 and 3, and
 * every other kind, pass argument to single-letter helper calls instead. Each query prepares its
 * own statement, binds argument, maps the row or rows, and closes the statement in a finally
 * block. The instance holds no state besides its two constructor values, so one instance can be
 * invoked more than once.
 */
package app.ramping

import Q0.j
import Q0.t_2
import T0.O_2
import T0.i_2
import X0.m_2
import app.fees.HexQuantity
import app.model.Contact
import app.model.NameStruct
import app.util.UiHelpers
import currency.Fiat
import currency.Token3 as Token
import java.math.BigInteger

/**
 * Single function object whose behaviour is selected by [queryKind]:
 * database lookups for rampings, campaigns and contacts, or semantics/text setup.
 */
class DbQueryFunction(
    val argument: String?,
    val queryKind: Int
) : Function1<Any?, Any?> {

    /**
     * Any instance built this way has queryKind 0, so invoke always runs the ramping lookup by id,
     * with the string as the id.
     */
    constructor(argument: String?, dao: RampingDao) : this(argument, 0)

    /**
     * The type of db depends on queryKind. Kinds 0, 2, 4, 5 and 6 cast it to SQLiteConnection, kinds 1 and
     * the default cast it to j, and kind 3 casts it to CharSequence. Any other type throws
     * ClassCastException.
     */
    override fun invoke(db: Any?): Any? {

        // The when is the function's return value, so each branch's last expression is the result:
        // an entity, a list, a Long, null or Unit.
        return when (queryKind) {
            0 -> {
                val id = argument
                val conn = db as androidx.sqlite.SQLiteConnection

                val statement = conn.prepare("SELECT * FROM rampings WHERE id = ?")
                try {
                    // The !! throws NullPointerException before the query runs if argument is
                    // null, so every database kind needs a non-null argument.
                    statement.bindText(1, id!!)

                    // Column positions are resolved by name before stepping, so the query's
                    // select-star column order doesn't matter. A missing column fails here, before
                    // any row is read.
                    val idColumnIndex = androidx.room.util.getColumnIndexOrThrow(statement, "id")
                    val accountIdColumnIndex = androidx.room.util.getColumnIndexOrThrow(statement, "account_id")
                    val timeColumnIndex = androidx.room.util.getColumnIndexOrThrow(statement, "time")
                    val statusColumnIndex = androidx.room.util.getColumnIndexOrThrow(statement, "status")
                    val typeColumnIndex = androidx.room.util.getColumnIndexOrThrow(statement, "type")
                    val transactionHashColumnIndex = androidx.room.util.getColumnIndexOrThrow(statement, "transaction_hash")
                    val providerNameColumnIndex = androidx.room.util.getColumnIndexOrThrow(statement, "provider_name")
                    val detailsColumnIndex = androidx.room.util.getColumnIndexOrThrow(statement, "details")
                    val tokenAmountColumnIndex = androidx.room.util.getColumnIndexOrThrow(statement, "token_amount")
                    val tokenCurrencyColumnIndex = androidx.room.util.getColumnIndexOrThrow(statement, "token_currency")
                    val fiatAmountColumnIndex = androidx.room.util.getColumnIndexOrThrow(statement, "fiat_amount")
                    val fiatCurrencyColumnIndex = androidx.room.util.getColumnIndexOrThrow(statement, "fiat_currency")

                    // Only the first matching row is read. No row gives null rather than an
                    // exception.
                    if (statement.step()) {
                        val id: String = statement.getText(idColumnIndex)
                        val accountId: Long = statement.getLong(accountIdColumnIndex)
                        val time: Long = statement.getLong(timeColumnIndex)
                        val status: RampStatus = RampingDao.statusFromName(statement.getText(statusColumnIndex))
                        // Only the exact strings ON_RAMP and OFF_RAMP are accepted. Any other
                        // stored value, including a different letter case, throws
                        // IllegalArgumentException, so adding a direction means extending this
                        // when.
                        val type: RampDirection = statement.getText(typeColumnIndex).let {
                            when(it) {
                                "ON_RAMP" -> RampDirection.ON_RAMP
                                "OFF_RAMP" -> RampDirection.OFF_RAMP
                                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $it")
                            }
                        }
                        val transactionHash: String? = if (statement.isNull(
                                transactionHashColumnIndex
                            )
                        ) {
                            null
                        } else {
                            statement.getText(transactionHashColumnIndex)
                        }
                        // The hash column holds a decimal string that is parsed in base 10 and
                        // then wrapped. For example, the text 255 becomes BigInteger 255. Text
                        // that isn't a decimal integer throws NumberFormatException.
                        val transactionHash_: BigInteger? =
                            if (transactionHash != null) BigInteger(
                                transactionHash,
                                10
                            ) else null
                        // A NULL hash column passes null through both steps, so transactionHash_x
                        // is null exactly when the column is NULL.
                        val transactionHash_x: HexQuantity? = if (transactionHash_ == null) {
                            null
                        } else {
                            HexQuantity(transactionHash_)
                        }
                        val providerName: String = statement.getText(providerNameColumnIndex)
                        // The raw blob, or null when the column is NULL, goes to the decoder, and
                        // whatever it returns becomes the details.
                        val details: RampDetails? = UiHelpers.decodeRampingDetails(
                            if (statement.isNull(detailsColumnIndex)) {
                                null
                            } else {
                                statement.getBlob(detailsColumnIndex)
                            }
                        )
                        // The token is null only when both amount and currency are NULL. If the
                        // currency is set but the amount is NULL, error() throws
                        // IllegalStateException rather than returning a partial token.
                        val token: Token? = if (statement.isNull(tokenAmountColumnIndex) && statement.isNull(tokenCurrencyColumnIndex)) {
                            null
                        } else {
                            Token(
                                amount = (if (statement.isNull(tokenAmountColumnIndex)) null else statement.getText(
                                    tokenAmountColumnIndex
                                ))?.let { BigInteger(it, 10) } ?: error("Expected NON-NULL 'java.math.BigInteger', but it was NULL."),
                                currency = RampingDao.tokenFromSymbol(statement.getText(tokenCurrencyColumnIndex))
                            )
                        }
                        // Follows the same rule as the token: both fiat columns NULL gives null,
                        // and a NULL amount next to a non-NULL currency throws. A stored amount of
                        // 1000 parses to BigInteger 1000 in base 10.
                        val fiat: Fiat? = if (statement.isNull(fiatAmountColumnIndex) && statement.isNull(fiatCurrencyColumnIndex)) {
                            null
                        } else {
                            Fiat(
                                amount = (if (statement.isNull(fiatAmountColumnIndex)) null else statement.getText(
                                    fiatAmountColumnIndex
                                ))?.let { BigInteger(it, 10) } ?: error("Expected NON-NULL 'java.math.BigInteger', but it was NULL."),
                                currency = RampingDao.currencyFromCode(statement.getText(fiatCurrencyColumnIndex))
                            )
                        }
                        // The arguments are positional, so their order has to match the Ramping
                        // constructor. providerName goes after token and fiat here even though it
                        // is read earlier.
                        Ramping(
                            id,
                            accountId,
                            time,
                            status,
                            type,
                            transactionHash_x,
                            token,
                            fiat,
                            providerName,
                            details
                        )
                    } else {
                        null
                    }
                } finally {
                    // The finally block closes the statement on the null path and when any mapping
                    // step throws, as well as after a normal return.
                    statement.close()
                }
            }
            // argument goes to the first call unchanged, even when it is null. The branch yields
            // Unit.
            1 -> {
                val testTag = argument
                val receiver = db as j
                // The two calls run in this order on the same receiver, and the second call gets
                // the fixed value 5.
                t_2.d(receiver, testTag)
                t_2.g(receiver, 5)
                Unit
            }
            2 -> {
                val id = argument
                val conn = db as androidx.sqlite.SQLiteConnection

                // Only dismissed_at is selected, so it is read by index 0 rather than by name.
                val statement = conn.prepare("SELECT dismissed_at FROM campaigns WHERE id = ?")
                try {
                    statement.bindText(1, id!!)

                    // Null comes back both when no campaign has this id and when the row's
                    // dismissed_at is NULL, so callers can't tell those two cases apart from the
                    // result.
                    if (statement.step() && !statement.isNull(0)) {
                        statement.getLong(0)
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
            }
            3 -> {
                // The result of the cast is not kept. The check only confirms the type, and the
                // styled text comes from argument.
                db as CharSequence
                // The style sets only fontWeight, from m_2.w. It is then passed with argument to
                // i_2.a, whose return value is the branch's result.
                val style = O_2(fontWeight = m_2.w)
                i_2.a(argument, style)
            }
            4 -> {
                val query = argument
                val conn = db as androidx.sqlite.SQLiteConnection

                // Each placeholder is wrapped in percent signs, so a row matches when the query
                // occurs anywhere in phone or in name. For example, 55 matches the phone
                // +15551234. An empty query matches every row, and any percent sign or underscore
                // in the query keeps its LIKE meaning.
                val statement = conn.prepare("\n            SELECT *\n              FROM contacts\n             WHERE (phone LIKE '%' || ? || '%')\n                OR (name LIKE '%' || ? || '%')\n          ORDER BY name, phone\n             LIMIT ?\n        ")
                try {
                    // The same text is bound to both LIKE placeholders, so the phone test and the
                    // name test always search for one string.
                    statement.bindText(1, query!!)
                    statement.bindText(2, query!!)
                    // The third placeholder is the LIMIT, so at most 100 contacts are returned,
                    // sorted by name and then by phone.
                    statement.bindLong(3, 100)

                    // These nine column lookups, and the Contact mapping below, are repeated in
                    // kinds 5 and 6, so a schema change to contacts has to be made in all three
                    // branches.
                    val idColumnIndex = androidx.room.util.getColumnIndexOrThrow(statement, "id")
                    val nameColumnIndex = androidx.room.util.getColumnIndexOrThrow(statement, "name")
                    val avatarColumnIndex = androidx.room.util.getColumnIndexOrThrow(statement, "avatar")
                    val thumbnailColumnIndex = androidx.room.util.getColumnIndexOrThrow(statement, "thumbnail")
                    val phoneColumnIndex = androidx.room.util.getColumnIndexOrThrow(statement, "phone")
                    val lastUsedAtColumnIndex = androidx.room.util.getColumnIndexOrThrow(statement, "last_used_at")
                    val nameFirstColumnIndex = androidx.room.util.getColumnIndexOrThrow(statement, "name_first")
                    val nameMiddleColumnIndex = androidx.room.util.getColumnIndexOrThrow(statement, "name_middle")
                    val nameLastColumnIndex = androidx.room.util.getColumnIndexOrThrow(statement, "name_last")

                    // A fresh list is built on each call. No match gives an empty list, never
                    // null.
                    val mapped = ArrayList<Contact>()
                    while (statement.step()) {
                        // avatar and thumbnail are the only columns checked for NULL. The other
                        // text columns, including the three name parts, are read straight into the
                        // Contact.
                        val entry = Contact(
                            id = statement.getText(idColumnIndex),
                            name = statement.getText(nameColumnIndex),
                            avatar = if (statement.isNull(avatarColumnIndex)) null else statement.getText(
                                avatarColumnIndex
                            ),
                            thumbnail = if (statement.isNull(thumbnailColumnIndex)) null else statement.getText(
                                thumbnailColumnIndex
                            ),
                            phone = statement.getText(phoneColumnIndex),
                            lastUsedAt = statement.getLong(lastUsedAtColumnIndex),
                            structuredName = NameStruct(
                                first = statement.getText(nameFirstColumnIndex),
                                middle = statement.getText(nameMiddleColumnIndex),
                                last = statement.getText(nameLastColumnIndex)
                            )
                        )
                        mapped.add(entry)
                    }
                    // The list comes back in the SQL order (name, then phone), because rows are
                    // appended in the order step returns them.
                    mapped
                } finally {
                    statement.close()
                }
            }
            5 -> {
                val phone = argument
                val conn = db as androidx.sqlite.SQLiteConnection

                // This is an exact comparison with =, unlike the substring match in kind 4, so the
                // phone has to match the stored text character for character.
                val statement = conn.prepare("SELECT * FROM contacts WHERE phone = ?")
                try {
                    statement.bindText(1, phone!!)

                    val idColumnIndex = androidx.room.util.getColumnIndexOrThrow(statement, "id")
                    val nameColumnIndex = androidx.room.util.getColumnIndexOrThrow(statement, "name")
                    val avatarColumnIndex = androidx.room.util.getColumnIndexOrThrow(statement, "avatar")
                    val thumbnailColumnIndex = androidx.room.util.getColumnIndexOrThrow(statement, "thumbnail")
                    val phoneColumnIndex = androidx.room.util.getColumnIndexOrThrow(statement, "phone")
                    val lastUsedAtColumnIndex = androidx.room.util.getColumnIndexOrThrow(statement, "last_used_at")
                    val nameFirstColumnIndex = androidx.room.util.getColumnIndexOrThrow(statement, "name_first")
                    val nameMiddleColumnIndex = androidx.room.util.getColumnIndexOrThrow(statement, "name_middle")
                    val nameLastColumnIndex = androidx.room.util.getColumnIndexOrThrow(statement, "name_last")

                    // If several contacts share the phone, only the first row the database returns
                    // is mapped. The query has no ORDER BY, so which one that is is not fixed
                    // here.
                    if (statement.step()) {
                        Contact(
                            id = statement.getText(idColumnIndex),
                            name = statement.getText(nameColumnIndex),
                            avatar = if (statement.isNull(avatarColumnIndex)) null else statement.getText(
                                avatarColumnIndex
                            ),
                            thumbnail = if (statement.isNull(thumbnailColumnIndex)) null else statement.getText(
                                thumbnailColumnIndex
                            ),
                            phone = statement.getText(phoneColumnIndex),
                            lastUsedAt = statement.getLong(lastUsedAtColumnIndex),
                            structuredName = NameStruct(
                                first = statement.getText(nameFirstColumnIndex),
                                middle = statement.getText(nameMiddleColumnIndex),
                                last = statement.getText(nameLastColumnIndex)
                            )
                        )
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
            }
            6 -> {
                val id = argument
                val conn = db as androidx.sqlite.SQLiteConnection

                // Looks the contact up by id with the same mapping as kind 5. A missing id gives
                // null.
                val statement = conn.prepare("SELECT * FROM contacts WHERE id = ?")
                try {
                    statement.bindText(1, id!!)

                    val idColumnIndex = androidx.room.util.getColumnIndexOrThrow(statement, "id")
                    val nameColumnIndex = androidx.room.util.getColumnIndexOrThrow(statement, "name")
                    val avatarColumnIndex = androidx.room.util.getColumnIndexOrThrow(statement, "avatar")
                    val thumbnailColumnIndex = androidx.room.util.getColumnIndexOrThrow(statement, "thumbnail")
                    val phoneColumnIndex = androidx.room.util.getColumnIndexOrThrow(statement, "phone")
                    val lastUsedAtColumnIndex = androidx.room.util.getColumnIndexOrThrow(statement, "last_used_at")
                    val nameFirstColumnIndex = androidx.room.util.getColumnIndexOrThrow(statement, "name_first")
                    val nameMiddleColumnIndex = androidx.room.util.getColumnIndexOrThrow(statement, "name_middle")
                    val nameLastColumnIndex = androidx.room.util.getColumnIndexOrThrow(statement, "name_last")

                    // One step is enough here: the first row is mapped, and no row gives null.
                    if (statement.step()) {
                        Contact(
                            id = statement.getText(idColumnIndex),
                            name = statement.getText(nameColumnIndex),
                            avatar = if (statement.isNull(avatarColumnIndex)) null else statement.getText(
                                avatarColumnIndex
                            ),
                            thumbnail = if (statement.isNull(thumbnailColumnIndex)) null else statement.getText(
                                thumbnailColumnIndex
                            ),
                            phone = statement.getText(phoneColumnIndex),
                            lastUsedAt = statement.getLong(lastUsedAtColumnIndex),
                            structuredName = NameStruct(
                                first = statement.getText(nameFirstColumnIndex),
                                middle = statement.getText(nameMiddleColumnIndex),
                                last = statement.getText(nameLastColumnIndex)
                            )
                        )
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
            }
            else -> {
                // This branch catches every queryKind not listed above, so an unknown kind casts
                // db to j instead of failing with an error.
                val injectedValue = argument
                val receiver = db as j
                // Unlike kind 1, the call is skipped when argument is null. That makes a null
                // argument a no-op that still returns Unit.
                if (injectedValue != null) {
                    t_2.d(receiver, injectedValue)
                }
                Unit
            }
        }
    }
}
