// Stands in for the obfuscated material3 ColorScheme (colours as packed longs, fields a..J); hands on to androidx.compose.material3.ColorScheme.
package T

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Reads each colour from the wrapped ColorScheme on every access and returns its packed ULong bits
 * as a Long, where the library returns a Color. Only some colours also have library-named reads,
 * and o2_2.color turns such a Long back into the same Color.
 */
class M_2(@JvmField val real: ColorScheme) {
    private fun v(c: Color): Long = c.value.toLong()
    val a: Long get() = v(real.primary)
    val b: Long get() = v(real.onPrimary)
    val c: Long get() = v(real.primaryContainer)
    val d: Long get() = v(real.onPrimaryContainer)
    val e: Long get() = v(real.inversePrimary)
    val f: Long get() = v(real.secondary)
    val g: Long get() = v(real.onSecondary)
    val h: Long get() = v(real.secondaryContainer)
    val i: Long get() = v(real.onSecondaryContainer)
    val j: Long get() = v(real.tertiary)
    val k: Long get() = v(real.onTertiary)
    val l: Long get() = v(real.tertiaryContainer)
    val m: Long get() = v(real.onTertiaryContainer)
    val n: Long get() = v(real.background)
    val o: Long get() = v(real.onBackground)
    val p: Long get() = v(real.surface)
    val q: Long get() = v(real.onSurface)
    val r: Long get() = v(real.surfaceVariant)
    val s: Long get() = v(real.onSurfaceVariant)
    val t: Long get() = v(real.surfaceTint)
    val u: Long get() = v(real.inverseSurface)
    val v: Long get() = v(real.inverseOnSurface)
    val w: Long get() = v(real.error)
    val x: Long get() = v(real.onError)
    val y: Long get() = v(real.errorContainer)
    val z: Long get() = v(real.onErrorContainer)
    @get:JvmName("get_A") val A: Long get() = v(real.outline)
    @get:JvmName("get_B") val B: Long get() = v(real.outlineVariant)
    @get:JvmName("get_C") val C: Long get() = v(real.scrim)
    @get:JvmName("get_D") val D: Long get() = v(real.surfaceBright)
    @get:JvmName("get_E") val E: Long get() = v(real.surfaceContainer)
    @get:JvmName("get_F") val F: Long get() = v(real.surfaceContainerHigh)
    @get:JvmName("get_G") val G: Long get() = v(real.surfaceContainerHighest)
    @get:JvmName("get_H") val H: Long get() = v(real.surfaceContainerLow)
    @get:JvmName("get_I") val I: Long get() = v(real.surfaceContainerLowest)
    @get:JvmName("get_J") val J: Long get() = v(real.surfaceDim)

    // Named reads for callers that use the library's member names.
    val primary: Long get() = a
    val primaryContainer: Long get() = c
    val onBackground: Long get() = o
    val onSurface: Long get() = q
    val onSurfaceVariant: Long get() = s
    val errorContainer: Long get() = y
    val outlineVariant: Long get() = B
}
