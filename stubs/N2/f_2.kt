// Stands in for the obfuscated scroll-linked modifier s0(modifier, scrollState, int, boolean) of a scrolling screen's outer box; the real member is not known, so the modifier is handed on as it is.
package N2

import X.o_2
import j0.p_2

object f_2 {
    /** The outer box's modifier of a screen whose column scrolls with [scrollState]: the modifier as given. */
    @JvmStatic
    fun s0(modifier: Any?, scrollState: u.A0_2, value: Int, flag: Boolean, composer: o_2, changed: Int): p_2 = p_2.of(p_2.unwrap(modifier))
}
