// Stands in for the obfuscated kotlinx.serialization StringSerializer holder; hands on to kotlinx.serialization's String serializer.
package gd

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

object r0_2 {
    @JvmField
    val a: KSerializer<String> = String.serializer()
}
