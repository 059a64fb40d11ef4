package app.theme2

import app.resources.model.ResourceDefinitions.ComposeResourceItem
import currency.CustomCurrency
import drawableresources.PaletteDrawables
import graphics.ColorConversion

val primaryColor = ColorConversion.fromArgb(0xFF45CD85)
val secondaryColor = ColorConversion.fromArgb(0xFF2775CA)
val tertiaryColor = ColorConversion.fromArgb(0xFF009393)

/**
 * The when is exhaustive over CustomCurrency, so a new constant will not compile until it gets a
 * color here.
 */
fun CustomCurrency.colorOf(): Long = when (this) {
    CustomCurrency.PRIMARY -> primaryColor
    CustomCurrency.SECONDARY -> secondaryColor
    CustomCurrency.TERTIARY -> tertiaryColor
}

/**
 * Keep this mapping in step with colorOf so each currency pairs its color with its palette.
 */
fun CustomCurrency.paletteOf(): ComposeResourceItem = when (this) {
    CustomCurrency.PRIMARY -> PaletteDrawables.primary.value
    CustomCurrency.SECONDARY -> PaletteDrawables.secondary.value
    CustomCurrency.TERTIARY -> PaletteDrawables.tertiary.value
}
