// Stands in for Coil's DecodeUtils.computeDstSize (not served): the size to decode to, width in the high 32 bits and height in the low.
package sizing

import decode.Scale

object DstSize {
    @JvmStatic
    fun compute(srcWidth: Int, srcHeight: Int, target: h3.g_2, scale: Scale, maxSize: h3.g_2): Long {
        // An undefined edge keeps the source's edge.
        var width = px(target.a) ?: srcWidth
        var height = px(target.b) ?: srcHeight
        val fit = multiplier(srcWidth, srcHeight, width, height, scale)
        width = Math.round(fit * srcWidth).toInt()
        height = Math.round(fit * srcHeight).toInt()
        // The result never exceeds the maximum size, kept in proportion.
        val maxWidth = px(maxSize.a) ?: Int.MAX_VALUE
        val maxHeight = px(maxSize.b) ?: Int.MAX_VALUE
        if (width > maxWidth || height > maxHeight) {
            val shrink = multiplier(width, height, maxWidth, maxHeight, Scale.FIT)
            width = Math.round(shrink * width).toInt()
            height = Math.round(shrink * height).toInt()
        }
        return (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
    }

    private fun px(dimension: h3.c_2): Int? = (dimension as? h3.a_2)?.a

    private fun multiplier(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Scale): Double {
        val widthPercent = dstWidth.toDouble() / srcWidth
        val heightPercent = dstHeight.toDouble() / srcHeight
        return when (scale) {
            Scale.FILL -> maxOf(widthPercent, heightPercent)
            Scale.FIT -> minOf(widthPercent, heightPercent)
        }
    }
}
