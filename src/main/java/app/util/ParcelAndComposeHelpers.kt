/*
 * Reads length-prefixed fields from a Parcel and offers small numeric, text-layout, SQLite and
 * state-saving helpers as static companion functions. Each field reader passes the field's header
 * int to readSize to get the payload size. It then either checks that size against a fixed width,
 * or notes the start position, reads the value and jumps to start plus size so that trailing bytes
 * are skipped. For the nullable readers a size of zero means null. The end position returned by
 * validateObjectHeader is what ensureAtEnd compares against after an object's fields have been
 * read, with skipUnknownField stepping over unrecognised ones.
 */
package app.util

import android.database.SQLException
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.widget.TextView
import java.math.BigDecimal
import java.math.BigInteger

/**
 * Subclasses supply UTF-8 decoding and encoding over a byte range, while the companion functions
 * need no instance.
 */
abstract class ParcelAndComposeHelpers {

    constructor()

    /**
     * The int argument is ignored by the body, so both constructors build the same state.
     */
    constructor(@Suppress("UNUSED_PARAMETER") value: Int)

    /**
     * Declared to throw the protobuf InvalidProtocolBufferException, which Java callers must catch
     * or declare.
     */
    @Throws(androidx.datastore.preferences.protobuf.InvalidProtocolBufferException::class)
    abstract fun decodeUtf8(bytes: ByteArray, index: Int, size: Int): String

    abstract fun encodeUtf8(text: String, out: ByteArray, offset: Int, length: Int): Int

    companion object {

        @JvmStatic
        fun <T> createTypedList(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): ArrayList<T>? {
            val size = readSize(header, parcel)
            // The start is taken after readSize, because a size stored as a separate int has
            // already been consumed by then.
            val start = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val list = parcel.createTypedArrayList(creator)
            // Jumping to start plus size skips any bytes the creator left unread, which keeps the
            // next field header aligned.
            parcel.setDataPosition(start + size)
            return list
        }

        @JvmStatic
        fun divideBy(value: BigInteger, that: BigInteger): BigInteger {
            // BigInteger division truncates toward zero and throws ArithmeticException for a zero
            // divisor.
            return value.divide(that)
        }

        @JvmStatic
        fun ensureAtEnd(end: Int, parcel: Parcel) {
            // The end value comes from validateObjectHeader, so any other position means the
            // fields consumed more or fewer bytes than the object declared.
            if (parcel.dataPosition() != end) {
                throw Y4.b_2(f1.a_2.k(end, "Overread allowed size end="), parcel)
            }
        }

        @JvmStatic
        fun execSQL(connection: androidx.sqlite.SQLiteConnection, sql: String) {
            // use closes the statement even when step throws; only one step runs, so any result
            // rows beyond the first are not iterated.
            connection.prepare(sql).use { statement ->
                statement.step()
            }
        }

        // Fast cube root: bit-level initial estimate refined by two Newton steps.
        @JvmStatic
        fun cbrt(x: Float): Float {
            val estimate = Float.fromBits(((x.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
            // Each line is one Newton step for y cubed equals x, computed as y minus (y - x/y²)
            // times a float near one third. For x = 8 and a guess of 2.1, the step gives about
            // 2.0047, and the second step moves closer to 2.
            val refined = estimate - (estimate - x / (estimate * estimate)) * 0.33333334f
            return refined - (refined - x / (refined * refined)) * 0.33333334f
        }

        @JvmStatic
        fun unsupportedSaveableMessage(value: Any?): String {
            // A null value prints as "null" through Kotlin's nullable toString.
            return value.toString() +
                " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
        }

        @JvmStatic
        fun lerp(start: Float, stop: Float, fraction: Float): Float {
            // With start 0, stop 8 and fraction 0.25 the result is 2; fractions outside 0..1
            // extrapolate past the endpoints.
            return fraction * stop + (1 - fraction) * start
        }

        @JvmStatic
        fun lerpInt(fraction: Float, start: Int, stop: Int): Int {
            // Math.round rounds halves up, so fraction 0.5 from 0 to 3 scales the difference to
            // 1.5 and yields 2.
            return start + Math.round((stop - start).toDouble() * fraction).toInt()
        }

        @JvmStatic
        fun subtract(value: BigInteger, that: BigInteger): BigInteger {
            return value.subtract(that)
        }

        @JvmStatic
        fun add(value: BigInteger, that: BigInteger): BigInteger {
            return value.add(that)
        }

        @JvmStatic
        fun readBoolean(header: Int, parcel: Parcel): Boolean {
            // Fixed-width readers require the declared size to equal the type width exactly, so a
            // field written with another width fails instead of being misread; any nonzero int
            // reads as true.
            readAndCheckSize(parcel, header, 4)
            return parcel.readInt() != 0
        }

        @JvmStatic
        fun readBooleanObject(header: Int, parcel: Parcel): Boolean? {
            // A zero size stands for null, and any other size must still be exactly 4.
            val size = readSize(header, parcel)
            if (size == 0) {
                return null
            }
            checkSize(parcel, size, 4)
            return parcel.readInt() != 0
        }

        @JvmStatic
        fun readDoubleObject(header: Int, parcel: Parcel): Double? {
            val size = readSize(header, parcel)
            if (size == 0) {
                return null
            }
            // A non-null double field must declare exactly 8 bytes.
            checkSize(parcel, size, 8)
            return parcel.readDouble()
        }

        @JvmStatic
        fun readIBinder(header: Int, parcel: Parcel): IBinder? {
            val size = readSize(header, parcel)
            val start = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val binder = parcel.readStrongBinder()
            parcel.setDataPosition(start + size)
            return binder
        }

        @JvmStatic
        fun readInt(header: Int, parcel: Parcel): Int {
            readAndCheckSize(parcel, header, 4)
            return parcel.readInt()
        }

        @JvmStatic
        fun readIntegerObject(header: Int, parcel: Parcel): Int? {
            val size = readSize(header, parcel)
            if (size == 0) {
                return null
            }
            checkSize(parcel, size, 4)
            return parcel.readInt()
        }

        @JvmStatic
        fun readLong(header: Int, parcel: Parcel): Long {
            readAndCheckSize(parcel, header, 8)
            return parcel.readLong()
        }

        @JvmStatic
        fun readLongObject(header: Int, parcel: Parcel): Long? {
            val size = readSize(header, parcel)
            if (size == 0) {
                return null
            }
            checkSize(parcel, size, 8)
            return parcel.readLong()
        }

        // A field header carries its size in the upper 16 bits unless they are all set,
        // in which case the size follows as a separate int.
        @JvmStatic
        fun readSize(header: Int, parcel: Parcel): Int {
            // Clearing the low 16 bits and comparing with -65536 tests whether the upper half is
            // all ones. Header 0x00080003 yields size 8 from its upper half, while header
            // 0xffff0003 makes the size the next int in the parcel, which is consumed here.
            if ((header and 0xffff.inv()) != -65536) {
                return (header shr 16) and 0xffff
            }
            return parcel.readInt()
        }

        @JvmStatic
        fun setFirstBaselineToTopHeight(view: TextView, firstBaselineToTopHeight: Int) {
            if (firstBaselineToTopHeight < 0) {
                throw IllegalArgumentException()
            }
            // API 28 and later set this directly on the view, and older versions emulate it
            // through top padding.
            if (Build.VERSION.SDK_INT >= 28) {
                view.setFirstBaselineToTopHeight(firstBaselineToTopHeight)
                return
            }
            val fontMetricsInt: Paint.FontMetricsInt = view.paint.fontMetricsInt
            // With font padding the line reaches the font's top metric, otherwise only its ascent;
            // both are negative because they lie above the baseline.
            val top = if (view.includeFontPadding) {
                fontMetricsInt.top
            } else {
                fontMetricsInt.ascent
            }
            // Padding is only changed when the request exceeds the font's own distance: with top
            // -30, a request of 40 sets top padding to 10, while 25 leaves padding as it was.
            if (firstBaselineToTopHeight > Math.abs(top)) {
                view.setPadding(view.paddingLeft, firstBaselineToTopHeight + top, view.paddingRight, view.paddingBottom)
            }
        }

        @JvmStatic
        fun setLastBaselineToBottomHeight(view: TextView, lastBaselineToBottomHeight: Int) {
            if (lastBaselineToBottomHeight < 0) {
                throw IllegalArgumentException()
            }
            val fontMetricsInt: Paint.FontMetricsInt = view.paint.fontMetricsInt
            val bottom = if (view.includeFontPadding) {
                fontMetricsInt.bottom
            } else {
                fontMetricsInt.descent
            }
            // Bottom and descent are positive below the baseline, so a request of 40 with bottom
            // 12 sets bottom padding to 28.
            if (lastBaselineToBottomHeight > Math.abs(bottom)) {
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, lastBaselineToBottomHeight - bottom)
            }
        }

        @JvmStatic
        fun setLineHeight(view: TextView, lineHeight: Int) {
            if (lineHeight < 0) {
                throw IllegalArgumentException()
            }
            // getFontMetricsInt(null) returns the font's recommended line spacing. The difference
            // is added as extra spacing with a multiplier of 1, so 24 over 19 adds 5 pixels, and a
            // smaller line height gives negative extra spacing.
            val fontHeight = view.paint.getFontMetricsInt(null)
            if (lineHeight != fontHeight) {
                view.setLineSpacing((lineHeight - fontHeight).toFloat(), 1.0f)
            }
        }

        @JvmStatic
        fun skipUnknownField(header: Int, parcel: Parcel) {
            // Moves past a field's payload without reading it; when the size is stored out of
            // line, readSize has already consumed that extra int.
            val size = readSize(header, parcel)
            parcel.setDataPosition(parcel.dataPosition() + size)
        }

        @JvmStatic
        fun throwSQLiteError(errorCode: Int, message: String?): Nothing {
            // Builds text such as "Error code: 5, message: ...", dropping the message part when it
            // is null; the Nothing return type lets callers use it in expression position.
            val builder = StringBuilder()
            builder.append("Error code: $errorCode")
            if (message != null) {
                builder.append(", message: " + message)
            }
            throw SQLException(builder.toString())
        }

        @JvmStatic
        fun multiply(value: BigInteger, that: BigInteger): BigInteger {
            return value.multiply(that)
        }

        @JvmStatic
        fun toBigInteger(value: Int): BigInteger {
            // The value goes through its decimal string, so negative values keep their sign.
            return BigInteger(value.toString())
        }

        @JvmStatic
        fun createBigDecimal(header: Int, parcel: Parcel): BigDecimal? {
            val size = readSize(header, parcel)
            val start = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            // The payload is the unscaled value as a two's-complement big-endian byte array
            // followed by the scale, so bytes 0x04 0xD2 (1234) with scale 2 give 12.34.
            val unscaled = parcel.createByteArray()
            val scale = parcel.readInt()
            parcel.setDataPosition(start + size)
            return BigDecimal(BigInteger(unscaled), scale)
        }

        @JvmStatic
        fun createBundle(header: Int, parcel: Parcel): Bundle? {
            val size = readSize(header, parcel)
            val start = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val bundle = parcel.readBundle()
            parcel.setDataPosition(start + size)
            return bundle
        }

        // Widens integral and unsigned values to Long and Float to Double.
        @JvmStatic
        fun normalizeNumber(value: Any): Any {
            if (value is Byte) {
                return value.toLong()
            }
            if (value is UByte) {
                return value.toLong()
            }
            if (value is Short) {
                return value.toLong()
            }
            if (value is UShort) {
                return value.toLong()
            }
            if (value is Int) {
                return value.toLong()
            }
            if (value is UInt) {
                return value.toLong()
            }
            // ULong wraps into the signed range, so ULong.MAX_VALUE becomes -1, while UByte,
            // UShort and UInt stay non-negative; Long, Double and other types fall through
            // unchanged.
            if (value is ULong) {
                return value.toLong()
            }
            return if (value is Float) value.toDouble() else value
        }

        @JvmStatic
        fun createByteArray(header: Int, parcel: Parcel): ByteArray? {
            val size = readSize(header, parcel)
            val start = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val bytes = parcel.createByteArray()
            parcel.setDataPosition(start + size)
            return bytes
        }

        @JvmStatic
        fun validateObjectHeader(parcel: Parcel): Int {
            val header = parcel.readInt()
            // The size is read before the header check, so the parcel has already advanced past
            // any separate size int when the check fails.
            val size = readSize(header, parcel)
            val start = parcel.dataPosition()
            // The low 16 bits must equal the fixed object marker, and the upper bits carry the
            // size as in any other header.
            if ((header and 0xffff) != 0x4f45) {
                throw Y4.b_2("Expected object header. Got 0x" + Integer.toHexString(header), parcel)
            }
            val end = size + start
            // end < start catches int overflow of start plus size, and end past dataSize means the
            // declared object is longer than the parcel's data.
            if (end < start || end > parcel.dataSize()) {
                throw Y4.b_2(R8.p_2.l("Size read is invalid start=", start, end, " end="), parcel)
            }
            return end
        }

        @JvmStatic
        fun createIntArray(header: Int, parcel: Parcel): IntArray? {
            val size = readSize(header, parcel)
            val start = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val values = parcel.createIntArray()
            parcel.setDataPosition(start + size)
            return values
        }

        @JvmStatic
        fun createParcelable(parcel: Parcel, header: Int, creator: Parcelable.Creator<*>): Parcelable? {
            val size = readSize(header, parcel)
            val start = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val parcelable = creator.createFromParcel(parcel) as Parcelable
            parcel.setDataPosition(start + size)
            return parcelable
        }

        @JvmStatic
        fun checkSize(parcel: Parcel, size: Int, expected: Int) {
            // Performs the same comparison as readAndCheckSize, but on a size the caller already
            // read; the nullable readers use it after handling zero.
            if (size != expected) {
                val hex = Integer.toHexString(size)
                val message = R8.p_2.q(
                    StringBuilder("Expected size ").append(expected).append(" got ").append(size).append(" (0x"),
                    hex,
                    ")",
                )
                throw Y4.b_2(message, parcel)
            }
        }

        @JvmStatic
        fun createString(header: Int, parcel: Parcel): String? {
            val size = readSize(header, parcel)
            val start = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val value = parcel.readString()
            parcel.setDataPosition(start + size)
            return value
        }

        @JvmStatic
        fun readAndCheckSize(parcel: Parcel, header: Int, expected: Int) {
            // Combines readSize with the exact-width check for the non-nullable readers.
            val size = readSize(header, parcel)
            if (size != expected) {
                val hex = Integer.toHexString(size)
                val message = R8.p_2.q(
                    StringBuilder("Expected size ").append(expected).append(" got ").append(size).append(" (0x"),
                    hex,
                    ")",
                )
                throw Y4.b_2(message, parcel)
            }
        }

        @JvmStatic
        fun createStringList(header: Int, parcel: Parcel): ArrayList<String>? {
            val size = readSize(header, parcel)
            val start = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val list = parcel.createStringArrayList()
            parcel.setDataPosition(start + size)
            return list
        }

        @JvmStatic
        fun <T> createTypedArray(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): Array<T>? {
            val size = readSize(header, parcel)
            val start = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            // Follows the same skip-to-end pattern as createTypedList, but returns an array
            // instead of a list.
            val values = parcel.createTypedArray(creator)
            parcel.setDataPosition(start + size)
            return values
        }
    }
}
