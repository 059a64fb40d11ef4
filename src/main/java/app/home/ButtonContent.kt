/*
 * Renders a button label in one of two variants picked by kind: Secondary shows the common
 * secondary label with default arguments, while Small shows the home small-button label with a
 * text style read from J2_2.a and the X0.m_2.w argument.
 */
package app.home

import T.I2_2
import T.J2_2
import T.o2_2
import strings.CommonStrings
import strings.HomeStrings

class ButtonContent(val kind: Int) : pc.c_2 {
    companion object {
        @JvmField
        val Secondary = ButtonContent(0)

        @JvmField
        val Small = ButtonContent(1)
    }

    override fun g(o1: Any?, o2: Any?, o3: Any?): Any {
        // Only kind 0 gets the secondary label; 1 and every other value fall through to the small
        // variant.
        when (this.kind) {
            0 -> {
                val rowScope = o1 as A.B0_2
                val composer = o2 as X.o_2
                val dirty = (o3 as Number).toInt()
                // The body is skipped only when dirty masked with 0x11 equals 16 and composer.y()
                // is true; dirty 16 can skip, while 17 always draws.
                if ((dirty and 0x11) == 16 && composer.y()) {
                    composer.O()
                } else {
                    o2_2.b(
                        Cb.i_2.M(CommonStrings.secondaryButtonLabel.value as Od.K_2, composer, 0),
                        null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
                return Unit
            }

            else -> {
                val rowScope = o1 as A.B0_2
                val composer = o2 as X.o_2
                val dirty = (o3 as Number).toInt()
                if ((dirty and 0x11) == 16 && composer.y()) {
                    composer.O()
                } else {
                    val label = Cb.i_2.M(HomeStrings.smallButtonLabel.value as Od.K_2, composer, 0)
                    val textStyle = (composer.l(J2_2.a) as I2_2).l
                    o2_2.b(label, null, 0L, 0L, X0.m_2.w, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196608, 0, 65502)
                }
                return Unit
            }
        }
    }
}
