/*
 * Supplies the text of an error button. Index 0 draws the btn_ok string and every other index
 * draws btn_continue. Both go through o2_2.b with the m style read from composer.l(J2_2.a), and
 * the two companion instances cover both branches.
 */
package app.compose.buttons

import A.B0_2
import T.I2_2
import T.J2_2
import T.o2_2
import X.o_2
import app.resources.Res
import resources.btn_continue
import resources.btn_ok

// Text content of the secondary buttons, chosen by index.
class ErrorButtonLambda(
    val index: Int
): pc.c_2<B0_2, o_2, Int, Unit> {

    override fun g(button: B0_2, composer: o_2, flags: Int) {
        when (index) {
            0 -> {
                // The text is drawn unless flags masked with 0x11 equal 16 and composer.y() is
                // true; flags 0x10 gives 16, so drawing then depends on composer.y(), while flags
                // 0x01 gives 1 and always draws.
                if ((flags and 0x11) != 16 || !composer.y()) {
                    o2_2.b(
                        Cb.i_2.M(Res.string.btn_ok, composer, 0), null,
                        0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (composer.l(J2_2.a) as I2_2).m, composer, 0, 0, 65534
                    )
                } else {
                    composer.O()
                }
            }

            else -> {
                if ((flags and 0x11) != 16 || !composer.y()) {
                    o2_2.b(
                        Cb.i_2.M(Res.string.btn_continue, composer, 0), null,
                        0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (composer.l(J2_2.a) as I2_2).m, composer, 0, 0, 65534
                    )
                } else {
                    composer.O()
                }
            }
        }
    }

    companion object {
        val resourceButton = ErrorButtonLambda(0)
        val localizedButton = ErrorButtonLambda(1)
    }
}
