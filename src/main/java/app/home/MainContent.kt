/*
 * Composes the dashboard column and links the glow animation to it. On placement, a ContentLambda
 * built from scope, width, height and the four states writes new targets into state1 and state2
 * and starts the animations held in state3 and state4. DrawBehindGlow reads state3 and state4 each
 * time it draws, so the glow follows those animations. Both lambdas are taken from composer.I()
 * unless one of their checked inputs reports a change. The column then holds topBar, an element
 * built with 12f, exoTextureView and, when banner is present, an animated block wrapping
 * AnimatedVisibilityContent of kind 0.
 */
package app.home

import app.velmerix.model.TopBarModel
import app.velmerix.state.ObservableState
import app.velmerix.widgets.exoTextureView
import app.velmerix.widgets.topBar
import kotlinx.coroutines.CoroutineScope

/**
 * Main dashboard content: a column that tracks its size for the glow anchors, draws the
 * glow behind itself and shows the top section, the action row and an optional banner.
 */
class MainContent(
    private val width: Float,
    private val height: Float,
    private val scope: CoroutineScope,
    private val padding: Float,
    private val state1: X.W_2<*>,
    private val state2: X.W_2<*>,
    private val state3: X.W_2<*>,
    private val state4: X.W_2<*>,
    private val viewModel: TopBarModel,
    private val uiState: ObservableState,
    private val onClose: (Any?) -> Unit,
    private val onSave: () -> Unit,
    private val onSelect: (Any?) -> Unit,
    private val onSubmit: () -> Unit,
    private val onDismiss: () -> Unit,
    private val visible: Boolean,
    private val banner: f0.d_2?,
    private val animate: Boolean,
) : Function2<X.o_2, Int, Unit> {
    override fun invoke(composer: X.o_2, changed: Int) {
        // When the low two bits of changed equal 2 and composer.y() returns true, only
        // composer.O() runs and none of the content below is emitted.
        if ((changed and 3) == 2 && composer.y()) {
            composer.O()
        } else {
            // The glow colour comes from q0.s_2.b, given 0.1f and the colour read through
            // composer.l(T.X_2.a). It is also one of the inputs checked before the glow is
            // rebuilt.
            val black40 = q0.s_2.b(0.1f, (composer.l(T.X_2.a) as q0.s_2).a)
            val modifier = j0.m_2.b

            composer.U(-1224400529)
            // The checks on width, height and scope are joined with or rather than ||, so every
            // check runs on each pass even after an earlier one reports a change.
            val sizeChanged = composer.e(width) or composer.e(height) or composer.j(scope)
            var placement = composer.I()
            val empty = X.k_2.a
            if (sizeChanged || placement == empty) {
                // width is passed as extent and height as margin, so the anchor calculation in
                // ContentLambda uses the height as its margin term.
                val fillContent = ContentLambda(
                    scope,
                    width,
                    height,
                    state1,
                    state2,
                    state3,
                    state4
                )
                composer.f0(fillContent)
                placement = fillContent
            }
            @Suppress("UNCHECKED_CAST")
            val onPlaced = placement as (Any?) -> Unit
            composer.q(false)
            val placedModifier = androidx.compose.ui.layout.a_2.f(modifier, onPlaced)

            composer.U(-1224400529)
            // Only width, height and black40 are checked here. state3 and state4 are read inside
            // DrawBehindGlow when it draws, so a change in their values does not require a new
            // instance.
            val glowChanged = composer.e(width) or composer.e(height) or composer.g(black40)
            var drawing = composer.I()
            if (glowChanged || drawing == empty) {
                val alphaAnim = DrawBehindGlow(
                    glowScale = width,
                    yOffset = height,
                    colorValue = black40,
                    startColorState = state3,
                    endColorState = state4
                )
                composer.f0(alphaAnim)
                drawing = alphaAnim
            }
            @Suppress("UNCHECKED_CAST")
            val drawBehind = drawing as (Any?) -> Unit
            composer.q(false)

            // The modifiers wrap in this order: first the placement callback, then the glow
            // drawing, then the padding, then d_2.p, each around the one before.
            val columnModifier = androidx.compose.foundation.layout.d_2.p(
                androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.ui.draw.a_2.a(placedModifier, drawBehind),
                    padding,
                    32
                ),
                2
            )
            val columnPolicy = A.y_2.a(A.k_2.c, j0.c_2.F, composer, 0)
            val columnKey = composer.P_2
            val columnLocals = composer.n()
            val materializedModifier = j0.a_2.c(composer, columnModifier)
            val createNode = I0.j.b
            composer.Y()
            if (composer.O) {
                composer.m(createNode)
            } else {
                composer.i0()
            }
            X.b_2.B(composer, columnPolicy, I0.j.f)
            X.b_2.B(composer, columnLocals, I0.j.e)
            val setCompositeKey = I0.j.g
            if (composer.O || composer.I() != columnKey) {
                f1.a_2.t(columnKey, composer, columnKey, setCompositeKey)
            }
            X.b_2.B(composer, materializedModifier, I0.j.d)

            // topBar receives the model, the state and three handlers straight from the
            // constructor, with flags 0.
            topBar(viewModel, uiState, onClose, onSave, onSelect, composer, 0)

            A.c_2.d(composer, androidx.compose.foundation.layout.d_2.j(modifier, 12f))

            exoTextureView(
                onSubmit,
                onDismiss,
                visible,
                androidx.compose.foundation.layout.d_2.a,
                composer,
                3072
            )

            // The U(-1752140811) and q(false) pair surrounds the banner check, so both calls run
            // whether banner is null or not. animate is passed as the first argument to b_2.d.
            composer.U(-1752140811)
            if (banner != null) {
                val bannerContent = f0.e.e(-1745268406, composer, AnimatedVisibilityContent(banner, 0))
                androidx.compose.animation.b_2.d(animate, null, null, null, null, bannerContent, composer, 1572870, 30)
            }
            composer.q(false)
            // This call matches the Y() that opened the column above.
            composer.q(true)
        }
    }
}
