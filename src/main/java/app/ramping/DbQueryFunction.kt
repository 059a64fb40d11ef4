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
import currency.Token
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
     * This constructor always selects kind 0, the ramping lookup by id.
     */
    constructor(argument: String?, dao: RampingDao) : this(argument, 0)

    /**
     * The type of db depends on queryKind. Kinds 0, 2, 4, 5 and 6 cast it to w2.a_2, kinds 1 and
     * the default cast it to j, and kind 3 casts it to CharSequence. Any other type throws
     * ClassCastException.
     */
    override fun invoke(db: Any?): Any? {

        return when (queryKind) {
            0 -> {
                val id = argument
                val conn = db as w2.a_2

                val statement = conn.F0("SELECT * FROM rampings WHERE id = ?")
                try {
                    statement.b0(1, id)

                    // Columns are looked up by name before any row is read, so the column order of
                    // SELECT * does not matter.
                    val idColumnIndex = a.a_2.F(statement, "id")
                    val accountIdColumnIndex = a.a_2.F(statement, "account_id")
                    val timeColumnIndex = a.a_2.F(statement, "time")
                    val statusColumnIndex = a.a_2.F(statement, "status")
                    val typeColumnIndex = a.a_2.F(statement, "type")
                    val transactionHashColumnIndex = a.a_2.F(statement, "transaction_hash")
                    val providerNameColumnIndex = a.a_2.F(statement, "provider_name")
                    val detailsColumnIndex = a.a_2.F(statement, "details")
                    val tokenAmountColumnIndex = a.a_2.F(statement, "token_amount")
                    val tokenCurrencyColumnIndex = a.a_2.F(statement, "token_currency")
                    val fiatAmountColumnIndex = a.a_2.F(statement, "fiat_amount")
                    val fiatCurrencyColumnIndex = a.a_2.F(statement, "fiat_currency")

                    if (statement.s0()) {
                        val id: String = statement.r(idColumnIndex)
                        val accountId: Long = statement.a0(accountIdColumnIndex)
                        val time: Long = statement.a0(timeColumnIndex)
                        val status: RampStatus = RampingDao.statusFromName(statement.r(statusColumnIndex))
                        // An unknown type string throws IllegalArgumentException, so one bad row
                        // fails the whole lookup instead of returning null.
                        val type: RampDirection = statement.r(typeColumnIndex).let {
                            when(it) {
                                "ON_RAMP" -> RampDirection.ON_RAMP
                                "OFF_RAMP" -> RampDirection.OFF_RAMP
                                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $it")
                            }
                        }
                        val transactionHash: String? = if (statement.m0(
                                transactionHashColumnIndex
                            )
                        ) {
                            null
                        } else {
                            statement.r(transactionHashColumnIndex)
                        }
                        // The hash is stored as decimal text, for example "255" becomes BigInteger
                        // 255 before it is wrapped in HexQuantity. Text that is not decimal throws
                        // NumberFormatException.
                        val transactionHash_: BigInteger? =
                            if (transactionHash != null) BigInteger(
                                transactionHash,
                                10
                            ) else null
                        val transactionHash_x: HexQuantity? = if (transactionHash_ == null) {
                            null
                        } else {
                            HexQuantity(transactionHash_)
                        }
                        val providerName: String = statement.r(providerNameColumnIndex)
                        // A NULL details column passes null into decodeRampingDetails rather than
                        // skipping the call.
                        val details: RampDetails? = UiHelpers.decodeRampingDetails(
                            if (statement.m0(detailsColumnIndex)) {
                                null
                            } else {
                                statement.J(detailsColumnIndex)
                            }
                        )
                        // The token is null only when both columns are NULL. A currency with a
                        // NULL amount throws IllegalStateException from error().
                        val token: Token? = if (statement.m0(tokenAmountColumnIndex) && statement.m0(tokenCurrencyColumnIndex)) {
                            null
                        } else {
                            Token(
                                amount = (if (statement.m0(tokenAmountColumnIndex)) null else statement.r(
                                    tokenAmountColumnIndex
                                ))?.let { BigInteger(it, 10) } ?: error("Expected NON-NULL 'java.math.BigInteger', but it was NULL."),
                                currency = RampingDao.tokenFromSymbol(statement.r(tokenCurrencyColumnIndex))
                            )
                        }
                        // Same rule as the token: both columns NULL gives null, and only the
                        // amount NULL throws.
                        val fiat: Fiat? = if (statement.m0(fiatAmountColumnIndex) && statement.m0(fiatCurrencyColumnIndex)) {
                            null
                        } else {
                            Fiat(
                                amount = (if (statement.m0(fiatAmountColumnIndex)) null else statement.r(
                                    fiatAmountColumnIndex
                                ))?.let { BigInteger(it, 10) } ?: error("Expected NON-NULL 'java.math.BigInteger', but it was NULL."),
                                currency = RampingDao.currencyFromCode(statement.r(fiatCurrencyColumnIndex))
                            )
                        }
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
                    // The statement is closed in finally, so it is released even when the row
                    // mapping throws.
                    statement.close()
                }
            }
            1 -> {
                val testTag = argument
                val receiver = db as j
                t_2.d(receiver, testTag)
                t_2.g(receiver, 5)
                // This kind returns no value and is used only for its calls on the receiver.
                Unit
            }
            2 -> {
                val id = argument
                val conn = db as w2.a_2

                val statement = conn.F0("SELECT dismissed_at FROM campaigns WHERE id = ?")
                try {
                    statement.b0(1, id)

                    // Only one column is selected, so index 0 is dismissed_at. A missing row and a
                    // NULL dismissed_at both return null, so callers cannot tell them apart.
                    if (statement.s0() && !statement.m0(0)) {
                        statement.a0(0)
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
            }
            3 -> {
                // db is only type-checked here, and its value is not used after the cast.
                db as CharSequence
                val style = O_2(fontWeight = m_2.w)
                i_2.a(argument, style)
            }
            4 -> {
                val query = argument
                val conn = db as w2.a_2

                // The query text is bound to two placeholders, one for phone and one for name,
                // wrapped in '%' for a substring match. A '%' or '_' inside the query still acts
                // as a LIKE wildcard, and an empty query matches every row whose phone or name is
                // not NULL. Results are sorted by name, then by phone.
                val statement = conn.F0("\n            SELECT *\n              FROM contacts\n             WHERE (phone LIKE '%' || ? || '%')\n                OR (name LIKE '%' || ? || '%')\n          ORDER BY name, phone\n             LIMIT ?\n        ")
                try {
                    statement.b0(1, query)
                    statement.b0(2, query)
                    // The third placeholder is the LIMIT, so at most 100 contacts are returned.
                    statement.h(3, 100)

                    val idColumnIndex = a.a_2.F(statement, "id")
                    val nameColumnIndex = a.a_2.F(statement, "name")
                    val avatarColumnIndex = a.a_2.F(statement, "avatar")
                    val thumbnailColumnIndex = a.a_2.F(statement, "thumbnail")
                    val phoneColumnIndex = a.a_2.F(statement, "phone")
                    val lastUsedAtColumnIndex = a.a_2.F(statement, "last_used_at")
                    val nameFirstColumnIndex = a.a_2.F(statement, "name_first")
                    val nameMiddleColumnIndex = a.a_2.F(statement, "name_middle")
                    val nameLastColumnIndex = a.a_2.F(statement, "name_last")

                    // When no rows match, this returns an empty list, not null.
                    val mapped = ArrayList<Contact>()
                    while (statement.s0()) {
                        val entry = Contact(
                            id = statement.r(idColumnIndex),
                            name = statement.r(nameColumnIndex),
                            avatar = if (statement.m0(avatarColumnIndex)) null else statement.r(
                                avatarColumnIndex
                            ),
                            thumbnail = if (statement.m0(thumbnailColumnIndex)) null else statement.r(
                                thumbnailColumnIndex
                            ),
                            phone = statement.r(phoneColumnIndex),
                            lastUsedAt = statement.a0(lastUsedAtColumnIndex),
                            nameStruct = NameStruct(
                                first = statement.r(nameFirstColumnIndex),
                                middle = statement.r(nameMiddleColumnIndex),
                                last = statement.r(nameLastColumnIndex)
                            )
                        )
                        mapped.add(entry)
                    }
                    mapped
                } finally {
                    statement.close()
                }
            }
            5 -> {
                val phone = argument
                val conn = db as w2.a_2

                // There is no ORDER BY, so if several contacts share a phone, which row is
                // returned is not fixed by this query. Only one row is read.
                val statement = conn.F0("SELECT * FROM contacts WHERE phone = ?")
                try {
                    statement.b0(1, phone)

                    val idColumnIndex = a.a_2.F(statement, "id")
                    val nameColumnIndex = a.a_2.F(statement, "name")
                    val avatarColumnIndex = a.a_2.F(statement, "avatar")
                    val thumbnailColumnIndex = a.a_2.F(statement, "thumbnail")
                    val phoneColumnIndex = a.a_2.F(statement, "phone")
                    val lastUsedAtColumnIndex = a.a_2.F(statement, "last_used_at")
                    val nameFirstColumnIndex = a.a_2.F(statement, "name_first")
                    val nameMiddleColumnIndex = a.a_2.F(statement, "name_middle")
                    val nameLastColumnIndex = a.a_2.F(statement, "name_last")

                    // A contact is built only from the first row, and no match gives null.
                    if (statement.s0()) {
                        Contact(
                            id = statement.r(idColumnIndex),
                            name = statement.r(nameColumnIndex),
                            avatar = if (statement.m0(avatarColumnIndex)) null else statement.r(
                                avatarColumnIndex
                            ),
                            thumbnail = if (statement.m0(thumbnailColumnIndex)) null else statement.r(
                                thumbnailColumnIndex
                            ),
                            phone = statement.r(phoneColumnIndex),
                            lastUsedAt = statement.a0(lastUsedAtColumnIndex),
                            nameStruct = NameStruct(
                                first = statement.r(nameFirstColumnIndex),
                                middle = statement.r(nameMiddleColumnIndex),
                                last = statement.r(nameLastColumnIndex)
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
                val conn = db as w2.a_2

                val statement = conn.F0("SELECT * FROM contacts WHERE id = ?")
                try {
                    statement.b0(1, id)

                    val idColumnIndex = a.a_2.F(statement, "id")
                    val nameColumnIndex = a.a_2.F(statement, "name")
                    val avatarColumnIndex = a.a_2.F(statement, "avatar")
                    val thumbnailColumnIndex = a.a_2.F(statement, "thumbnail")
                    val phoneColumnIndex = a.a_2.F(statement, "phone")
                    val lastUsedAtColumnIndex = a.a_2.F(statement, "last_used_at")
                    val nameFirstColumnIndex = a.a_2.F(statement, "name_first")
                    val nameMiddleColumnIndex = a.a_2.F(statement, "name_middle")
                    val nameLastColumnIndex = a.a_2.F(statement, "name_last")

                    // A contact is built only from the first row, and no match gives null.
                    if (statement.s0()) {
                        Contact(
                            id = statement.r(idColumnIndex),
                            name = statement.r(nameColumnIndex),
                            avatar = if (statement.m0(avatarColumnIndex)) null else statement.r(
                                avatarColumnIndex
                            ),
                            thumbnail = if (statement.m0(thumbnailColumnIndex)) null else statement.r(
                                thumbnailColumnIndex
                            ),
                            phone = statement.r(phoneColumnIndex),
                            lastUsedAt = statement.a0(lastUsedAtColumnIndex),
                            nameStruct = NameStruct(
                                first = statement.r(nameFirstColumnIndex),
                                middle = statement.r(nameMiddleColumnIndex),
                                last = statement.r(nameLastColumnIndex)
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
                val injectedValue = argument
                val receiver = db as j
                // Unlike kind 1, a null argument skips the call entirely instead of passing null
                // through.
                if (injectedValue != null) {
                    t_2.d(receiver, injectedValue)
                }
                Unit
            }
        }
    }
}
