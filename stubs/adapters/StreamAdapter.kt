// Stands in for an InputStream over an okio BufferedSource (a merged adapter class; kind names the merged branch); hands on to okio's inputStream().
package adapters

import java.io.InputStream
import okio.BufferedSource

class StreamAdapter(private val source: BufferedSource, @JvmField val kind: Int) : InputStream() {
    private val stream = source.inputStream()
    override fun read(): Int = stream.read()
    override fun read(b: ByteArray, off: Int, len: Int): Int = stream.read(b, off, len)
    override fun available(): Int = stream.available()
    override fun close() = stream.close()
}
