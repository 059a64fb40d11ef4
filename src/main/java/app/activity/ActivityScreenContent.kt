/*
 * Draws one of three pieces of an ActivityDetails, chosen by kind, which is fixed when the object
 * is built. Kind 0 lays out a row holding fromLabel, a box with the tinted separator icon, and
 * toLabel. Kind 1 shows the summary block, and every other kind shows the caption. Each branch
 * first checks whether the low two bits of v2 equal 2 and y() is true, and if so calls O() and
 * draws nothing.
 */
package app.activity

import app.cash.history.ActivityDetails
import app.resources.Drawables
import app.resources.separatorIcon
import app.ui.util2.UiHelpers

class ActivityScreenContent(
    val details: ActivityDetails,
    val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(v1: Any?, v2: Any?): Any? {
        // Any kind other than 0 or 1, for example 2 or -1, falls through to the caption branch.
        when (kind) {
            0 -> {
                val composer = v1 as X.o_2
                // Skipping needs both tests. A v2 of 2 or 6 passes the bit test, while 3 does not,
                // and y() must also return true.
                if ((v2 as Number).toInt() and 3 == 2 && composer.y()) {
                    composer.O()
                } else {
                    // Row: source label, separator icon filling the middle, target label
                    val arrangement = A.k_2.g(2f)
                    val modifier = j0.m_2.b
                    val rowModifier = androidx.compose.foundation.layout.a_2.g(modifier, A.h0_2.Min)
                    val rowPolicy = A.y0_2.a(arrangement, j0.c_2.w, composer, 6)
                    val rowHash = composer.P_2
                    val rowLocals = composer.n()
                    val rowContent = j0.a_2.c(composer, rowModifier)
                    val nodeFactory = I0.j.b
                    // When composer.O is true a node is made from nodeFactory; otherwise i0() is
                    // called instead. The box below repeats the same step.
                    composer.Y()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    // The setters run in a fixed order: policy, locals, then hash, then modifier.
                    // The box reuses the same four setter values.
                    val setPolicy = I0.j.f
                    X.b_2.B(composer, rowPolicy, setPolicy)
                    val setLocals = I0.j.e
                    X.b_2.B(composer, rowLocals, setLocals)
                    val setHash = I0.j.g
                    // The hash setter runs only when composer.O is true or the value from I()
                    // differs from rowHash.
                    if (composer.O || composer.I() != rowHash) {
                        f1.a_2.t(rowHash, composer, rowHash, setHash)
                    }
                    val setModifier = I0.j.d
                    X.b_2.B(composer, rowContent, setModifier)
                    // fromLabel and toLabel both get d_2.p(modifier, 3f), so the two labels are
                    // sized alike around the box.
                    UiHelpers.labelText(
                        details.fromLabel,
                        androidx.compose.foundation.layout.d_2.p(modifier, 3f),
                        composer,
                        48,
                        0
                    )
                    // The box gets 1.0f and true from layout.a_2.d, which sets it apart from the
                    // two labels on either side.
                    val boxModifier = androidx.compose.foundation.layout.a_2.d(
                        androidx.compose.foundation.layout.d_2.b,
                        1.0f,
                        true
                    )
                    val boxPolicy = A.r_2.d(j0.c_2.a, false)
                    val boxHash = composer.P_2
                    val boxLocals = composer.n()
                    val boxContent = j0.a_2.c(composer, boxModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    X.b_2.B(composer, boxPolicy, setPolicy)
                    X.b_2.B(composer, boxLocals, setLocals)
                    if (composer.O || composer.I() != boxHash) {
                        f1.a_2.t(boxHash, composer, boxHash, setHash)
                    }
                    X.b_2.B(composer, boxContent, setModifier)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    // The separator painter is tinted with field o of the T.M_2 read through
                    // composer.l(T.O_2.a).
                    val painter = Od.m_2.a(Drawables.separatorIcon, composer, 0)
                    val tint = (composer.l(T.O_2.a) as T.M_2).o
                    T.k0_2.a(painter, null, boxScope.b(), tint, composer, 48, 0)
                    // This first q(true) closes the box, so toLabel is emitted into the row. The
                    // last q(true) closes the row itself.
                    composer.q(true)
                    val labelModifier = androidx.compose.foundation.layout.d_2.p(modifier, 3f)
                    UiHelpers.labelText(details.toLabel, labelModifier, composer, 48, 0)
                    composer.q(true)
                }
            }
            1 -> {
                val composer = v1 as X.o_2
                if ((v2 as Number).toInt() and 3 == 2 && composer.y()) {
                    composer.O()
                } else {
                    // The summary is shown with the fixed arguments false, null and false.
                    UiHelpers.summaryBlock(details.summary, false, null, false, composer, 48, 12)
                }
            }
            else -> {
                val composer = v1 as X.o_2
                // This is the same skip test as in the other branches, with the operands written
                // the other way round.
                if (3 and (v2 as Number).toInt() == 2 && composer.y()) {
                    composer.O()
                } else {
                    UiHelpers.captionText(details.caption, null, composer, 0)
                }
            }
        }
        return Unit
    }
}
