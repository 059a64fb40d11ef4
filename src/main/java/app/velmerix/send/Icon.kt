/*
 * Colour, optional letter and optional image URL for a row's icon.
 */
package app.velmerix.send

import ui.StatusColor as IconColor

data class Icon(
    val color: IconColor,
    val letter: Char?,
    val url: String?
)
