/*
 * Packs several small callbacks into one function object. The caller picks a branch with
 * operation, and longValue and stringValue become that branch's arguments. Each database branch
 * prepares a statement on the given connection, binds, steps, closes it in finally and then
 * returns Unit.
 */
package app.account.sync

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.sqlite.SQLiteConnection
import app.text.TextBuilder

/**
 * Shared callback: [operation] selects one of three single-row updates,
 * or (2) builds styled text, where [longValue] carries the packed text color.
 */
internal class DbUpdateAction(
    val longValue: Long,
    val stringValue: String?,
    val operation: Int,
) : (Any?) -> Any? {

    /**
     * This sets the same fields with the first two parameters swapped, so callers can pass the
     * string first.
     */
    constructor(stringValue: String?, longValue: Long, operation: Int) : this(longValue, stringValue, operation)

    override fun invoke(p1: Any?): Any? {
        // Any operation other than 0, 1 or 2 falls through to the contacts update.
        when (operation) {
            0 -> {
                p1 as SQLiteConnection
                val st = p1.prepare("UPDATE accounts SET auth_token = ? WHERE id = ?")
                try {
                    // This is the same statement as AccountDao.updateAuthToken, and a null token
                    // clears the column.
                    if (stringValue == null) st.bindNull(1) else st.bindText(1, stringValue)
                    st.bindLong(2, longValue)
                    st.step()
                } finally {
                    st.close()
                }
            }
            1 -> {
                p1 as SQLiteConnection
                val st = p1.prepare("UPDATE campaigns SET dismissed_at = ? WHERE id = ?")
                try {
                    st.bindLong(1, longValue)
                    // Here stringValue is the row id and must be non-null, or !! throws before the
                    // update runs.
                    st.bindText(2, stringValue!!)
                    st.step()
                } finally {
                    st.close()
                }
            }
            2 -> {
                p1 as CharSequence
                return TextBuilder.build(
                    stringValue,
                    SpanStyle(
                        color = Color(longValue.toULong()),
                        fontWeight = FontWeight.W500,
                    ),
                )
            }

            else -> {
                p1 as SQLiteConnection
                val st = p1.prepare("UPDATE contacts SET last_used_at = ? WHERE id = ?")
                try {
                    st.bindLong(1, longValue)
                    st.bindText(2, stringValue!!)
                    st.step()
                } finally {
                    st.close()
                }
            }
        }
        return Unit
    }
}
