package app.velmerix.ui

import android.content.res.Resources

// Both kinds map the resources the same way.
class ResourcesMapper(
    val mode: ThemeMode,
    val kind: Int,
) : (Resources) -> Boolean {
    /**
     * The result depends only on mode and the given resources.
     */
    override fun invoke(resources: Resources): Boolean = when (kind) {
        0 -> isDarkTheme(mode, resources)
        else -> isDarkTheme(mode, resources)
    }
}
