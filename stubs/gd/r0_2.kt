// Stands in for the obfuscated kotlinx.serialization StringSerializer; hands on to kotlinx.serialization's String serializer.
package gd

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

class r0_2 private constructor() : KSerializer<String> by String.serializer() {
    companion object {
        @JvmField
        val a: r0_2 = r0_2()
    }
}
