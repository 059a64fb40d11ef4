/*
 * One function object whose work is picked by kind, with id serving as a color or as an SQL
 * parameter. Kinds 0 and 4, and any value above 4 or below 0, draw into a DrawScope using id as
 * the color. Kinds 1 to 3 run SQL on an SQLiteConnection with id bound to the statement. The
 * caller must pass an argument of the type its kind expects. Each SQL branch closes its statement
 * in finally, so the statement is released even when stepping or mapping throws.
 */
package app.sheet

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.callalin.CallaLin
import app.callalin.CallaLinConverters
import app.callalin.ClaimState
import app.fees.Address2 as Address
import currency.Token
import currency.TokenAmount
import java.math.BigInteger

public class QueryAction(
    public val id: Long,
    public val kind: Int,
) : (Any?) -> Any? {
    /**
     * Fixes kind 3, so this object reads one cash link by id.
     */
    public constructor(id: Long, converters: CallaLinConverters) : this(id, 3)

    /**
     * Each branch casts p1 to the type it needs, so an argument of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> run {
            val p1 = p1 as DrawScope
            val id = id
            val strokeWidth = with(p1) { 0.dp.toPx() }
            p1.drawLine(
                Color(id.toULong()),
                start = Offset(0f, with(p1) { 0.dp.toPx() } / 2),
                end = Offset(p1.size.width, with(p1) { 0.dp.toPx() } / 2),
                strokeWidth = strokeWidth,
            )
        }

        1 -> run {
            val id = id
            val p1 = p1 as SQLiteConnection
            // Deletes every event whose serial is at most id. For example, id 5 removes serials 3
            // and 5 but keeps serial 6.
            val _stmt = p1.prepare("DELETE FROM events WHERE serial <= ?")
            try {
                var _argIndex = 1
                // SQLite parameters are numbered from 1, so the single placeholder takes index 1.
                _stmt.bindLong(_argIndex, id)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }

        2 -> run {
            val id = id
            val p1 = p1 as SQLiteConnection
            // Removes cash link rows whose id equals id. If no row matches, nothing is deleted.
            val _stmt = p1.prepare("DELETE FROM cash_links WHERE id = ?")
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, id)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }

        3 -> run {
            val id = id
            val p1 = p1 as SQLiteConnection
            val _stmt = p1.prepare("SELECT * FROM cash_links WHERE id = ?")
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, id)
                // Columns are looked up by name before stepping, so a missing column throws here
                // instead of a wrong column being read.
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfAddress = getColumnIndexOrThrow(_stmt, "address")
                val _columnIndexOfMnemonic =
                    getColumnIndexOrThrow(_stmt, "mnemonic")
                val _columnIndexOfLink = getColumnIndexOrThrow(_stmt, "link")
                val _columnIndexOfTime = getColumnIndexOrThrow(_stmt, "time")
                val _columnIndexOfStatus = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfAccountId =
                    getColumnIndexOrThrow(_stmt, "account_id")
                val _columnIndexOfAmount = getColumnIndexOrThrow(_stmt, "amount")
                val _columnIndexOfCurrency =
                    getColumnIndexOrThrow(_stmt, "currency")
                val _result: CallaLin?
                if (_stmt.step()) {
                    val _tmp: Long
                    _tmp = _stmt.getLong(_columnIndexOfId)
                    val _tmp_1: Address
                    val _tmpAddressHex: String
                    _tmpAddressHex = _stmt.getText(_columnIndexOfAddress)
                    // The address is stored as hex text and parsed with Address.fromHex.
                    _tmp_1 = Address.fromHex(_tmpAddressHex)
                    val _tmpMnemonic: String
                    _tmpMnemonic = _stmt.getText(_columnIndexOfMnemonic)
                    val _tmpLink: String
                    _tmpLink = _stmt.getText(_columnIndexOfLink)
                    val _tmpTime: Long
                    _tmpTime = _stmt.getLong(_columnIndexOfTime)
                    val _tmpStatus: ClaimState
                    val _tmpUntypedStatus: String
                    _tmpUntypedStatus = _stmt.getText(_columnIndexOfStatus)
                    // Status and currency are stored as text and mapped through
                    // CallaLinConverters.
                    _tmpStatus = CallaLinConverters.toStatus(_tmpUntypedStatus)
                    val _tmpAccountId: Long
                    _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
                    val _tmp_2: TokenAmount
                    val _tmpAmountBigInteger: String?
                    if (_stmt.isNull(_columnIndexOfAmount)) {
                        _tmpAmountBigInteger = null
                    } else {
                        _tmpAmountBigInteger = _stmt.getText(_columnIndexOfAmount)
                    }
                    if (_tmpAmountBigInteger == null) {
                        throw IllegalStateException("Expected NON-NULL 'java.math.BigInteger', but it was NULL.")
                    } else {
                        // The amount is parsed as base-10 text, so "1500" becomes 1500. Text that
                        // is not a number throws NumberFormatException.
                        val _tmpAmount: BigInteger = BigInteger(_tmpAmountBigInteger, 10)
                        val _tmpCurrency: Token
                        val _tmpCurrencyTestnet: String
                        _tmpCurrencyTestnet = _stmt.getText(_columnIndexOfCurrency)
                        _tmpCurrency = CallaLinConverters.toToken(_tmpCurrencyTestnet)
                        _tmp_2 = TokenAmount(_tmpAmount, _tmpCurrency)
                    }
                    // The constructor takes the amount before the time, which is not the order the
                    // columns are read in.
                    _result = CallaLin(_tmp, _tmp_1, _tmpMnemonic, _tmpLink, _tmp_2, _tmpTime, _tmpStatus, _tmpAccountId)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }

        4 -> run {
            val p1 = p1 as DrawScope
            val id = id
            // Builds a triangle from bottom-left to top-middle to bottom-right. For a 40×20 area
            // the points are (0,20), (20,0) and (40,20).
            val path = Path().apply {
                moveTo(0f, p1.size.height)
                lineTo(p1.size.width / 2f, 0f)
                lineTo(p1.size.width, p1.size.height)
                close()
            }
            p1.drawPath(path, Color(id.toULong()))
        }

        else -> run {
            val p1 = p1 as DrawScope
            val id = id
            // The radius is half the larger side. In a 40×20 area it is 20, so the circle spans
            // the width and reaches past the top and bottom.
            val radius = p1.size.maxDimension / 2
            p1.drawCircle(Color(id.toULong()), radius = radius)
        }
    }
}
