/*
 * Formats epoch-millisecond timestamps with Android's DateUtils, either as an absolute date and
 * time or as an abbreviated span measured against a given reference time.
 */
package app.datetime

import android.content.Context
import android.text.format.DateUtils
import app.locale.LocaleInfo

class AndroidDateFormatter(
    val context: Context,
    val locale: LocaleInfo,
) : ChainRegistry {
    override fun formatDateTime2(value: Long): String {
        // Together these flags make the output show the date, the clock time and the year, even
        // when the year is the current one.
        val flags = DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_YEAR
        return DateUtils.formatDateTime(context, value, flags)
    }

    override fun formatRelativeTime(
        value: Long,
        now: Long,
    ): String {
        return DateUtils.getRelativeTimeSpanString(
            value,
            now,
            0L,
            DateUtils.FORMAT_ABBREV_ALL,
        ).toString()
    }
}
