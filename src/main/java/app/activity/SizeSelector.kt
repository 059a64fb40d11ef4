/*
 * Draws an icon at a given ComponentSize as a composable lambda body. Kind 0 draws a search
 * vector, and any other kind draws a painter from resources.
 */
package app.activity

import androidx.compose.runtime.Composer
import app.icons2.IconPainter
import app.icons2.SearchIcon
import app.resources.model.ResourceDefinitions
import app.resources.strings.ResourceLocalsFallback
import app.ui.util2.IconRenderer
import app.ui2.ComponentSize

class SizeSelector(
    val kind: Int,
) : Function3<ComponentSize, Composer, Int, Unit> {
    override fun invoke(
        size: ComponentSize,
        composer: Composer,
        changedFlags: Int,
    ) {
        var flags = changedFlags
        // The caller gave no change info for size, so its ordinal is compared with the stored one:
        // 4 marks it as changed and 2 as unchanged.
        if (flags and 6 == 0) {
            flags = flags or if (composer.changed(size.ordinal)) 4 else 2
        }
        // Size unchanged since the last composition: keep the previous content.
        if (flags and 0x13 == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            0 -> {
                val icon = IconPainter.wrapIcon(SearchIcon.vector.value, composer)
                // The shl 3 and 0x70 step moves the size bits into the slot for
                // renderIconWithSize's second argument. For example, flags 4 becomes 32.
                IconRenderer.renderIconWithSize(icon, size, composer, flags shl 3 and 0x70 or 8)
            }

            else -> {
                val icon = ResourceDefinitions.painterFor(ResourceLocalsFallback.icon.value, composer, 0)
                IconRenderer.renderIconWithSize(icon, size, composer, flags shl 3 and 0x70)
            }
        }
    }

    companion object {
        @JvmField
        val Primary = SizeSelector(0)

        @JvmField
        val Secondary = SizeSelector(1)
    }
}
