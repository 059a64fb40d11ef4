// Stands in for Compose's RoundRect in compiled form (compiled name e: left, top, right, bottom and the four corner radii as packed Longs e_2, f, g, h), the fields that the callers read.
package p0

class e(
    @JvmField val a: Float,
    @JvmField val b: Float,
    @JvmField val c: Float,
    @JvmField val d: Float,
    @JvmField val e_2: Long,
    @JvmField val f: Long,
    @JvmField val g: Long,
    @JvmField val h: Long,
)
