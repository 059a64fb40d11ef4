// Stands in for kotlin.time.Duration in compiled form (a Duration as its raw Long; compiled name b_2); hands on to the real Duration.
package yc

import kotlin.time.Duration
import kotlin.time.DurationUnit

object b_2 {
    private val box = Duration::class.java.getMethod("box-impl", Long::class.javaPrimitiveType)
    private val unbox = Duration::class.java.getMethod("unbox-impl")

    @JvmStatic
    fun of(raw: Long): Duration = box.invoke(null, raw) as Duration

    @JvmStatic
    fun raw(duration: Duration): Long = unbox.invoke(duration) as Long

    /** Duration.INFINITE. */
    @JvmField
    val c: Long = raw(Duration.INFINITE)

    /** -Duration.INFINITE. */
    @JvmField
    val d: Long = raw(-Duration.INFINITE)

    /** toLong(unit). */
    @JvmStatic
    fun n(duration: Long, unit: DurationUnit): Long = of(duration).toLong(unit)

    /** isInfinite(). */
    @JvmStatic
    fun h(duration: Long): Boolean = of(duration).isInfinite()

    /** div(2). */
    @JvmStatic
    fun d(duration: Long): Long = raw(of(duration) / 2)

    /** plus. */
    @JvmStatic
    fun k(duration: Long, other: Long): Long = raw(of(duration) + of(other))

    /** unaryMinus. */
    @JvmStatic
    fun p(duration: Long): Long = raw(-of(duration))
}
