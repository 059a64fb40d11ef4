package app.home

/**
 * Draws two layers behind the content: a filled one and an outlined one, each
 * centred on the current value of its animation.
 */
class DrawBehindGlow(
    private val glowScale: Float,
    private val yOffset: Float,
    private val colorValue: Long,
    private val startColorState: X.W_2<*>,
    private val endColorState: X.W_2<*>,
) : Function1<s0.d_2, Unit> {
    override fun invoke(drawScope: s0.d_2) {
        // The outline stroke is 15% of glowScale. For example, 200 gives 30.
        val radius1 = glowScale * 0.15f
        s0.d_2.N(
            drawScope,
            colorValue,
            yOffset,
            ((startColorState.value as t.c_2<*, *>)
                    .d() as p0.c_2).a,
            0.0f,
            s0.g_2.a,
            104
        )
        // Centred half a stroke width above the filled layer. A stroke of 30 moves it up by 15.
        s0.d_2.N(
            drawScope,
            colorValue,
            yOffset - radius1 / 2.0f,
            ((endColorState.value as t.c_2<*, *>)
                    .d() as p0.c_2).a,
            0.0f,
            s0.h_2(
                radius1,
                0.0f, 0, 0, 30
            ),
            104
        )
    }
}
