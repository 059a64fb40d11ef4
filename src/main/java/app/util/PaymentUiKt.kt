/*
 * Collects standalone helpers: folding two conditions into a two-bit flag, reading the app's own
 * PackageInfo on old and new API levels, hashing primitive arrays, parsing color, dimension and
 * tile-mode strings, and combining or copying rectangles. The functions keep no shared state and
 * can be called in any order. The rectangle helpers work only through fields and methods of their
 * first argument.
 */
@file:JvmName("PaymentUiKt")

package app.util

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import java.util.Arrays
/** Combine two flags (0, 1, 2, or 3). */
fun combineFlags(m: X0.m_2, i: Int): Int {
    // Bit 1 is set when m.a(X0.m_2.d) returns zero or more.
    val composingFlag = if (m.a(X0.m_2.d) >= 0) 1 else 0
    val newCodeFlag = if (i == 1) 1 else 0
    return when {
        // Both bits set gives 1 or 2 = 3.
        composingFlag != 0 && newCodeFlag != 0 -> 3
        composingFlag != 0 -> 1
        newCodeFlag != 0 -> 2
        else -> 0
    }
}

@Throws(PackageManager.NameNotFoundException::class)
fun getAppPackageInfo(manager: PackageManager, context: Context): PackageInfo {
  val packageName = context.packageName

  // From API 33 the info is requested with PackageInfoFlags.of(0); older releases use the
  // int-flags overload, deprecated from 33, with no flags. A missing package throws
  // NameNotFoundException, and a null result throws through !!.
  return if (Build.VERSION.SDK_INT >= 33) {
    manager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))!!
  } else {
    @Suppress("DEPRECATION")
    manager.getPackageInfo(packageName, 0)!!
  }

}

/** Hashes the first [size] elements, walking from the last one to the first. */
fun hashIntArray(size: Int, array: IntArray?): Int {
    if (array == null) {
        return 0
    }
    // The pre-decrement loop visits indices size-1 down to 0. A size of 0 returns 1, and a size
    // above the array length throws. For example, size 1 with [5] gives (2*257) xor 5 = 519.
    var index = size
    var hash = size + 1
    while (--index >= 0) {
        hash = (hash * 257) xor array[index]
    }
    return hash
}

/** Hashes the first [size] elements, walking from the last one to the first. */
fun hashLongArray(size: Int, array: LongArray?): Int {
    if (array == null) {
        return 0
    }
    var index = size
    var hash = size + 1
    while (--index >= 0) {
        val value = array[index]
        // The low 32 bits are mixed first, then the high 32 bits, each after its own multiply by
        // 257.
        hash = (((hash * 257) xor value.toInt()) * 257) xor (value ushr 32).toInt()
    }
    return hash
}

fun hashByteArray(array: ByteArray?): Int {
    if (array == null) {
        return 0
    }
    var index = array.size
    var hash = index + 1
    while (--index >= 0) {
        // Bytes are sign-extended, so -1 is mixed in as all ones.
        hash = (hash * 257) xor array[index].toInt()
    }
    return hash
}

fun intersectRect(rect: p0.a_2, other: p0.a_2) {
    // Overlap needs each c to exceed the other's a and each d to exceed the other's b. Touching
    // edges count as no overlap and lead to c(0,0,0,0).
    if (!(rect.c <= other.a) && !(other.c <= rect.a) && !(rect.d <= other.b) && !(other.d <= rect.b)) {
        rect.a(other.a, other.b, other.c, other.d)
        return
    }
    rect.c(0.0f, 0.0f, 0.0f, 0.0f)
}

fun parseColor(color: String): Int {
    require(color.startsWith("#")) { "Invalid color value $color" }
    return when (color.length) {
        // "#rgb" doubles each digit through *0x11. For example, "#f80" gives 0xFFFF8800.
        4 -> {
            val l = color.substring(1).toLong(16).toInt()

            (255 shl 24) or
                    (((l shr 8) and 0xf) * 0x110000) or
                    (((l shr 4) and 0xf) * 0x1100) or
                    ((l and 0xf) * 0x11)
        }

        // "#argb" takes its first digit as alpha.
        5 -> {
            val l = color.substring(1).toLong(16).toInt()

            (((l shr 12) and 0xf) * 0x11000000) or
                    (((l shr 8) and 0xf) * 0x110000) or
                    (((l shr 4) and 0xf) * 0x1100) or
                    ((l and 0xf) * 0x11)
        }

        // Six digits get a fixed 0xFF alpha.
        7 -> {
            val l = color.substring(1).toLong(16).toInt()
            (255 shl 24) or l
        }

        // Eight digits are used as they are. toInt keeps all 32 bits, so a high alpha gives a
        // negative Int. Bad hex throws NumberFormatException in every branch, and other lengths
        // return 0xFF000000.
        9 -> {
            val l = color.substring(1).toLong(16).toInt()
            l
        }

        else -> -16777216
    }
}

fun parseDimension(value: String?, density: g1.c_2): Float {
    return when {
        // A null value gives 0, and dp values are returned without conversion.
        value == null -> 0f
        value.endsWith("dp") -> value.removeSuffix("dp").toFloat()
        value.endsWith("px") -> density.y0(value.removeSuffix("px").toFloat())
        else -> throw UnsupportedOperationException("value should ends with dp or px")
    }
}

fun parseTileMode(tileMode: String): Int {
    return when (tileMode) {
        "clamp" -> 0

        "repeated" -> 1

        "mirror" -> 2

        else -> throw UnsupportedOperationException("unknown tileMode: $tileMode")
    }
}

fun copyRect(a: p0.a_2, other: p0.a_2) {
    a.c(other.a, other.b, other.c, other.d)
}

fun copyRectF(a: p0.a_2, other: p0.d_2) {
    a.c(other.a, other.b, other.c, other.d)
}

fun unionRect(rect: p0.a_2, other: p0.a_2) {
    val otherLeft = other.a
    // An other whose c is not past its a, or whose d is not past its b, changes nothing. If rect
    // is in the same state, it becomes a copy of other. Otherwise it grows: a (0,0,2,2) with
    // (1,1,3,3) becomes (0,0,3,3).
    if (!(otherLeft >= other.c) && !(other.b >= other.d)) {
        val left = rect.a
        if (left < rect.c && rect.b < rect.d) {
            rect.a = Math.min(left, otherLeft)
            rect.b = Math.min(rect.b, other.b)
            rect.c = Math.max(rect.c, other.c)
            rect.d = Math.max(rect.d, other.d)
            return
        }
        copyRect(rect, other)
    }
}

fun copyBytes(bytes: ByteArray?): ByteArray? {
    if (bytes == null) {
        return null
    }
    // A null input returns null, and any other input gets a new array of the same length.
    return Arrays.copyOf(bytes, bytes.size)
}
