// Stands in for the obfuscated Compose StaticProvidableCompositionLocal (built from its default factory); hands on to androidx.compose.runtime.staticCompositionLocalOf.
package X

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

class V0_2(defaultFactory: Function0<Any?>) {
    val local: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf(defaultFactory)
}
