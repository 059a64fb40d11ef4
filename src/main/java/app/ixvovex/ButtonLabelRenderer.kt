/*
 * Shows one of three button label texts through its single g entry point, picking the text by the
 * kind fixed at construction. The companion holds one shared instance each for kinds 0, 1 and 2.
 * Each branch reads the composer from p2 and an integer from p3. It then either calls composer.O()
 * or resolves a string resource with Cb.i_2.M and passes the text, together with the composer, to
 * o2_2.b.
 */
package app.ixvovex

import Od.K_2
import T.I2_2
import T.J2_2
import T.o2_2
import X.o_2
import resources.ButtonStringResources
import resources.CommonStringResources
import resources.StringResources

/**
 * Button label content; [kind] selects which label is shown.
 */
internal class ButtonLabelRenderer(val kind: Int) : pc.c_2 {
    /**
     * p1 is ignored. p2 must be an o_2 and p3 a Number, or the casts throw ClassCastException.
     * Kind 0 shows CommonStringResources.secondaryButtonLabel, kind 1 shows
     * StringResources.outlinedButtonLabel, and any other kind, negative ones included, shows
     * ButtonStringResources.styledButtonLabel().
     */
    override fun g(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            val composer = p2 as o_2
            val b0Component = p3 as Number
            val number = b0Component.toInt()
            // Only bits 0 and 4 are tested. For example, 16 masks to 16 and takes this path when
            // composer.y() is true, while 17 or 0 mask to 17 or 0 and always go to the else
            // branch.
            if ((number and 0x11) == 16 && composer.y()) {
                composer.O()
            } else {
                o2_2.b(
                    Cb.i_2.M(CommonStringResources.secondaryButtonLabel.value as K_2, composer, 0),
                    null,
                    0,
                    0,
                    null,
                    0,
                    null,
                    0,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070
                )
            }
            // Every path returns Unit, whichever of the two calls ran.
            Unit
        }

        1 -> {
            val composer = p2 as o_2
            val b0Component = p3 as Number
            val number = b0Component.toInt()
            if ((number and 0x11) == 16 && composer.y()) {
                composer.O()
            } else {
                o2_2.b(
                    Cb.i_2.M(StringResources.outlinedButtonLabel.value as K_2, composer, 0),
                    null,
                    0,
                    0,
                    null,
                    0,
                    null,
                    0,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070
                )
            }
            Unit
        }

        else -> {
            val composer = p2 as o_2
            val b0Component = p3 as Number
            val number = b0Component.toInt()
            if ((number and 0x11) == 16 && composer.y()) {
                composer.O()
            } else {
                // Unlike the other two branches, this one passes the m field of composer.l(J2_2.a)
                // as the fourteenth argument and ends with 65534 instead of 131070.
                o2_2.b(
                    Cb.i_2.M(ButtonStringResources.styledButtonLabel(), composer, 0),
                    null,
                    0,
                    0,
                    null,
                    0,
                    null,
                    0,
                    0,
                    false,
                    0,
                    0,
                    null,
                    (composer.l(J2_2.a) as I2_2).m,
                    composer,
                    0,
                    0,
                    65534
                )
            }
            Unit
        }
    }

    /**
     * PRIMARY is kind 0 and so shows secondaryButtonLabel. OUTLINED is kind 1. SECONDARY is kind
     * 2, which reaches the else branch and shows the styled label.
     */
    companion object {
        @JvmField
        val PRIMARY = ButtonLabelRenderer(0)

        @JvmField
        val OUTLINED = ButtonLabelRenderer(1)

        @JvmField
        val SECONDARY = ButtonLabelRenderer(2)
    }
}
