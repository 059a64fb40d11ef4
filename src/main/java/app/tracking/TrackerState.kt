/*
 * A named on/off state whose kind is set directly or by a secondary constructor. Only the toggle
 * kind has a custom text form.
 */
package app.tracking

import callalin.ActionUrl
import callalin.CallaLinViewModel

class TrackerState(
    val name: String,
    val kind: Int,
    val enabled: Boolean,
) {
    constructor(name: String,  enabled: Boolean) : this(name, KIND_TOGGLE, enabled)
    /**
     * Enabled exactly when the view model's actionUrl is anything other than ActionUrl.NONE.
     */
    constructor(configuration: CallaLinViewModel) : this(
        name = configuration.name,
        kind = KIND_OPTION,
        enabled = configuration.actionUrl != ActionUrl.NONE,
    )

    override fun toString(): String =
        when (kind) {
            // Example: name a with enabled true gives {a}true.
            KIND_TOGGLE -> "{$name}$enabled"
            else -> super.toString()
        }

    companion object {
        private const val KIND_TOGGLE = 0
        private const val KIND_OPTION = 1
    }
}
