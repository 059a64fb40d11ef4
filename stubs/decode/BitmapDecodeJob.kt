// Stands in for Coil's BitmapFactoryDecoder and its pieces (not served: the image source, EXIF policy, decode options, the exception-catching source, EXIF orientation and stream, the filter paint, the decode result); hands on to okio and android.graphics.
package decode

import android.content.Context
import android.graphics.Paint
import image.ExtraKey
import image.ImageHandle
import java.io.FilterInputStream
import java.io.InputStream
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import size.Accuracy

/** One decode: the source to read, the EXIF policy and the request's options. */
class BitmapDecodeJob(val source: ImageSourceHandle, val options: DecodeOptions, val exifPolicy: ExifPolicy)

/** The image's bytes. */
fun interface ImageSourceHandle {
    fun openSource(): BufferedSource
}

/** Mode 0 reads EXIF only for the formats that carry it; any other mode always reads it. */
class ExifPolicy(val mode: Int)

/** Which way the target size is filled: FILL covers it, FIT fits inside it. */
enum class Scale { FILL, FIT }

/** The request's context, target size, scale, precision and extras. */
class DecodeOptions(
    val context: Context,
    val size: h3.g_2,
    val scale: Scale,
    val precision: Accuracy,
    val extras: Map<ExtraKey<*>, Any?> = emptyMap(),
)

/** Keeps the first exception of a read so the decoder can rethrow it instead of taking it for a short image. */
class GuardedSource(delegate: Source) : ForwardingSource(delegate) {
    var exception: Exception? = null

    override fun read(sink: Buffer, byteCount: Long): Long =
        try {
            super.read(sink, byteCount)
        } catch (e: Exception) {
            exception = e
            throw e
        }
}

/** The rotation in degrees and whether the image is mirrored. */
class ExifOrientation(val rotationDegrees: Int, val isFlipped: Boolean) {
    companion object {
        @JvmField
        val NONE = ExifOrientation(0, false)
    }
}

/** The stream EXIF is read from: stops ExifInterface from closing the source under it. */
class ExifStream(stream: InputStream) : FilterInputStream(stream) {
    override fun close() {}
}

object BitmapPaints {
    @JvmField
    val filterPaint = Paint(Paint.FILTER_BITMAP_FLAG)
}

/** The decoded image and whether it was sampled or scaled. */
class DecodeOutcome(val image: ImageHandle, val isSampled: Boolean)
