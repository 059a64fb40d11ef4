/*
 * Draws one of two kinds of Compose content, chosen by kind, through a single invoke(composer,
 * changed) entry point. Each constructor fixes kind and packs its arguments into the same generic
 * fields. Kind 0 emits one layout node. Its drawing modifier comes from a GradientBrushDrawer that
 * is cached in the composer. Kind 1 emits an outer node holding an inner node with an optional
 * icon, a title and an amount, then an optional subtitle. Every node is opened with Y() and closed
 * with q(true), and each U(...) call is matched by a later q(false).
 */
package app.details

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape as AnimationMode
import org.jetbrains.compose.resources.DrawableResource as ComposeResourceItem
import app.ui.helpers.ComposeHelpers

/**
 * The six fields are shared by both kinds and are read by invoke according to kind. For kind 0,
 * primary holds the shape, secondary the padding values, tertiary the modifier and content the
 * body lambda. For kind 1, primary holds the subtitle, secondary the icon, tertiary the title and
 * content the amount.
 */
class ItemContent private constructor(
    val kind: Int,
    val primary: Any?,
    val color: Long,
    val secondary: Any?,
    val tertiary: Any?,
    val content: Any?
) : Function2<X.o_2, Int, Unit> {

    /**
     * Builds kind 0. The color stays a raw Long until the drawer is built.
     */
    constructor(
        animationMode: AnimationMode,
        color: Long,
        paddingValues: A.u0_2,
        modifier: j0.p_2,
        content: f0.d_2
    ) : this(0, animationMode, color, paddingValues, modifier, content)

    /**
     * Builds kind 1. The single color is used for both the title and the amount text.
     */
    constructor(
        subtitle: String?,
        icon: ComposeResourceItem?,
        title: String,
        color: Long,
        amount: String
    ) : this(1, subtitle, color, icon, title, amount)

    /**
     * Both branches start with the same skip test, so nothing is emitted when the caller reports
     * no change and y() agrees.
     */
    override fun invoke(composer: X.o_2, changed: Int) {
        val emptyModifier = j0.m_2.b
        when (kind) {
            0 -> {
                // The low two bits of changed decide the skip. For example, changed = 6 gives 6
                // and 3 = 2, so when y() is true only O() runs.
                if ((changed and 3) == 2 && composer.y()) {
                    composer.O()
                } else {
                    composer.U(-1633490746)
                    val animationMode = primary as AnimationMode
                    // The drawer is rebuilt only when h or g reports true for the shape or color,
                    // or when I() returns the X.k_2.a marker. Otherwise the cached instance is
                    // reused.
                    val invalid = composer.h(animationMode) or composer.g(color)
                    var drawer = composer.I()
                    if (invalid || drawer === X.k_2.a) {
                        // Color(ULong) treats the Long as the packed color bits rather than as an
                        // ARGB int.
                        drawer = GradientBrushDrawer(animationMode, Color(color.toULong()))
                        composer.f0(drawer)
                    }
                    val onDraw = drawer as Function1<*, *>
                    composer.q(false)
                    // The drawing modifier is applied first, then the padding through l, and the
                    // caller's modifier is appended last with c.
                    val boxModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.ui.draw.a_2.a(emptyModifier, onDraw),
                        secondary as A.u0_2
                    ).c(tertiary as j0.p_2)
                    val measurePolicy = A.r_2.d(j0.c_2.a, false)
                    val compositeKeyHash = composer.P_2
                    val localMap = composer.n()
                    val materializedModifier = j0.a_2.c(composer, boxModifier)
                    val nodeFactory = I0.j.b
                    // The node sequence runs in a fixed order: Y(), then m(nodeFactory) when O is
                    // true or i0() otherwise, then the measure policy, local map, key hash and
                    // modifier through the I0.j setters. Kind 1 repeats this same order for both
                    // of its nodes.
                    composer.Y()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    X.b_2.B(composer, measurePolicy, I0.j.f)
                    X.b_2.B(composer, localMap, I0.j.e)
                    val setCompositeKeyHash = I0.j.g
                    // The key hash is written only on the O path or when I() differs from the
                    // current hash.
                    if (composer.O || composer.I() != compositeKeyHash) {
                        f1.a_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    X.b_2.B(composer, materializedModifier, I0.j.d)
                    (content as f0.d_2).g(androidx.compose.foundation.layout.b_2.a, composer, 6)
                    // Closes the node opened by Y().
                    composer.q(true)
                }
            }
            else -> {
                if ((changed and 3) == 2 && composer.y()) {
                    composer.O()
                } else {
                    // The same 4f spacing and alignment are used for both the outer and the inner
                    // container.
                    val spacing = 4f
                    val outerArrangement = A.k_2.g(spacing)
                    val alignment = j0.c_2.w
                    val outerPolicy = A.y0_2.a(outerArrangement, alignment, composer, 6)
                    val outerKeyHash = composer.P_2
                    val outerLocalMap = composer.n()
                    val outerModifier = j0.a_2.c(composer, emptyModifier)
                    val nodeFactory = I0.j.b
                    composer.Y()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    val setMeasurePolicy = I0.j.f
                    X.b_2.B(composer, outerPolicy, setMeasurePolicy)
                    val setLocalMap = I0.j.e
                    X.b_2.B(composer, outerLocalMap, setLocalMap)
                    val setCompositeKeyHash = I0.j.g
                    if (composer.O || composer.I() != outerKeyHash) {
                        f1.a_2.t(outerKeyHash, composer, outerKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = I0.j.d
                    X.b_2.B(composer, outerModifier, setModifier)

                    // The inner container gets rowScope.b with 1.0 and true, while the title below
                    // gets 1.0 and false.
                    val rowScope = A.C0_2.a
                    val innerArrangement = A.k_2.g(spacing)
                    val innerModifier = rowScope.a(rowScope.b(emptyModifier, 1.0f, true))
                    val innerPolicy = A.y0_2.a(innerArrangement, alignment, composer, 6)
                    val innerKeyHash = composer.P_2
                    val innerLocalMap = composer.n()
                    val innerMaterialized = j0.a_2.c(composer, innerModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    X.b_2.B(composer, innerPolicy, setMeasurePolicy)
                    X.b_2.B(composer, innerLocalMap, setLocalMap)
                    if (composer.O || composer.I() != innerKeyHash) {
                        f1.a_2.t(innerKeyHash, composer, innerKeyHash, setCompositeKeyHash)
                    }
                    X.b_2.B(composer, innerMaterialized, setModifier)

                    composer.U(-1927501570)
                    val icon = secondary as ComposeResourceItem?
                    if (icon != null) {
                        val painter = Od.m_2.a(icon, composer, 0)
                        val tint = (composer.l(T.O_2.a) as T.M_2).a
                        val colorFilter = q0.m_2(tint, 5)
                        Qa.N_2.h(
                            painter,
                            null,
                            rowScope.a(androidx.compose.foundation.layout.d_2.j(emptyModifier, 40f)),
                            null,
                            null,
                            0.0f,
                            colorFilter,
                            composer,
                            48,
                            56
                        )
                    }
                    // This call sits after the if, so it matches the U at 126 whether or not an
                    // icon was drawn.
                    composer.q(false)

                    val typographyLocal = T.J2_2.a
                    val titleStyle = (composer.l(typographyLocal) as T.I2_2).b
                    val titleModifier = rowScope.a(rowScope.b(emptyModifier, 1.0f, false))
                    // The title is shown through ComposeHelpers.Caption in the stored color.
                    ComposeHelpers.Caption(tertiary as String, titleModifier, titleStyle, color, 0L, composer, 0, 112)
                    val amountStyle = (composer.l(typographyLocal) as T.I2_2).g
                    val amountModifier = rowScope.a(emptyModifier)
                    // The amount uses the same color with style g.
                    T.o2_2.b(
                        content as String, amountModifier, color, 0L, null, 0L, null, 0L, 0, false, 1, 0, null,
                        amountStyle, composer, 0, 3072, 57336
                    )
                    // Closes the inner node, so the subtitle is emitted in the outer node after
                    // it.
                    composer.q(true)

                    composer.U(-1029755541)
                    val subtitle = primary as String?
                    if (!subtitle.isNullOrEmpty()) {
                        val subtitleStyle = (composer.l(typographyLocal) as T.I2_2).j
                        T.o2_2.b(
                            subtitle, rowScope.a(emptyModifier), 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null,
                            subtitleStyle, composer, 0, 3072, 57340
                        )
                    }
                    composer.q(false)
                    // Closes the outer node.
                    composer.q(true)
                }
            }
        }
    }
}
