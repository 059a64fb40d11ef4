/*
 * Acts as a one-argument callback whose branch is fixed at construction. The two text branches
 * differ only in fill color and text source, a PhaseKey built from the name or a
 * LiteralTextMatcher holding it, and both end with setDefaultProvider; the failure branch wraps
 * the argument as the cause of an IllegalStateException naming the database.
 */
package app.onboarding

import app.analytics.PhaseKey
import app.layers.TextLayerBuilder
import app.resources.model.setDefaultProvider

// Kinds 0 and 1 configure a text layer; any other kind reports a failed database open.
class DatabaseOpenAction(
    private val databaseName: String,
    private val kind: Int,
) : Function1<Any, Any?> {
    /**
     * The argument's expected type depends on kind, so a mismatched argument fails its cast with
     * ClassCastException before anything is configured.
     */
    override fun invoke(arg: Any): Any? {
        when (kind) {
            0 -> {
                val layer = arg as TextLayerBuilder
                val defaultProvider = FillColorMapper.FILL_COLOR_ZERO
                layer.fillColor(defaultProvider)
                val phaseKey = PhaseKey(databaseName, 2)
                layer.text(phaseKey)
                setDefaultProvider(layer)
                return Unit
            }
            1 -> {
                val layer = arg as TextLayerBuilder
                val defaultProvider = FillColorMapper.FILL_COLOR_ONE
                layer.fillColor(defaultProvider)
                val literal = LiteralTextMatcher(databaseName)
                layer.text(literal)
                setDefaultProvider(layer)
                return Unit
            }
            else -> {
                val e = arg as Throwable
                throw IllegalStateException(
                    "Unable to open database '$databaseName'. Was a proper path / name used in Room's database builder?",
                    e
                )
            }
        }
    }
}
