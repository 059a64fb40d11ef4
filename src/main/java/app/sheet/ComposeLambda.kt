/*
 * A three-argument callback whose $id picks the work: 0 passes A.r_2.a one modifier built with
 * modifiedAtMillis and a shared shape, 1 passes the centerIcon painter to UiHelpers.image with
 * padding and a colour filter from the tint, and any other id returns the incoming modifier plus a
 * GradientBrushDrawer draw block. Only that last branch returns something besides Unit.
 */
package app.sheet

import app.details.GradientBrushDrawer
import app.resources.model.ResourceDefinitions
import app.style.ComposableFunction3
import app.util.UiHelpers

class ComposeLambda(
  val modifiedAtMillis: Long,
  val `$id`: Int,
) : ComposableFunction3 {
  constructor(
    modifiedAtMillis: Long,
  ) : this(modifiedAtMillis, 0)

  override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
    val shape = q0.N_2.a
    val modifiedAtMillis = this.modifiedAtMillis
    when (`$id`) {
      0 -> {
        val composer = p1 as X.o_2
        A.r_2.a(
          androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.a_2.g(androidx.compose.foundation.layout.d_2.c, false, null),
            modifiedAtMillis, shape,
          ).c(j0.m_2.b),
          composer, 0,
        )
        return Unit
      }
      1 -> {
        val scope = p0 as androidx.compose.foundation.layout.c_2
        val composer = p1 as X.o_2
        val changed = (p2 as Number).toInt()
        // If bits 1 and 2 of changed are both clear, dirty gets 4 when composer.h(scope) is true
        // and 2 otherwise; e.g. changed 0 with h true gives 4.
        val dirty = if ((changed and 6) == 0) changed or (if (!composer.h(scope)) 2 else 4) else changed
        // 0x13 keeps bits 0, 1 and 4, so only values like 18 (bits 1 and 4 set, bit 0 clear),
        // together with composer.y() returning true, reach composer.O() instead of the image.
        if ((dirty and 0x13) == 18 && composer.y()) {
          composer.O()
        } else {
          // Inset the icon by a fifth of the box's smaller side
          val inset = Math.min(scope.d(), scope.c()) * 0.2F
          // Worked number: sides of 60 and 100 give an inset of 12 on every edge.
          val padding = A.u0_2(inset, inset, inset, inset)
          val painter = Od.m_2.a(ResourceDefinitions.centerIcon.value as Od.e, composer, 0)
          val alignment = j0.c_2.e
          val contentScale = G0.i_2.b
          val tint = (composer.l(T.O_2.a) as T.M_2).s
          val colorFilter = q0.m_2(tint, 5)
          UiHelpers.image(
            painter, null,
            androidx.compose.foundation.layout.a_2.l(
              androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b_2.a.b(), modifiedAtMillis, shape),
              padding,
            ),
            alignment, contentScale, 0.0F, colorFilter, composer, 27696, 32,
          )
        }
        return Unit
      }
      else -> {
        val modifier = p0 as j0.p_2
        val composer = p1 as X.o_2
        composer.U(-141091601)
        val progressState = t.d_2.g(
          t.d_2.p("ShimmerTransition", composer, 0), 0.0F, 1.0F,
          t.d_2.o(t.d_2.r(1000, 6, null), t.T_2.Restart, 4), "FloatProgress", composer, 29112, 0,
        )
        composer.U(-1633490746)
        val invalid = composer.g(modifiedAtMillis) or composer.h(progressState)
        var drawer = composer.I()
        // The drawer is rebuilt and passed to composer.f0 when composer.g or composer.h flagged
        // modifiedAtMillis or progressState, or when composer.I() returned X.k_2.a; otherwise the
        // stored drawer is reused.
        if (invalid || drawer === X.k_2.a) {
          drawer = GradientBrushDrawer(modifiedAtMillis, progressState)
          composer.f0(drawer)
        }
        @Suppress("UNCHECKED_CAST")
        val drawBlock = drawer as Function1<Any?, Unit>
        // Matches composer.U(-1633490746); the next q(false) matches U(-141091601), so any early
        // return added here must still make both calls.
        composer.q(false)
        val result = androidx.compose.ui.draw.a_2.c(modifier, drawBlock)
        composer.q(false)
        return result
      }
    }
  }
}
