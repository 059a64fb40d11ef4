/*
 * Measures a child under the incoming constraints, measures the text with the given style, stores
 * that text result in layoutResult and reports a layout the size of the child.
 */
package app.home

class TextLayoutModifier(
    val textMeasurer: T0.V_2,
    val text: String,
    val textStyle: T0.X_2,
    val layoutResult: X.W_2
) : pc.c_2 {
    override fun g(o: Any?, o1: Any?, o2: Any?): Any {
        val `$this$layout` = o as G0.L_2
        val measurable = o1 as G0.I_2
        val bounds = o2 as g1.a_2
        // bounds.a is passed on as-is, so the child sees the same constraints as this node.
        val placeable = measurable.a(bounds.a)
        val style = this.textStyle
        // Measure the text and publish the result before placing
        val measuredResult = T0.V_2.a(this.textMeasurer, this.text, style, 0L, 1020)
        this.layoutResult.setValue(measuredResult)
        // The reported size is the child's a and b, not the text's; the text result reaches
        // callers only through layoutResult.
        return G0.L_2.l(
            `$this$layout`,
            placeable.a,
            placeable.b,
            J3.g_2(placeable, 1)
        )
    }

}
