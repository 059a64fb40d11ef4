/*
 * Pairs a badge's title text with its BadgeColor; equality compares both fields.
 */
package app.cashback

import badge.BadgeColor

data class Badge(
    val title: String,
    val color: BadgeColor,
)
