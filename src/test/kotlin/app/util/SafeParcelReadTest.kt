/*
 * Builds raw parcels by hand and feeds them to ParcelAndComposeHelpers: validateObjectHeader
 * returns the object's end offset, createString reads one field, and ensureAtEnd compares the
 * current position with that end. The first test writes a well-formed object whose size slots are
 * filled in afterwards. The second feeds three malformed parcels and matches the start of each
 * Y4.b_2 message.
 */
package app.util

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The safe-parcel reading rules of ParcelAndComposeHelpers: object header, field sizes, end check. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SafeParcelReadTest {

    @Test
    fun objectWithExtendedSizesReadsItsFieldAndSkipsToTheDeclaredEnd() {
        val p = Parcel.obtain()
        // With the upper 16 bits all set, the size is not inline but is read from the next int,
        // which is why a placeholder int follows.
        p.writeInt(-65536 or 0x4f45)
        val sizeAt = p.dataPosition(); p.writeInt(0); val objStart = p.dataPosition()
        p.writeInt(-65536 or 2)
        val fieldSizeAt = p.dataPosition(); p.writeInt(0); val fieldStart = p.dataPosition()
        p.writeString("pocket")
        p.writeInt(77) // bytes inside the declared field size that the string reader leaves unread
        val end = p.dataPosition()
        // Sizes are filled in once the content is written; each counts the bytes from just after
        // its own size int up to end.
        p.setDataPosition(fieldSizeAt); p.writeInt(end - fieldStart)
        p.setDataPosition(sizeAt); p.writeInt(end - objStart)
        p.setDataPosition(0)

        val objEnd = ParcelAndComposeHelpers.validateObjectHeader(p)
        assertEquals(end, objEnd)
        val header = p.readInt()
        assertEquals(2, header and 0xffff)
        assertEquals("pocket", ParcelAndComposeHelpers.createString(header, p))
        // createString skips to the field's declared end, past the 77 that it never reads.
        assertEquals(end, p.dataPosition())
        ParcelAndComposeHelpers.ensureAtEnd(objEnd, p)
        p.recycle()
    }

    @Test
    fun badHeaderSizeOverrunAndUnreadEndAreRejected() {
        // The low 16 bits are 1, not 0x4f45, so the header is refused.
        val bad = Parcel.obtain().apply { writeInt(0x00040001); writeInt(5); setDataPosition(0) }
        val e1 = assertThrows(Y4.b_2::class.java) { ParcelAndComposeHelpers.validateObjectHeader(bad) }
        assertTrue(e1.message!!, e1.message!!.startsWith("Expected object header. Got 0x40001"))

        // The inline size is 100, in the upper bits. After the header is read the position is 4,
        // so end = 4 + 100 = 104, which lies past the 4-byte parcel.
        val overrun = Parcel.obtain().apply { writeInt((100 shl 16) or 0x4f45); setDataPosition(0) }
        val e2 = assertThrows(Y4.b_2::class.java) { ParcelAndComposeHelpers.validateObjectHeader(overrun) }
        assertTrue(e2.message!!, e2.message!!.startsWith("Size read is invalid start=4 end=104"))

        // The position is 4, which differs from the claimed end of 8, so ensureAtEnd throws.
        val short = Parcel.obtain().apply { writeInt(1); writeInt(2); setDataPosition(4) }
        val e3 = assertThrows(Y4.b_2::class.java) { ParcelAndComposeHelpers.ensureAtEnd(8, short) }
        assertTrue(e3.message!!, e3.message!!.startsWith("Overread allowed size end=8"))
        listOf(bad, overrun, short).forEach { it.recycle() }
    }
}
