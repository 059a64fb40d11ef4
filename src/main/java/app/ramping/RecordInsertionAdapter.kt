/*
 * Writes rows into four SQLite tables (rampings, campaigns, cash_links and history) through Room's
 * insert-adapter contract, with tableIndex fixing the table for the adapter's whole life. Room
 * takes the SQL text from createQuery and calls bind for each entity to fill that statement's
 * placeholders, so both methods must pick the same table and keep one column order for a given
 * tableIndex. bind flattens nested objects into groups of columns, turns enum constants into fixed
 * text and big amounts into decimal text, and encodes the ramping details as a RampingDetails
 * message blob. An absent optional group becomes SQL NULL in every one of its columns. Every
 * statement is INSERT OR REPLACE, so a row that collides on a unique key replaces the stored row
 * instead of failing.
 */
package app.ramping

import androidx.room.EntityInsertAdapter
import app.activity2.HistoryRecord
import app.activity2.TransactionConverters
import app.callalin.CallaLin
import app.callalin.ClaimState
import badge.BadgeColor
import app.coroutines2.CampaignEntry
import app.data.Exchange
import currency.FiatCurrency
import currency.Token2
import com.opera.ls.rpc.base.v1.Timestamp
import com.opera.ls.rpc.history.v1.RampingDetails
import kotlin.time.Duration.Companion.milliseconds
import androidx.sqlite.SQLiteStatement

/**
 * tableIndex 0 selects rampings, 1 selects campaigns, 2 selects cash_links and any other value,
 * negative ones included, selects history. converter is typed Any and only the history branch
 * reads it, after casting it to TransactionConverters; the other branches ignore it. A mismatch
 * between tableIndex and the entity or converter type is not caught here; it shows up as a
 * ClassCastException on the first bind call.
 */
class RecordInsertionAdapter(
    val converter: Any,
    val tableIndex: Int
) : EntityInsertAdapter<Any>() {

    // Binds one entity of the table selected by tableIndex; null values are bound as SQL NULL.
    @Suppress("UNCHECKED_CAST")
    override fun bind(statement: SQLiteStatement, entity: Any) {
        // Each branch casts entity to the type its table expects, and an entity that does not
        // match tableIndex throws ClassCastException at that cast. On every path each placeholder
        // from 1 up to the column count of the matching statement in createQuery() is bound exactly once.
        // The index numbers here therefore have to follow the column order listed there.
        when (tableIndex) {
            // rampings branch, twelve placeholders. The plain scalar fields come first, then
            // status and type as text equal to each constant's name, so Ramping2.Status.ONGOING is
            // stored as "ONGOING".
            0 -> {
                entity as Ramping2
                statement.bindText(1, entity.id)
                statement.bindLong(2, entity.accountId)
                statement.bindLong(3, entity.time)
                // Because this when is an expression, it must cover every Ramping2.Status
                // constant, so adding a status breaks compilation until it gets a text here.
                // Changing one of these texts changes only what new rows hold; rows already stored
                // keep the old text.
                val _tmpStatus = when (entity.status) {
                    Ramping2.Status.STARTED -> "STARTED"
                    Ramping2.Status.ONGOING -> "ONGOING"
                    Ramping2.Status.FAILED -> "FAILED"
                    Ramping2.Status.CANCELLED -> "CANCELLED"
                    Ramping2.Status.SUCCEEDED -> "SUCCEEDED"
                }
                statement.bindText(4, _tmpStatus)

                // Only two Type constants exist here, and each is written under its own name; the
                // same exhaustiveness rule as status applies.
                val _tmpType = when (entity.type) {
                    Ramping2.Type.ON_RAMP -> "ON_RAMP"
                    Ramping2.Type.OFF_RAMP -> "OFF_RAMP"
                }
                statement.bindText(5, _tmpType)

                // The hash is stored as the base-10 text of its amount, so an amount of 255 is
                // written as "255". A null hash and a null amount both take the bindNull path for index
                // 6.
                val _tmpTransactionHash = entity.transactionHash?.value?.toString(10)
                if (_tmpTransactionHash == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpTransactionHash)
                }
                // providerName has no null branch, so this column is always written as text on
                // this path, unlike transaction_hash and details around it.
                statement.bindText(7, entity.providerName)
                // Details are rebuilt as a RampingDetails message, and its encoded form goes to
                // index 8 through bindBlob rather than bindText, unlike the text columns. No details means the
                // bindNull path.
                val _tmpDetails = entity.details?.let {
                    // A missing supportUrl is encoded as an empty string by orEmpty, so once
                    // stored, a null URL and an empty URL look the same.
                    RampingDetails(
                        support_url = it.supportUrl.orEmpty(),
                        steps = it.steps.map {
                            RampingDetails.Step(
                                status = when (it.status) {
                                    Step.Status.Upcoming -> RampingDetails.Step.Status.STATUS_UPCOMING
                                    Step.Status.OnGoing -> RampingDetails.Step.Status.STATUS_ONGOING
                                    Step.Status.Done -> RampingDetails.Step.Status.STATUS_DONE
                                    Step.Status.Failed ->RampingDetails.Step.Status.STATUS_FAILED
                                },
                                time = Timestamp(it.time.milliseconds.inWholeSeconds),
                                title = it.title,
                                subtitle = it.subtitle,
                                link_title = it.link?.title,
                                link_url = it.link?.url
                            )
                        }
                    ).encode()
                }
                if (_tmpDetails == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindBlob(8, _tmpDetails)
                }
                // When tokenAmount is present the currency at index 10 is always written, even if
                // the inner amount is null, so a row can hold a currency with a NULL amount. Only
                // a missing tokenAmount sends both 9 and 10 down the bindNull path.
                entity.tokenAmount?.let {
                    val _tmpTokenAmount = it.amount?.toString(10)
                    if (_tmpTokenAmount == null) {
                        statement.bindNull(9)
                    } else {
                        statement.bindText(9, _tmpTokenAmount)
                    }
                    statement.bindText(
                        10, when (it.currency) {
                            // Each of the three Token2 constants is written under its own name;
                            // cash_links uses the same mapping for its currency column.
                            Token2.CUSD -> "CUSD"
                            Token2.USDC -> "USDC"
                            Token2.USDT -> "USDT"
                        }
                    )
                } ?: run {
                    statement.bindNull(9)
                    statement.bindNull(10)
                }
                // Same shape as the token amount, on indices 11 and 12: present fiatAmount always
                // writes the currency, and only a missing fiatAmount nulls both.
                entity.fiatAmount?.let {
                    val _tmpFiatAmount = it.amount?.toString(10)
                    if (_tmpFiatAmount == null) {
                        statement.bindNull(11)
                    } else {
                        statement.bindText(11, _tmpFiatAmount)
                    }
                    // Each FiatCurrency constant is written as its own three-letter name. The
                    // history branch repeats this list for value_currency, so a constant added to
                    // FiatCurrency must be given a text in both places before the file compiles
                    // again.
                    statement.bindText(
                        12, when (it.currency) {
                            FiatCurrency.AED -> "AED"
                            FiatCurrency.ALL -> "ALL"
                            FiatCurrency.AMD -> "AMD"
                            FiatCurrency.ARS -> "ARS"
                            FiatCurrency.AUD -> "AUD"
                            FiatCurrency.AZN -> "AZN"
                            FiatCurrency.BAM -> "BAM"
                            FiatCurrency.BDT -> "BDT"
                            FiatCurrency.BGN -> "BGN"
                            FiatCurrency.BHD -> "BHD"
                            FiatCurrency.BMD -> "BMD"
                            FiatCurrency.BOB -> "BOB"
                            FiatCurrency.BRL -> "BRL"
                            FiatCurrency.BYN -> "BYN"
                            FiatCurrency.CAD -> "CAD"
                            FiatCurrency.CDF -> "CDF"
                            FiatCurrency.CHF -> "CHF"
                            FiatCurrency.CLP -> "CLP"
                            FiatCurrency.CNY -> "CNY"
                            FiatCurrency.COP -> "COP"
                            FiatCurrency.CRC -> "CRC"
                            FiatCurrency.CUP -> "CUP"
                            FiatCurrency.CZK -> "CZK"
                            FiatCurrency.DKK -> "DKK"
                            FiatCurrency.DOP -> "DOP"
                            FiatCurrency.DZD -> "DZD"
                            FiatCurrency.EGP -> "EGP"
                            FiatCurrency.EUR -> "EUR"
                            FiatCurrency.GBP -> "GBP"
                            FiatCurrency.GEL -> "GEL"
                            FiatCurrency.GHS -> "GHS"
                            FiatCurrency.GTQ -> "GTQ"
                            FiatCurrency.HKD -> "HKD"
                            FiatCurrency.HNL -> "HNL"
                            FiatCurrency.HRK -> "HRK"
                            FiatCurrency.HUF -> "HUF"
                            FiatCurrency.IDR -> "IDR"
                            FiatCurrency.ILS -> "ILS"
                            FiatCurrency.INR -> "INR"
                            FiatCurrency.IQD -> "IQD"
                            FiatCurrency.IRR -> "IRR"
                            FiatCurrency.ISK -> "ISK"
                            FiatCurrency.JMD -> "JMD"
                            FiatCurrency.JOD -> "JOD"
                            FiatCurrency.JPY -> "JPY"
                            FiatCurrency.KES -> "KES"
                            FiatCurrency.KGS -> "KGS"
                            FiatCurrency.KHR -> "KHR"
                            FiatCurrency.KRW -> "KRW"
                            FiatCurrency.KWD -> "KWD"
                            FiatCurrency.KZT -> "KZT"
                            FiatCurrency.LBP -> "LBP"
                            FiatCurrency.LKR -> "LKR"
                            FiatCurrency.MAD -> "MAD"
                            FiatCurrency.MDL -> "MDL"
                            FiatCurrency.MKD -> "MKD"
                            FiatCurrency.MMK -> "MMK"
                            FiatCurrency.MNT -> "MNT"
                            FiatCurrency.MUR -> "MUR"
                            FiatCurrency.MWK -> "MWK"
                            FiatCurrency.MXN -> "MXN"
                            FiatCurrency.MYR -> "MYR"
                            FiatCurrency.NAD -> "NAD"
                            FiatCurrency.NGN -> "NGN"
                            FiatCurrency.NIO -> "NIO"
                            FiatCurrency.NOK -> "NOK"
                            FiatCurrency.NPR -> "NPR"
                            FiatCurrency.NZD -> "NZD"
                            FiatCurrency.OMR -> "OMR"
                            FiatCurrency.PAB -> "PAB"
                            FiatCurrency.PEN -> "PEN"
                            FiatCurrency.PHP -> "PHP"
                            FiatCurrency.PKR -> "PKR"
                            FiatCurrency.PLN -> "PLN"
                            FiatCurrency.QAR -> "QAR"
                            FiatCurrency.RON -> "RON"
                            FiatCurrency.RSD -> "RSD"
                            FiatCurrency.RUB -> "RUB"
                            FiatCurrency.RWF -> "RWF"
                            FiatCurrency.SAR -> "SAR"
                            FiatCurrency.SEK -> "SEK"
                            FiatCurrency.SGD -> "SGD"
                            FiatCurrency.SSP -> "SSP"
                            FiatCurrency.THB -> "THB"
                            FiatCurrency.TND -> "TND"
                            FiatCurrency.TRY -> "TRY"
                            FiatCurrency.TTD -> "TTD"
                            FiatCurrency.TWD -> "TWD"
                            FiatCurrency.TZS -> "TZS"
                            FiatCurrency.UAH -> "UAH"
                            FiatCurrency.UGX -> "UGX"
                            FiatCurrency.USD -> "USD"
                            FiatCurrency.UYU -> "UYU"
                            FiatCurrency.UZS -> "UZS"
                            FiatCurrency.VES -> "VES"
                            FiatCurrency.VND -> "VND"
                            FiatCurrency.XAF -> "XAF"
                            FiatCurrency.XOF -> "XOF"
                            FiatCurrency.ZAR -> "ZAR"
                            FiatCurrency.ZMW -> "ZMW"
                            FiatCurrency.ZWL -> "ZWL"
                            FiatCurrency.ZWG -> "ZWG"
                        }
                    )
                } ?: run {
                    statement.bindNull(11)
                    statement.bindNull(12)
                }
            }
            // campaigns branch, twelve placeholders. Nine values are bound with bindText or
            // bindLong and no null branch; only dismissedAt, the action title and the action icon
            // can become NULL.
            1 -> {
                entity as CampaignEntry
                statement.bindText(1, entity.id)
                statement.bindLong(2, entity.timestamp)
                statement.bindText(3, entity.countryCode)
                statement.bindText(4, entity.title)
                statement.bindText(5, entity.description)
                statement.bindText(6, entity.imageUrl)
                statement.bindText(7, entity.buttonLabel)
                // Each of the six BadgeColor constants is stored under its own name, uppercase as
                // declared.
                val _tmpSurfaceColor = when (entity.surfaceColor) {
                    BadgeColor.BLUE -> "BLUE"
                    BadgeColor.GREEN -> "GREEN"
                    BadgeColor.GREY -> "GREY"
                    BadgeColor.ORANGE -> "ORANGE"
                    BadgeColor.PURPLE -> "PURPLE"
                    BadgeColor.RED -> "RED"
                }
                statement.bindText(8, _tmpSurfaceColor)
                // A campaign that has not been dismissed takes the bindNull path for index 9.
                val _tmpDismissedAt = entity.dismissedAt
                if (_tmpDismissedAt == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindLong(9, _tmpDismissedAt)
                }
                // actionUrl is flattened into indices 10 to 12. The url is always written; the
                // title and the icon each get their own null check, so an actionUrl with a url and
                // a title but no icon writes text at 10 and 11 and NULL at 12.
                val _tmpActionUrl = entity.actionUrl
                statement.bindText(10, _tmpActionUrl.url)
                val _tmpTitle = _tmpActionUrl.title
                if (_tmpTitle == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, _tmpTitle)
                }
                val _tmpIcon = _tmpActionUrl.icon
                if (_tmpIcon == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, _tmpIcon)
                }
            }
            // cash_links branch, nine placeholders. The id is bound as a plain long, but the
            // matching SQL wraps its placeholder in nullif(?, 0), so an id of 0 is inserted as
            // NULL while any other id, such as 5, is inserted as given.
            2 -> {
                entity as CallaLin
                statement.bindLong(1, entity.id)
                // The address is stored as the text returned by toHexString2; the history branch
                // uses the same call for recipient, sender and deposit address.
                statement.bindText(2, entity.address.toHexString2())
                statement.bindText(3, entity.mnemonic)
                statement.bindText(4, entity.link)
                statement.bindLong(5, entity.time)
                // Each of the three ClaimState constants is stored under its own name.
                val _tmpStatus = when (entity.status) {
                    ClaimState.CLAIMED -> "CLAIMED"
                    ClaimState.NOT_CLAIMED -> "NOT_CLAIMED"
                    ClaimState.REVERTED -> "REVERTED"
                }
                statement.bindText(6, _tmpStatus)
                statement.bindLong(7, entity.accountId)

                // amount is not nullable here, unlike the rampings token and fiat amounts. The
                // currency at 9 is therefore always written, and only a null inner amount sends
                // index 8 down the bindNull path.
                entity.amount.let {
                    val _tmpAmount = it.amount?.toString(10)
                    if (_tmpAmount == null) {
                        statement.bindNull(8)
                    } else {
                        statement.bindText(8, _tmpAmount)
                    }
                    statement.bindText(
                        9, when (it.currency) {
                            Token2.CUSD -> "CUSD"
                            Token2.USDC -> "USDC"
                            Token2.USDT -> "USDT"
                        }
                    )
                }
            }
            else -> {
                // history branch, reached for every tableIndex other than 0, 1 and 2. Both casts
                // run before any placeholder is bound, so a wrong entity or converter type fails
                // here and leaves the statement untouched.
                entity as HistoryRecord
                converter as TransactionConverters

                // Type, outcome (index 10) and ramp status (index 19) go through functions called
                // on TransactionConverters itself, while every stablecoin currency goes through
                // the converter instance; the instance calls are why the cast above is needed.
                statement.bindText(1, TransactionConverters.transactionTypeToString(entity.type))
                statement.bindText(2, entity.id)
                // Same decimal-text form as the rampings transaction hash. A null hash or a null
                // amount leaves index 3 on the bindNull path.
                val _tmpHash = entity.hash?.value?.toString(10)
                if (_tmpHash == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpHash)
                }
                statement.bindLong(4, entity.time)
                statement.bindText(5, entity.title)
                // iconUrl is optional; its absence is the only way index 6 becomes NULL.
                val _tmpIconUrl = entity.iconUrl
                if (_tmpIconUrl == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpIconUrl)
                }
                statement.bindLong(7, entity.accountId)
                // Recipient and sender are checked independently, so a record may have either,
                // both or neither written, each as toHexString2 text.
                val _tmpRecipient = entity.recipient?.toHexString2()
                if (_tmpRecipient == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, _tmpRecipient)
                }
                val _tmpSender = entity.sender?.toHexString2()
                if (_tmpSender == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmpSender)
                }
                statement.bindText(10, TransactionConverters.outcomeToString(entity.status))
                // entity.amount itself is not nullable here, so value_currency at 12 is always
                // written; only a null inner amount sends index 11 down the bindNull path.
                val _tmpValueAmount = entity.amount.amount?.toString(10)
                if (_tmpValueAmount == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, _tmpValueAmount)
                }
                // Same currency-to-name list as the rampings fiat currency.
                statement.bindText(
                    12, when (entity.amount.currency) {
                        FiatCurrency.AED -> "AED"
                        FiatCurrency.ALL -> "ALL"
                        FiatCurrency.AMD -> "AMD"
                        FiatCurrency.ARS -> "ARS"
                        FiatCurrency.AUD -> "AUD"
                        FiatCurrency.AZN -> "AZN"
                        FiatCurrency.BAM -> "BAM"
                        FiatCurrency.BDT -> "BDT"
                        FiatCurrency.BGN -> "BGN"
                        FiatCurrency.BHD -> "BHD"
                        FiatCurrency.BMD -> "BMD"
                        FiatCurrency.BOB -> "BOB"
                        FiatCurrency.BRL -> "BRL"
                        FiatCurrency.BYN -> "BYN"
                        FiatCurrency.CAD -> "CAD"
                        FiatCurrency.CDF -> "CDF"
                        FiatCurrency.CHF -> "CHF"
                        FiatCurrency.CLP -> "CLP"
                        FiatCurrency.CNY -> "CNY"
                        FiatCurrency.COP -> "COP"
                        FiatCurrency.CRC -> "CRC"
                        FiatCurrency.CUP -> "CUP"
                        FiatCurrency.CZK -> "CZK"
                        FiatCurrency.DKK -> "DKK"
                        FiatCurrency.DOP -> "DOP"
                        FiatCurrency.DZD -> "DZD"
                        FiatCurrency.EGP -> "EGP"
                        FiatCurrency.EUR -> "EUR"
                        FiatCurrency.GBP -> "GBP"
                        FiatCurrency.GEL -> "GEL"
                        FiatCurrency.GHS -> "GHS"
                        FiatCurrency.GTQ -> "GTQ"
                        FiatCurrency.HKD -> "HKD"
                        FiatCurrency.HNL -> "HNL"
                        FiatCurrency.HRK -> "HRK"
                        FiatCurrency.HUF -> "HUF"
                        FiatCurrency.IDR -> "IDR"
                        FiatCurrency.ILS -> "ILS"
                        FiatCurrency.INR -> "INR"
                        FiatCurrency.IQD -> "IQD"
                        FiatCurrency.IRR -> "IRR"
                        FiatCurrency.ISK -> "ISK"
                        FiatCurrency.JMD -> "JMD"
                        FiatCurrency.JOD -> "JOD"
                        FiatCurrency.JPY -> "JPY"
                        FiatCurrency.KES -> "KES"
                        FiatCurrency.KGS -> "KGS"
                        FiatCurrency.KHR -> "KHR"
                        FiatCurrency.KRW -> "KRW"
                        FiatCurrency.KWD -> "KWD"
                        FiatCurrency.KZT -> "KZT"
                        FiatCurrency.LBP -> "LBP"
                        FiatCurrency.LKR -> "LKR"
                        FiatCurrency.MAD -> "MAD"
                        FiatCurrency.MDL -> "MDL"
                        FiatCurrency.MKD -> "MKD"
                        FiatCurrency.MMK -> "MMK"
                        FiatCurrency.MNT -> "MNT"
                        FiatCurrency.MUR -> "MUR"
                        FiatCurrency.MWK -> "MWK"
                        FiatCurrency.MXN -> "MXN"
                        FiatCurrency.MYR -> "MYR"
                        FiatCurrency.NAD -> "NAD"
                        FiatCurrency.NGN -> "NGN"
                        FiatCurrency.NIO -> "NIO"
                        FiatCurrency.NOK -> "NOK"
                        FiatCurrency.NPR -> "NPR"
                        FiatCurrency.NZD -> "NZD"
                        FiatCurrency.OMR -> "OMR"
                        FiatCurrency.PAB -> "PAB"
                        FiatCurrency.PEN -> "PEN"
                        FiatCurrency.PHP -> "PHP"
                        FiatCurrency.PKR -> "PKR"
                        FiatCurrency.PLN -> "PLN"
                        FiatCurrency.QAR -> "QAR"
                        FiatCurrency.RON -> "RON"
                        FiatCurrency.RSD -> "RSD"
                        FiatCurrency.RUB -> "RUB"
                        FiatCurrency.RWF -> "RWF"
                        FiatCurrency.SAR -> "SAR"
                        FiatCurrency.SEK -> "SEK"
                        FiatCurrency.SGD -> "SGD"
                        FiatCurrency.SSP -> "SSP"
                        FiatCurrency.THB -> "THB"
                        FiatCurrency.TND -> "TND"
                        FiatCurrency.TRY -> "TRY"
                        FiatCurrency.TTD -> "TTD"
                        FiatCurrency.TWD -> "TWD"
                        FiatCurrency.TZS -> "TZS"
                        FiatCurrency.UAH -> "UAH"
                        FiatCurrency.UGX -> "UGX"
                        FiatCurrency.USD -> "USD"
                        FiatCurrency.UYU -> "UYU"
                        FiatCurrency.UZS -> "UZS"
                        FiatCurrency.VES -> "VES"
                        FiatCurrency.VND -> "VND"
                        FiatCurrency.XAF -> "XAF"
                        FiatCurrency.XOF -> "XOF"
                        FiatCurrency.ZAR -> "ZAR"
                        FiatCurrency.ZMW -> "ZMW"
                        FiatCurrency.ZWL -> "ZWL"
                        FiatCurrency.ZWG -> "ZWG"
                    }
                )

                // Indices 13 to 17 belong to the blockchain record. With no record, all five take
                // the bindNull path. With a record but no attachment, only 15 to 17 do, and the token
                // amount and currency are still written.
                entity.blockchainRecord?.let {
                    // The token amount uses the same decimal-text form as the other amounts, and
                    // the currency at 14 is written whenever the blockchain record exists, even if
                    // that amount is null.
                    val _tmpTokenAmount = it.token.amount?.toString(10)
                    if (_tmpTokenAmount == null) {
                        statement.bindNull(13)
                    } else {
                        statement.bindText(13, _tmpTokenAmount)
                    }
                    statement.bindText(
                        14,
                        converter.stablecoinToString(it.token.currency)
                    )
                    // All three attachment fields are bound with bindText, so when an attachment
                    // exists none of 15 to 17 is NULL.
                    it.attachment?.let {
                        statement.bindText(15, it.name)
                        statement.bindText(16, it.phoneNumber)
                        statement.bindText(17, it.message)
                    } ?: run {
                        statement.bindNull(15)
                        statement.bindNull(16)
                        statement.bindNull(17)
                    }
                } ?: run {
                    statement.bindNull(13)
                    statement.bindNull(14)
                    statement.bindNull(15)
                    statement.bindNull(16)
                    statement.bindNull(17)
                }

                // Indices 18 to 21 belong to the ramp record. With it, the provider name, status
                // and currency are always written and only the token amount at 20 can be NULL;
                // without it, all four take the bindNull path.
                entity.rampRecord?.let {
                    statement.bindText(18, it.providerName)
                    statement.bindText(
                        19, TransactionConverters.rampStatusToString(it.status)
                    )
                    val _tmpTokenAmount = it.token.amount?.toString(10)
                    if (_tmpTokenAmount == null) {
                        statement.bindNull(20)
                    } else {
                        statement.bindText(20, _tmpTokenAmount)
                    }
                    statement.bindText(
                        21, converter.stablecoinToString(it.token.currency)
                    )
                }  ?: run {
                    statement.bindNull(18)
                    statement.bindNull(19)
                    statement.bindNull(20)
                    statement.bindNull(21)
                }

                // Indices 22 to 25 hold the swap's incoming and outgoing token. Each side's amount
                // is checked on its own, while both currencies are always written when a swap
                // exists; with no swap, all four are NULL.
                entity.swap?.let {
                    val _tmpTokenInAmount = it.tokenIn.amount?.toString(10)
                    if (_tmpTokenInAmount == null) {
                        statement.bindNull(22)
                    } else {
                        statement.bindText(22, _tmpTokenInAmount)
                    }
                    statement.bindText(
                        23, converter.stablecoinToString(it.tokenIn.currency)
                    )
                    val _tmpTokenOutAmount = it.tokenOut.amount?.toString(10)
                    if (_tmpTokenOutAmount == null) {
                        statement.bindNull(24)
                    } else {
                        statement.bindText(24, _tmpTokenOutAmount)
                    }
                    statement.bindText(
                        25, converter.stablecoinToString(it.tokenOut.currency)
                    )
                }  ?: run {
                    statement.bindNull(22)
                    statement.bindNull(23)
                    statement.bindNull(24)
                    statement.bindNull(25)
                }

                // With a withdraw record, the deposit address at 27 is always written, but the
                // exchange at 26 can still be missing. Without the record, both take the bindNull path.
                entity.withdrawToExchangeRecord?.let {
                    // The exchange is written as its constant's name, which keeps the mixed case
                    // of the declaration, so Exchange.Gateio is stored as "Gateio", unlike the
                    // all-uppercase texts of the other enums.
                    it.exchange?.let {
                        statement.bindText(
                            26, when (it) {
                                Exchange.Binance -> "Binance"
                                Exchange.Bitfinex -> "Bitfinex"
                                Exchange.Bybit -> "Bybit"
                                Exchange.Pdaxph -> "Pdaxph"
                                Exchange.Gateio -> "Gateio"
                                Exchange.Phemex -> "Phemex"
                            }
                        )
                    }  ?: run {
                        statement.bindNull(26)
                    }
                    // The deposit address has no null branch, so whenever a withdraw record
                    // exists, index 27 holds its toHexString2 text.
                    statement.bindText(27, it.depositAddress.toHexString2())
                }  ?: run {
                    statement.bindNull(26)
                    statement.bindNull(27)
                }
            }
        }
    }

    /**
     * The text depends only on tableIndex, so every entity handed to one adapter goes into the
     * same table, and each placeholder count here must equal the highest index bound in the
     * matching branch of bind.
     */
    override fun createQuery(): String {
        // The branch choice mirrors bind: 0, 1 and 2 pick the same tables there, and every other
        // index falls to the history insert, whose 27 columns follow bind's indices 1 to 27 in
        // order.
        return when (tableIndex) {
            // Twelve columns, bound as indices 1 to 12 in the tableIndex 0 branch of bind. The column
            // order here is the binding order there.
            0 -> "INSERT OR REPLACE INTO `rampings` (`id`,`account_id`,`time`,`status`,`type`,`transaction_hash`,`provider_name`,`details`,`token_amount`,`token_currency`,`fiat_amount`,`fiat_currency`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
            // Twelve columns, matching indices 1 to 12 in the campaigns branch of bind; the three
            // action_url columns hold the flattened actionUrl in the order url, title, icon.
            1 -> "INSERT OR REPLACE INTO `campaigns` (`id`,`timestamp`,`country_code`,`title`,`description`,`image_url`,`button_label`,`surface_color`,`dismissed_at`,`action_url_url`,`action_url_title`,`action_url_icon`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
            // Nine columns, matching indices 1 to 9 in the cash_links branch of bind. Only the
            // first placeholder is wrapped in nullif, so only the id has its zero turned into
            // NULL; a zero in any other column is stored as zero.
            2 -> "INSERT OR REPLACE INTO `cash_links` (`id`,`address`,`mnemonic`,`link`,`time`,`status`,`account_id`,`amount`,`currency`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"
            else -> "INSERT OR REPLACE INTO `history` (`type`,`id`,`hash`,`time`,`title`,`icon_url`,`account_id`,`recipient`,`sender`,`status`,`value_amount`,`value_currency`,`blockchain_token_amount`,`blockchain_token_currency`,`blockchain_attachment_name`,`blockchain_attachment_phone_number`,`blockchain_attachment_message`,`ramp_provider_name`,`ramp_status`,`ramp_token_amount`,`ramp_token_currency`,`swap_token_in_amount`,`swap_token_in_currency`,`swap_token_out_amount`,`swap_token_out_currency`,`withdraw_to_exchange_exchange`,`withdraw_to_exchange_deposit_address`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        }
    }
}
