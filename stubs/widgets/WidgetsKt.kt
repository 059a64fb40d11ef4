// Stands in for bouncycastle's Pack.intToBigEndian in compiled form (buffer, value, offset): hands on to org.bouncycastle.util.Pack.
package widgets

object WidgetsKt {
    @JvmStatic
    fun intToBigEndian(buffer: ByteArray, value: Int, offset: Int) {
        org.bouncycastle.util.Pack.intToBigEndian(value, buffer, offset)
    }
}
