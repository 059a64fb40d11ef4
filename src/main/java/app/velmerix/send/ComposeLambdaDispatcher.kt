/*
 * Holds several Compose content blocks behind one two-argument function type and picks the block
 * by the index fixed at construction. For indices 0 to 4, a call casts its arguments, skips to the
 * group end when allowed, and otherwise passes a painter or a SendStrings text to that index's
 * drawing call. Every call returns Unit.
 */
package app.velmerix.send

import androidx.compose.runtime.Composer
import drawables.SendDrawables
import drawables.sendIcon
import icons.AppIcons
import icons.actionIcon
import icons.headerIcon
import strings.SendStrings
import strings.actionIconDescription
import strings.headerIconDescription
import strings.labelText
import strings.titleText
import titles.TitleBar
import widgets.AppIcon

/**
 * Only indices 0 to 4 draw anything. Every other index, including negative ones, returns Unit
 * without reading its arguments.
 */
class ComposeLambdaDispatcher(val index: Int) : (Any?, Any?) -> Any? {
  override fun invoke(first: Any?, second: Any?): Any? {
    when(index) {
      0 -> {
        // The casts assume the caller passes a Composer and a Number. Anything else throws
        // ClassCastException before any drawing.
        val composer = first as Composer
        // Skips the content when nothing changed since the last composition.
        if (((second as Number).toInt() and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          val painter = w0.b_2.c(AppIcons.headerIcon, composer)
          AppIcon(painter, Cb.i_2.M(SendStrings.headerIconDescription, composer, 0), null, 0.0f, 0L, composer, 8, 28)
        }
        return Unit
      }

      1 -> {
        val composer = first as Composer
        // Example: a second argument of 6 gives 6 and 3 = 2, so a skipping composer jumps past the
        // group. A value of 7 gives 3, so the title bar is emitted every time.
        if (((second as Number).toInt() and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // Only the title string varies here. Every other TitleBar argument is a fixed null,
          // zero, false or integer.
          TitleBar(null, 0L, false, Cb.i_2.M(SendStrings.titleText, composer, 0), null, null, null, composer, 384, 115)
        }
        return Unit
      }

      2 -> {
        val composer = first as Composer
        if (((second as Number).toInt() and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          val painter = w0.b_2.c(AppIcons.actionIcon, composer)
          T.k0_2.a(painter, Cb.i_2.M(SendStrings.actionIconDescription, composer, 0), null, 0L, composer, 8, 12)
        }
        return Unit
      }

      3 -> {
        val composer = first as Composer
        if (((second as Number).toInt() and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // Unlike index 2, this block builds its painter from SendDrawables and passes a null
          // description.
          T.k0_2.a(Od.m_2.a(SendDrawables.sendIcon, composer, 0), null, null, 0L, composer, 48, 12)
        }
        return Unit
      }

      4 -> {
        val composer = first as Composer
        if (((second as Number).toInt() and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          T.o2_2.b(
            Cb.i_2.M(SendStrings.labelText, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0,
            false, 0, 0, null, null, composer, 0, 0, 131070,
          )
        }
        return Unit
      }

      // The new and old stacks are not used.
      5 -> return Unit

      6 -> return Unit

      7 -> return Unit

      8 -> return Unit

      9 -> return Unit

      10 -> return Unit

      11 -> return Unit

      12 -> return Unit

      13 -> return Unit

      14 -> return Unit

      15 -> return Unit

      16 -> return Unit

      17 -> return Unit

      18 -> return Unit

      else -> return Unit
    }
  }

  /**
   * Provides five shared instances, one per drawing index, so callers reuse the same function
   * object instead of building one per use.
   */
  companion object {
    @JvmField val iconContent = ComposeLambdaDispatcher(0)
    @JvmField val titleContent = ComposeLambdaDispatcher(1)
    @JvmField val actionIconContent = ComposeLambdaDispatcher(2)
    @JvmField val drawableIconContent = ComposeLambdaDispatcher(3)
    @JvmField val labelContent = ComposeLambdaDispatcher(4)
  }
}
