/*
 * Bundles a context, error arguments and callbacks; every d_2 member forwards to componentContext.
 */
package app.compose.buttons

import com.arkivanov.decompose.ComponentContext as d_2
import app.velmerix.ui.ComponentConfig

class ErrorComponent(
    val componentContext: d_2,
    val args: ErrorArgs,
    val callbacks: ComponentConfig
) : d_2 by componentContext
