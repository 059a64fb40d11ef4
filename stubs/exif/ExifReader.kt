// Stands in for androidx.exifinterface's ExifInterface as the decoder reads it (not served); hands on to android.media.ExifInterface.
package exif

import android.media.ExifInterface
import java.io.InputStream
import java.nio.ByteOrder

class ExifReader(stream: InputStream) {
    private val exif = ExifInterface(stream)

    /** android.media.ExifInterface hands out decoded values; the byte order is its own and not public. */
    val byteOrder: ByteOrder = ByteOrder.BIG_ENDIAN

    fun attribute(tag: String): ExifAttribute? = exif.getAttribute(tag)?.let { ExifAttribute(it) }
}

/** One attribute's value as ExifInterface decoded it. */
class ExifAttribute(private val value: String) {
    /** Throws NumberFormatException when the value is not a number. */
    fun intValue(order: ByteOrder): Int = value.toInt()
}
