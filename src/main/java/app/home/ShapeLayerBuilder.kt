/*
 * Configures colour providers in a layer tree: an odd caseIndex handles a ShapeLayerScope and
 * passes on a fill or stroke builder, and the even case it creates sets the provider using the
 * same argValue. The pairs are 1 to 0, 3 to 2, 5 to 4 and the default to 6, and the second
 * ColorProvider argument differs per case (1, 2, 4, 5).
 */
package app.home

import app.color.ColorProvider
import app.flow.joinPath
import app.lottie.FillScope
import app.lottie.ShapeLayerScope
import app.lottie.StrokeScope
import app.util.UiHelpers

// Even indices set a colour provider on a fill or stroke; odd ones register such a builder on a shape layer.
class ShapeLayerBuilder(
    private val argValue: Long,
    private val caseIndex: Int
) : Function1<Any?, Unit> {

    override fun invoke(maybeReceiver: Any?) {
        // Each case casts the receiver to the type it expects, so passing the wrong scope throws
        // ClassCastException.
        when (caseIndex) {
            0 -> {
                val fill = maybeReceiver as FillScope
                fill.provider = ColorProvider(argValue, 1)
             }
            1 -> {
                val shapeLayer = maybeReceiver as ShapeLayerScope
                shapeLayer.addPaths(arrayOf("**", "IconFill"), ShapeLayerBuilder(argValue, 0))
             }
            2 -> {
                val fill = maybeReceiver as FillScope
                fill.provider = ColorProvider(argValue, 2)
             }
            3 -> {
                val shapeLayer = maybeReceiver as ShapeLayerScope
                shapeLayer.addPaths(arrayOf(), ShapeLayerBuilder(argValue, 2))
             }
            4 -> {
                val fill = maybeReceiver as FillScope
                fill.provider = ColorProvider(argValue, 4)
             }
            5 -> {
                val shapeLayer = maybeReceiver as ShapeLayerScope
                shapeLayer.addPaths(arrayOf(), ShapeLayerBuilder(argValue, 4))
             }
            6 -> {
                val stroke = maybeReceiver as StrokeScope
                stroke.provider = ColorProvider(argValue, 5)
             }
            else -> {
                val shapeLayer = maybeReceiver as ShapeLayerScope
                val paths = emptyArray<String>()
                val builder = ShapeLayerBuilder(argValue, 6)
                val list = paths.asList()

                // Unlike the other odd cases, this one runs the stroke builder at once and stores
                // the finished StrokeScope itself, picking the wildcard list or the joined-path
                // map by whether any segment is a wildcard.
                val stroke = StrokeScope().apply { builder.invoke(this) }
                if (UiHelpers.hasWildcardSegment(list)) {
                    shapeLayer.wildcardStrokes.add(list.toList() to stroke)
                } else {
                    shapeLayer.pathStrokes[joinPath(null, list.joinToString("/"))] = stroke
                }
             }
        }
    }
}
