/*
 * Callable that styles a text layer: it sets the color from the Long value, then the font from the
 * pair, then applies the layer's defaults.
 */
package app.onboarding

import app.style.ColorProvider
import app.ui.text.FontProvider
import app.ui.text.TextLayer
import app.ui.text.configureDefaults

class TextLayerConfigurator(
    private val color: Long,
    private val fonts: Pair<*, *>
) : (TextLayer) -> Unit {
    override fun invoke(layer: TextLayer) {
        layer.color(ColorProvider(color))
        layer.font(FontProvider(fonts))
        layer.configureDefaults()
    }
}
