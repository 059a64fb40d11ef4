package app.fragment

import kotlin.collections.J_2
import kotlin.collections.K_2
import kotlin.collections.S_2

internal class ViolationConfig constructor(
    val flags: K_2,
    allowedViolations: J_2
) {
    init {
        LinkedHashMap<String, Any>()
    }

    companion object {
        /**
         * One shared instance, created with the companion object and reused by every caller.
         */
        val DEFAULT = ViolationConfig(
            K_2.a,
            S_2.d()
        )
    }
}
