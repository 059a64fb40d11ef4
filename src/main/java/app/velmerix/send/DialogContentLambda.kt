/*
 * Two-argument content callback. Kind 0 calls z3.e.l with a value from w0.b_2.c, a text resource
 * and the callback. Any other kind calls Cb.i_2.e with a title string and a kind-0 instance as
 * nested content, so one ResourceLoader serves both levels.
 */
package app.velmerix.send

import D9.ResourceLoader

class DialogContentLambda(
    val callback: ResourceLoader,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override operator fun invoke(composer: Any?, i: Any?): Any? {
        when (kind) {
            0 -> {
                val composerImpl = composer as X.o_2
                // Drawing is skipped through composerImpl.O() only when the int argument's low two
                // bits equal 2 and composerImpl.y() returns true. Any other value draws.
                if (((i as Number).toInt() and 3) == 2 && composerImpl.y()) {
                    composerImpl.O()
                } else {
                    z3.e.l(
                        w0.b_2.c(x9.a_2.b(), composerImpl),
                        Cb.i_2.M(
                            Z8.i_2.b(),
                            composerImpl,
                            0
                        ),
                        null,
                        false,
                        null,
                        null,
                        callback,
                        composerImpl,
                        8,
                        124
                    )
                }
            }

            else -> {
                val composerImpl = composer as X.o_2
                if (((i as Number).toInt() and 3) == 2 && composerImpl.y()) {
                    composerImpl.O()
                } else {
                    val value2 = Cb.i_2.M(Z8.E_2.q.value as Od.K_2, composerImpl, 0)
                    Cb.i_2.e(
                        value2,
                        null,
                        null,
                        false,
                        f0.e.e(
                            -1487391235,
                            composerImpl,
                            DialogContentLambda(callback, 0)
                        ),
                        null,
                        composerImpl,
                        24576,
                        46
                    )
                }
            }
        }
        return Unit
    }
}
