package drawableresources

import org.jetbrains.compose.resources.DrawableResource

/** The token drawables of the three stablecoins (cUSD, USDC, USDT), built once on first read. */
object PaletteDrawables {
    @Suppress("UNCHECKED_CAST")
    val primary: Lazy<DrawableResource> = lazy(BaseDrawableResources(22) as () -> DrawableResource)
    @Suppress("UNCHECKED_CAST")
    val secondary: Lazy<DrawableResource> = lazy(BaseDrawableResources(24) as () -> DrawableResource)
    @Suppress("UNCHECKED_CAST")
    val tertiary: Lazy<DrawableResource> = lazy(BaseDrawableResources(25) as () -> DrawableResource)
}
