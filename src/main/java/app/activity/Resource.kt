/*
 * Wraps a Compose Painter so it can be used wherever an ImageSource is expected.
 */
package app.activity

import androidx.compose.ui.graphics.painter.Painter
import app.ui.state.ImageSource

data class Resource(
    val painter: Painter,
) : ImageSource
