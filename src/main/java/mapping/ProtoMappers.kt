package mapping

import app.activity2.toAmountModel
import app.activity2.toEpochMillis
import app.fees.HexQuantity
import com.opera.ls.rpc.base.v1.Money
import com.opera.ls.rpc.base.v1.Timestamp
import com.opera.ls.rpc.crypto.v1.Hash
import com.opera.ls.rpc.crypto.v1.TokenWithAmount
import currency.Currency2
import currency.Fiat
import currency.Token3
import java.math.BigInteger

/** Gateway (proto) values as the stored models of a ramping. */
object ProtoMappers {
    fun toEpochMillis(time: Timestamp): Long = time.toEpochMillis()

    fun toHashModel(hash: Hash): HexQuantity = HexQuantity(BigInteger(hash.value_.removePrefix("0x"), 16))

    fun toTokenAmount(amount: TokenWithAmount): Token3 = amount.toAmountModel()

    /** Whole units and nanos of the currency as its minor units (cents for USD). */
    fun toFiatAmount(money: Money): Fiat {
        val currency = Currency2.fromCode(money.currency_code)
        val minor = BigInteger.valueOf(money.units).multiply(BigInteger.TEN.pow(currency.decimals))
            .add(BigInteger.valueOf(money.nanos.toLong()).divide(BigInteger.TEN.pow(9 - currency.decimals)))
        return Fiat(minor, currency)
    }
}
