// Stands in for ComposedModifierKt under a renamed name (materializeModifier); hands on to j0.a_2 and androidx.compose.ui.
package ui

object ComposedModifierKt {
    @JvmStatic
    fun materialize(composer: runtime.Composer, modifier: Any?): androidx.compose.ui.Modifier = j0.a_2.c(composer as X.o_2, modifier)
}
