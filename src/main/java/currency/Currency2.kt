package currency

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The fiat currencies, by ISO 4217 code; the serial name is written with stored values. */
@Serializable
@SerialName("com.opera.velmerix.model.money.Currency.Fiat")
enum class Currency2 : Amount {
    AED, ALL, AMD, ARS, AUD, AZN, BAM, BDT, BGN, BHD, BMD, BOB,
    BRL, BYN, CAD, CDF, CHF, CLP, CNY, COP, CRC, CUP, CZK, DKK,
    DOP, DZD, EGP, EUR, GBP, GEL, GHS, GTQ, HKD, HNL, HRK, HUF,
    IDR, ILS, INR, IQD, IRR, ISK, JMD, JOD, JPY, KES, KGS, KHR,
    KRW, KWD, KZT, LBP, LKR, MAD, MDL, MKD, MMK, MNT, MUR, MWK,
    MXN, MYR, NAD, NGN, NIO, NOK, NPR, NZD, OMR, PAB, PEN, PHP,
    PKR, PLN, QAR, RON, RSD, RUB, RWF, SAR, SEK, SGD, SSP, THB,
    TND, TRY, TTD, TWD, TZS, UAH, UGX, USD, UYU, UZS, VES, VND,
    XAF, XOF, ZAR, ZMW, ZWL, ZWG;

    override val code: String get() = name

    /** The minor-unit places ISO 4217 gives the currency; 2 where the runtime does not know it. */
    override val decimals: Int
        get() = runCatching { java.util.Currency.getInstance(name).defaultFractionDigits }
            .getOrNull()?.takeIf { it >= 0 } ?: 2

    override fun displayDecimals(): Int = decimals

    companion object {
        fun fromCode(code: String): Currency2 = valueOf(code)

        fun fromIsoCode(code: String): Currency2? = entries.firstOrNull { it.name == code }
    }
}
