/*
 * Holds a title and description pair as an immutable value with data-class equality.
 */
package app.phone.ui

internal data class Instruction(
    val title: String,
    val description: String,
)
