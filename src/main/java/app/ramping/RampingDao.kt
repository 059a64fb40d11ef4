/*
 * Reads ramping rows and turns stored text back into enums for the database held in database.
 * observe runs DbQueryFunction again on every change to the rampings table and emits its result as
 * a Flow. Writes go through insertionAdapter, which RampingRepository uses after it fetches
 * details. The companion parsers map exact, case-sensitive names to enum constants and throw
 * IllegalArgumentException for anything else, so reading a stored value that matches no listed
 * name fails.
 */
package app.ramping

import androidx.room.coroutines.createFlow
import currency.Currency2
import currency.Token2
import kotlinx.coroutines.flow.Flow
import o2.y_2

/**
 * Holds only the y_2 database; callers reach it through this public field, as the repository does
 * when it runs its insert.
 */
class RampingDao(public val database: y_2) {
  /**
   * Created once per DAO from the DAO itself and 0; RampingRepository inserts each Ramping2
   * through it on a database connection.
   */
  public val insertionAdapter: RecordInsertionAdapter = RecordInsertionAdapter(this, 0)

  /** The row of ramping [id], read again whenever the rampings table changes; null while there is none. */
  fun observe(id: String): Flow<Ramping2?> =
    createFlow(database, false, arrayOf("rampings")) { connection -> DbQueryFunction(id, this).invoke(connection) as Ramping2? }

  /**
   * Parsers that restore stored columns; each is a plain when over string literals, with no
   * trimming and no case folding.
   */
  public companion object {
    /**
     * The five names map one to one onto RampingStatus constants: STARTED gives
     * RampingStatus.STARTED, while lowercase started throws.
     */
    @JvmStatic
    fun statusFromName(name: String): RampingStatus = when (name) {
      "STARTED" -> RampingStatus.STARTED
      "ONGOING" -> RampingStatus.ONGOING
      "FAILED" -> RampingStatus.FAILED
      "CANCELLED" -> RampingStatus.CANCELLED
      "SUCCEEDED" -> RampingStatus.SUCCEEDED
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + name)
    }

    /**
     * Accepts only USDT, USDC and CUSD; a symbol written in lower case, such as usdt, throws.
     */
    @JvmStatic
    fun tokenFromSymbol(code: String): Token2 = when (code) {
      "USDT" -> Token2.USDT
      "USDC" -> Token2.USDC
      "CUSD" -> Token2.CUSD
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + code)
    }

    /**
     * Maps each listed code to the Currency2 constant of the same name: EUR gives Currency2.EUR,
     * but eur or any code not listed throws IllegalArgumentException with the code in its message.
     */
    @JvmStatic
    fun currencyFromCode(code: String): Currency2 = when (code) {
      "AED" -> Currency2.AED
      "ALL" -> Currency2.ALL
      "AMD" -> Currency2.AMD
      "ARS" -> Currency2.ARS
      "AUD" -> Currency2.AUD
      "AZN" -> Currency2.AZN
      "BAM" -> Currency2.BAM
      "BDT" -> Currency2.BDT
      "BGN" -> Currency2.BGN
      "BHD" -> Currency2.BHD
      "BMD" -> Currency2.BMD
      "BOB" -> Currency2.BOB
      "BRL" -> Currency2.BRL
      "BYN" -> Currency2.BYN
      "CAD" -> Currency2.CAD
      "CDF" -> Currency2.CDF
      "CHF" -> Currency2.CHF
      "CLP" -> Currency2.CLP
      "CNY" -> Currency2.CNY
      "COP" -> Currency2.COP
      "CRC" -> Currency2.CRC
      "CUP" -> Currency2.CUP
      "CZK" -> Currency2.CZK
      "DKK" -> Currency2.DKK
      "DOP" -> Currency2.DOP
      "DZD" -> Currency2.DZD
      "EGP" -> Currency2.EGP
      "EUR" -> Currency2.EUR
      "GBP" -> Currency2.GBP
      "GEL" -> Currency2.GEL
      "GHS" -> Currency2.GHS
      "GTQ" -> Currency2.GTQ
      "HKD" -> Currency2.HKD
      "HNL" -> Currency2.HNL
      "HRK" -> Currency2.HRK
      "HUF" -> Currency2.HUF
      "IDR" -> Currency2.IDR
      "ILS" -> Currency2.ILS
      "INR" -> Currency2.INR
      "IQD" -> Currency2.IQD
      "IRR" -> Currency2.IRR
      "ISK" -> Currency2.ISK
      "JMD" -> Currency2.JMD
      "JOD" -> Currency2.JOD
      "JPY" -> Currency2.JPY
      "KES" -> Currency2.KES
      "KGS" -> Currency2.KGS
      "KHR" -> Currency2.KHR
      "KRW" -> Currency2.KRW
      "KWD" -> Currency2.KWD
      "KZT" -> Currency2.KZT
      "LBP" -> Currency2.LBP
      "LKR" -> Currency2.LKR
      "MAD" -> Currency2.MAD
      "MDL" -> Currency2.MDL
      "MKD" -> Currency2.MKD
      "MMK" -> Currency2.MMK
      "MNT" -> Currency2.MNT
      "MUR" -> Currency2.MUR
      "MWK" -> Currency2.MWK
      "MXN" -> Currency2.MXN
      "MYR" -> Currency2.MYR
      "NAD" -> Currency2.NAD
      "NGN" -> Currency2.NGN
      "NIO" -> Currency2.NIO
      "NOK" -> Currency2.NOK
      "NPR" -> Currency2.NPR
      "NZD" -> Currency2.NZD
      "OMR" -> Currency2.OMR
      "PAB" -> Currency2.PAB
      "PEN" -> Currency2.PEN
      "PHP" -> Currency2.PHP
      "PKR" -> Currency2.PKR
      "PLN" -> Currency2.PLN
      "QAR" -> Currency2.QAR
      "RON" -> Currency2.RON
      "RSD" -> Currency2.RSD
      "RUB" -> Currency2.RUB
      "RWF" -> Currency2.RWF
      "SAR" -> Currency2.SAR
      "SEK" -> Currency2.SEK
      "SGD" -> Currency2.SGD
      "SSP" -> Currency2.SSP
      "THB" -> Currency2.THB
      "TND" -> Currency2.TND
      "TRY" -> Currency2.TRY
      "TTD" -> Currency2.TTD
      "TWD" -> Currency2.TWD
      "TZS" -> Currency2.TZS
      "UAH" -> Currency2.UAH
      "UGX" -> Currency2.UGX
      "USD" -> Currency2.USD
      "UYU" -> Currency2.UYU
      "UZS" -> Currency2.UZS
      "VES" -> Currency2.VES
      "VND" -> Currency2.VND
      "XAF" -> Currency2.XAF
      "XOF" -> Currency2.XOF
      "ZAR" -> Currency2.ZAR
      "ZMW" -> Currency2.ZMW
      "ZWL" -> Currency2.ZWL
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + code)
    }
  }
}
