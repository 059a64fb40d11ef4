package app.velmerix.ui

/**
 * A screen config of the root stack (serial names "com.opera.velmerix.ui.RootComponent.Config.*",
 * see ConfigSerializers). The configs inherit both checks below.
 */
interface RootConfig {
    /** True when [combination] points at this config, so a deep link to it needs no navigation. */
    fun matches(combination: ConfigCombination): Boolean = combination.stack == this

    /**
     * A terminal config is a screen that a resolved deep link may end on, so a pending link to it is
     * applied, and it is shown alone, without Main beneath it. Every root config is one.
     */
    fun isTerminal(): Boolean = true
}
