/*
 * Builds one per-layer value, chosen by kind, each time it is invoked. It returns a blend-mode
 * paint, a matte compositing paint, a flag for the layer's masks, or a new LayerRenderer. No
 * result is cached, so every call creates a new object.
 */
package app.animation

import filters.LumaFilters
import graphics.PaintColorFilter
import graphics.PaintFactory
import graphics.PlatformBlendMode
import model.BlendModes
import model.LayerBlendMode
import render.LayerRenderer

class LayerSupplier(
    @JvmField val layer: BaseLayer,
    // 0: blend paint, 1: matte paint, 2: whether every mask has mode "n", else: renderer
    @JvmField val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        val defaultBlendMode = 3
        return when (kind) {
            0 -> {
                val paint = PaintFactory.create()
                paint.initDefaults()
                // A blend mode with no entry in the mapping falls back to the default value of 3.
                val mode = (BlendModes.MAPPING as Map<*, *>)[LayerBlendMode(layer.blendModeId)] as PlatformBlendMode?
                paint.setBlendMode(mode?.value ?: defaultBlendMode)
                paint
            }
            1 -> {
                val paint = PaintFactory.create()
                paint.initDefaults()
                layer.matteMode?.let {
                    val value = it.value.toInt()
                    // Matte modes 3 and 4 add the luma colour filter.
                    if (value == 3 || value == 4) {
                        paint.setColorFilter(LumaFilters.luma.value as PaintColorFilter)
                    }
                }
                // Modes 2 and 4 use composite value 8; other modes, and a missing matte mode, use
                // 6.
                val compositeMode = layer.matteMode?.let {
                    val value = it.value.toInt()
                    if (value == 2 || value == 4) 8 else 6
                } ?: 6
                paint.setBlendMode(compositeMode)
                paint
            }
            // Null masks give false. An empty mask list gives true, because all is true on an
            // empty list.
            2 -> layer.masks?.all { it.mode == "n" } ?: false
            else -> LayerRenderer(layer)
        }
    }
}
