/*
 * Maps each CustomCurrency to a fixed color and a matching palette drawable. Both are when
 * expressions with no else branch, so every currency must be listed in each mapping or the code
 * does not compile.
 */
package app.theme2

import org.jetbrains.compose.resources.DrawableResource as ComposeResourceItem
import currency.CustomCurrency
import drawableresources.PaletteDrawables
import graphics.ColorConversion

/**
 * Each color is built once from a full-alpha ARGB value and shared by colorOf.
 */
val primaryColor = ColorConversion.fromArgb(0xFF45CD85)
val secondaryColor = ColorConversion.fromArgb(0xFF2775CA)
val tertiaryColor = ColorConversion.fromArgb(0xFF009393)

fun CustomCurrency.colorOf(): Long = when (this) {
    CustomCurrency.CUSD -> primaryColor
    CustomCurrency.USDC -> secondaryColor
    CustomCurrency.USDT -> tertiaryColor
}

fun CustomCurrency.paletteOf(): ComposeResourceItem = when (this) {
    CustomCurrency.CUSD -> PaletteDrawables.primary.value
    CustomCurrency.USDC -> PaletteDrawables.secondary.value
    CustomCurrency.USDT -> PaletteDrawables.tertiary.value
}
