/*
 * Reads and writes the history table of a Room database. Queries go through observeTables, which
 * hands a connection to readHistory and runs it again when the table changes. Inserts, deletes and
 * status updates run through performSuspending. readHistory rebuilds each flat row into a
 * HistoryRecord with optional nested detail groups, and the companion's parse and ToString
 * functions map enum values to and from the text kept in the columns. Transaction hashes are
 * stored as base-10 text, so every lookup or update by hash converts the hash the same way first.
 */
package app.activity2

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import app.db.observeTables
import app.fees.Address2
import app.fees.HexQuantity
import app.fees.HexQuantity2
import currency.Token3
import java.math.BigInteger
import kotlinx.coroutines.flow.Flow
import app.data.Exchange
import app.ramping.RampStatus
import app.ramping.RecordInsertionAdapter
import currency.FiatCurrency as Fiat
import currency.Token2 as Stablecoin

/**
 * Takes the Room database that every query and write in this class runs against.
 */
class TransactionConverters(
    private val __db: RoomDatabase
) {
    /**
     * Every insert goes through this adapter, which is handed this converter instance.
     */
    private val queries = RecordInsertionAdapter(this, 3)

    /**
     * Exposes the same database instance the queries and writes use.
     */
    val database: RoomDatabase get() = __db

    /** Every history row, newest first, read again after each change to the table. */
    fun getHistory(): Flow<List<HistoryRecord>> =
        observeTables(__db, arrayOf("history")) { readHistory(it, "SELECT * FROM history ORDER BY time DESC", null) }

    /** The rows of one transaction; the hash is matched in the decimal text the rows hold. */
    fun getTransactionsByHash(hash: HexQuantity): Flow<List<HistoryRecord>> =
        observeTables(__db, arrayOf("history")) { readHistory(it, "SELECT * FROM history WHERE hash = ?", hash.value.toString(10)) }

    /**
     * Wraps the record in a one-element list so single and batch saves share one write path.
     */
    suspend fun saveTransaction(record: HistoryRecord) = saveTransactions(listOf(record))

    // Reads the columns that the insert adapter writes; a detail group is absent when its first column is NULL.
    internal fun readHistory(connection: SQLiteConnection, sql: String, vararg args: String?): List<HistoryRecord> =
        connection.prepare(sql).use { st ->
            args.forEachIndexed { i, arg -> if (arg != null) st.bindText(i + 1, arg) }
            // Arguments are bound from index 1 and a null one is skipped, so getHistory's single
            // null binds nothing to its placeholder-free query. Column indexes are looked up by
            // name on each use, and a missing column throws.
            val c = { name: String -> getColumnIndexOrThrow(st, name) }
            // Maps SQL NULL to Kotlin null, so optional columns can use ?.let and required ones
            // use !!.
            val text = { name: String -> if (st.isNull(c(name))) null else st.getText(c(name)) }
            // Builds a token only when the amount column is set; the amount is base-10 digits and
            // the currency must then be a known stablecoin name, e.g. "1500000" with "USDC" gives
            // Token3(1500000, USDC). A NULL currency beside a set amount throws.
            val token = { amount: String, currency: String -> text(amount)?.let { Token3(BigInteger(it, 10), parseStablecoin(text(currency)!!)) } }
            val result = ArrayList<HistoryRecord>()
            // Each step moves to the next row; an empty result leaves the list empty.
            while (st.step()) {
                // A blockchain group exists only when its token amount is set; its attachment
                // exists only when the attachment name is set, and then the phone number and
                // message must also be present.
                val blockchain = token("blockchain_token_amount", "blockchain_token_currency")?.let { tok ->
                    BlockchainRecord(tok, text("blockchain_attachment_name")?.let {
                        AttachmentRecord(it, text("blockchain_attachment_phone_number")!!, text("blockchain_attachment_message")!!)
                    })
                }
                // Ramp details hinge on the provider name; once it is set, the ramp token and ramp
                // status are required.
                val ramp = text("ramp_provider_name")?.let {
                    RampRecord(it, token("ramp_token_amount", "ramp_token_currency")!!, parseRampStatus(text("ramp_status")!!))
                }
                // The in amount decides whether a swap exists, and the out token must then be set
                // as well.
                val swap = token("swap_token_in_amount", "swap_token_in_currency")?.let {
                    SwapRecord(it, token("swap_token_out_amount", "swap_token_out_currency")!!)
                }
                // Withdraw details hinge on the deposit address, parsed from hex; the exchange
                // name may still be NULL.
                val withdraw = text("withdraw_to_exchange_deposit_address")?.let {
                    WithdrawToExchangeRecord(text("withdraw_to_exchange_exchange")?.let(::parseExchange), Address2.fromHex(it))
                }
                // Type, id, title, value amount and currency, and status are required, so a NULL
                // in any of them throws and aborts the whole read. The hash is rebuilt from its
                // decimal text, e.g. "255" becomes the quantity 255.
                result.add(HistoryRecord(
                    parseTransactionType(text("type")!!), text("id")!!, text("hash")?.let { HexQuantity(BigInteger(it, 10)) },
                    st.getLong(c("time")), text("title")!!, text("icon_url"),
                    currency.Fiat(BigInteger(text("value_amount")!!, 10), parseFiat(text("value_currency")!!)),
                    st.getLong(c("account_id")), blockchain, ramp, swap, withdraw,
                    text("recipient")?.let(Address2::fromHex), text("sender")?.let(Address2::fromHex), parseOutcome(text("status")!!),
                ))
            }
            // Returned inside use, so the statement is closed only after every row has been read.
            result
        }

    /** Stores history rows; a row with the same id is replaced. */
    suspend fun saveTransactions(records: List<HistoryRecord>) {
        // Runs the adapter's insert on a writable connection inside a transaction, as the false
        // and true flags request.
        performSuspending(__db, false, true) { connection -> queries.insert(connection, records) }
    }

    /** Removes every history row. */
    suspend fun clear() {
        // Executes the delete with a single step; an already empty table is not an error.
        performSuspending(__db, false, true) { connection -> connection.prepare("DELETE FROM history").use { it.step() } }
    }

    /** Sets the outcome of every row of the transaction; the hash is matched in the decimal text the rows hold. */
    suspend fun updateTransactionStatus(status: CheckoutViewModel, hash: HexQuantity2) {
        // The status is written as the text parseOutcome reads back, so those two mappings must
        // stay in step.
        performSuspending(__db, false, true) { connection ->
            connection.prepare("UPDATE history SET status = ? WHERE hash = ?").use { statement ->
                statement.bindText(1, outcomeToString(status))
                // Converted like getTransactionsByHash: a hash value of 255 binds as "255",
                // matching how rows store it.
                statement.bindText(2, hash.value.toString(10))
                // A hash that matches no row updates nothing and raises no error.
                statement.step()
            }
        }
    }

    /**
     * The inverse of parseStablecoin; the exhaustive when forces a name for each new Stablecoin
     * value, and parseStablecoin then needs a matching branch or stored rows with it fail to read.
     */
    fun stablecoinToString(token: Stablecoin): String =
        when (token) {
            Stablecoin.CUSD -> "CUSD"
            Stablecoin.USDC -> "USDC"
            Stablecoin.USDT -> "USDT"
        }

    /**
     * Text mappings for the enum columns; each parse function accepts only exact, case-sensitive
     * strings and throws IllegalArgumentException for any other.
     */
    companion object {
        /**
         * Matches exact upper-case ISO 4217 codes, so "usd" throws; a currency added to Fiat needs
         * its own branch here.
         */
        fun parseFiat(value: String): Fiat = when (value) {
            "AED" -> Fiat.AED
            "ALL" -> Fiat.ALL
            "AMD" -> Fiat.AMD
            "ARS" -> Fiat.ARS
            "AUD" -> Fiat.AUD
            "AZN" -> Fiat.AZN
            "BAM" -> Fiat.BAM
            "BDT" -> Fiat.BDT
            "BGN" -> Fiat.BGN
            "BHD" -> Fiat.BHD
            "BMD" -> Fiat.BMD
            "BOB" -> Fiat.BOB
            "BRL" -> Fiat.BRL
            "BYN" -> Fiat.BYN
            "CAD" -> Fiat.CAD
            "CDF" -> Fiat.CDF
            "CHF" -> Fiat.CHF
            "CLP" -> Fiat.CLP
            "CNY" -> Fiat.CNY
            "COP" -> Fiat.COP
            "CRC" -> Fiat.CRC
            "CUP" -> Fiat.CUP
            "CZK" -> Fiat.CZK
            "DKK" -> Fiat.DKK
            "DOP" -> Fiat.DOP
            "DZD" -> Fiat.DZD
            "EGP" -> Fiat.EGP
            "EUR" -> Fiat.EUR
            "GBP" -> Fiat.GBP
            "GEL" -> Fiat.GEL
            "GHS" -> Fiat.GHS
            "GTQ" -> Fiat.GTQ
            "HKD" -> Fiat.HKD
            "HNL" -> Fiat.HNL
            "HRK" -> Fiat.HRK
            "HUF" -> Fiat.HUF
            "IDR" -> Fiat.IDR
            "ILS" -> Fiat.ILS
            "INR" -> Fiat.INR
            "IQD" -> Fiat.IQD
            "IRR" -> Fiat.IRR
            "ISK" -> Fiat.ISK
            "JMD" -> Fiat.JMD
            "JOD" -> Fiat.JOD
            "JPY" -> Fiat.JPY
            "KES" -> Fiat.KES
            "KGS" -> Fiat.KGS
            "KHR" -> Fiat.KHR
            "KRW" -> Fiat.KRW
            "KWD" -> Fiat.KWD
            "KZT" -> Fiat.KZT
            "LBP" -> Fiat.LBP
            "LKR" -> Fiat.LKR
            "MAD" -> Fiat.MAD
            "MDL" -> Fiat.MDL
            "MKD" -> Fiat.MKD
            "MMK" -> Fiat.MMK
            "MNT" -> Fiat.MNT
            "MUR" -> Fiat.MUR
            "MWK" -> Fiat.MWK
            "MXN" -> Fiat.MXN
            "MYR" -> Fiat.MYR
            "NAD" -> Fiat.NAD
            "NGN" -> Fiat.NGN
            "NIO" -> Fiat.NIO
            "NOK" -> Fiat.NOK
            "NPR" -> Fiat.NPR
            "NZD" -> Fiat.NZD
            "OMR" -> Fiat.OMR
            "PAB" -> Fiat.PAB
            "PEN" -> Fiat.PEN
            "PHP" -> Fiat.PHP
            "PKR" -> Fiat.PKR
            "PLN" -> Fiat.PLN
            "QAR" -> Fiat.QAR
            "RON" -> Fiat.RON
            "RSD" -> Fiat.RSD
            "RUB" -> Fiat.RUB
            "RWF" -> Fiat.RWF
            "SAR" -> Fiat.SAR
            "SEK" -> Fiat.SEK
            "SGD" -> Fiat.SGD
            "SSP" -> Fiat.SSP
            "THB" -> Fiat.THB
            "TND" -> Fiat.TND
            "TRY" -> Fiat.TRY
            "TTD" -> Fiat.TTD
            "TWD" -> Fiat.TWD
            "TZS" -> Fiat.TZS
            "UAH" -> Fiat.UAH
            "UGX" -> Fiat.UGX
            "USD" -> Fiat.USD
            "UYU" -> Fiat.UYU
            "UZS" -> Fiat.UZS
            "VES" -> Fiat.VES
            "VND" -> Fiat.VND
            "XAF" -> Fiat.XAF
            "XOF" -> Fiat.XOF
            "ZAR" -> Fiat.ZAR
            "ZMW" -> Fiat.ZMW
            "ZWL" -> Fiat.ZWL
            else -> throw IllegalArgumentException(
                "Can't convert value to enum, unknown value: $value"
            )
        }

        /**
         * Reads the text that rampStatusToString writes; readHistory calls it for the ramp_status
         * column.
         */
        fun parseRampStatus(value: String): RampStatus =
            when (value) {
                "STARTED" -> RampStatus.STARTED
                "ONGOING" -> RampStatus.ONGOING
                "FAILED" -> RampStatus.FAILED
                "CANCELLED" -> RampStatus.CANCELLED
                "SUCCEEDED" -> RampStatus.SUCCEEDED
                else ->
                    throw IllegalArgumentException(
                        "Can't convert value to enum, unknown value: $value"
                    )
            }

        /**
         * updateTransactionStatus binds this result to the status column, and parseOutcome turns
         * it back.
         */
        fun outcomeToString(y: CheckoutViewModel): String =
            when (y) {
                CheckoutViewModel.UNKNOWN -> "UNKNOWN"
                CheckoutViewModel.FAILURE -> "FAILURE"
                CheckoutViewModel.SUCCESS -> "SUCCESS"
            }

        /**
         * Reads the type column; its names match transactionTypeToString one for one.
         */
        fun parseTransactionType(value: String): TransactionType =
            when (value) {
                "SEND" -> TransactionType.SEND
                "RECEIVE" -> TransactionType.RECEIVE
                "DAPP" -> TransactionType.DAPP
                "BUY" -> TransactionType.BUY
                "SELL" -> TransactionType.SELL
                "REWARD" -> TransactionType.REWARD
                "SWAP" -> TransactionType.SWAP
                "WITHDRAW_TO_EXCHANGE" -> TransactionType.WITHDRAW_TO_EXCHANGE
                else ->
                    throw IllegalArgumentException(
                        "Can't convert value to enum, unknown value: $value"
                    )
            }

        /**
         * Turns the status column back into a CheckoutViewModel using the three names
         * outcomeToString writes.
         */
        fun parseOutcome(value: String): CheckoutViewModel =
            when (value) {
                "SUCCESS" -> CheckoutViewModel.SUCCESS
                "FAILURE" -> CheckoutViewModel.FAILURE
                "UNKNOWN" -> CheckoutViewModel.UNKNOWN
                else ->
                    throw IllegalArgumentException(
                        "Can't convert value to enum, unknown value: $value"
                    )
            }

        /**
         * Used for every token currency column, so an unknown name fails the whole read.
         */
        fun parseStablecoin(value: String): Stablecoin =
            when (value) {
                "CUSD" -> Stablecoin.CUSD
                "USDC" -> Stablecoin.USDC
                "USDT" -> Stablecoin.USDT
                else ->
                    throw IllegalArgumentException(
                        "Can't convert value to enum, unknown value: $value"
                    )
            }

        /**
         * Exhaustive over RampStatus, so a new status must be named here and in parseRampStatus.
         */
        fun rampStatusToString(w: RampStatus): String =
            when (w) {
                RampStatus.STARTED -> "STARTED"
                RampStatus.ONGOING -> "ONGOING"
                RampStatus.FAILED -> "FAILED"
                RampStatus.CANCELLED -> "CANCELLED"
                RampStatus.SUCCEEDED -> "SUCCEEDED"
            }

        /**
         * Exchange names match only in their exact mixed case, e.g. "Binance" parses but "BINANCE"
         * throws.
         */
        fun parseExchange(value: String): Exchange =
            when (value) {
                "Pdaxph" -> Exchange.Pdaxph
                "Phemex" -> Exchange.Phemex
                "Bitfinex" -> Exchange.Bitfinex
                "Gateio" -> Exchange.Gateio
                "Binance" -> Exchange.Binance
                "Bybit" -> Exchange.Bybit
                else ->
                    throw IllegalArgumentException(
                        "Can't convert value to enum, unknown value: $value"
                    )
            }

        /**
         * Exhaustive like the other ToString functions; its names are the ones
         * parseTransactionType accepts.
         */
        fun transactionTypeToString(s: TransactionType): String =
            when (s) {
                TransactionType.SEND -> "SEND"
                TransactionType.RECEIVE -> "RECEIVE"
                TransactionType.DAPP -> "DAPP"
                TransactionType.BUY -> "BUY"
                TransactionType.SELL -> "SELL"
                TransactionType.REWARD -> "REWARD"
                TransactionType.SWAP -> "SWAP"
                TransactionType.WITHDRAW_TO_EXCHANGE -> "WITHDRAW_TO_EXCHANGE"
            }
    }
}
