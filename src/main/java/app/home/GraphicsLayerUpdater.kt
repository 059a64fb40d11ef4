package app.home

import X.U0_2
import app.velmerix.motion.MotionDefaults

/**
 * Graphics layer block: mode 0 applies the state as alpha, any other mode
 * shifts the layer by the remaining fraction of its height.
 */
class GraphicsLayerUpdater(
    private val alphaState: U0_2<*>,
    private val mode: Int,
) : Function1<q0.O_2, Unit> {
    override fun invoke(graphicsLayer: q0.O_2) {
        when (mode) {
            0 -> graphicsLayer.g((alphaState.value as Number).toFloat())
            else -> {
                val currentY = Float.fromBits(graphicsLayer.I.toInt())
                val motionSpec = MotionDefaults.spec
                val startFraction = (alphaState.value as Number).toFloat()
                // A state of 1 gives no shift. With state 0.25 and 200 read above, the shift is
                // 0.75 × 200 = 150.
                graphicsLayer.u((1 - startFraction) * currentY)
            }
        }
    }
}
