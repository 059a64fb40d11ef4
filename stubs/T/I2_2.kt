// Stands in for the obfuscated material3 Typography (text styles, fields a..o); hands on to androidx.compose.material3.Typography.
package T

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

class I2_2(@JvmField val real: Typography) {
    val a: TextStyle get() = real.displayLarge
    val b: TextStyle get() = real.displayMedium
    val c: TextStyle get() = real.displaySmall
    val d: TextStyle get() = real.headlineLarge
    val e: TextStyle get() = real.headlineMedium
    val f: TextStyle get() = real.headlineSmall
    val g: TextStyle get() = real.titleLarge
    val h: TextStyle get() = real.titleMedium
    val i: TextStyle get() = real.titleSmall
    val j: TextStyle get() = real.bodyLarge
    val k: TextStyle get() = real.bodyMedium
    val l: TextStyle get() = real.bodySmall
    val m: TextStyle get() = real.labelLarge
    val n: TextStyle get() = real.labelMedium
    val o: TextStyle get() = real.labelSmall

    // Named reads for callers that use the library's member names.
    val bodyLarge: TextStyle get() = real.bodyLarge
    val bodyMedium: TextStyle get() = real.bodyMedium
    val bodySmall: TextStyle get() = real.bodySmall
}
