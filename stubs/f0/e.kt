// Stands in for the obfuscated rememberComposableLambda; hands on to f0.d_2 (a real ComposableLambda) kept in the composer's slot.
package f0

import X.k_2
import X.o_2

object e {
    /** rememberComposableLambda(key, tracked = true, block): one lambda per call site, its block updated. */
    @JvmStatic
    fun e(key: Int, composer: o_2, block: Any?): d_2 {
        var lambda = composer.I()
        if (lambda === k_2.a) {
            lambda = d_2(key, block, true)
            composer.f0(lambda)
        } else {
            (lambda as d_2).update(block)
        }
        return lambda as d_2
    }
}
