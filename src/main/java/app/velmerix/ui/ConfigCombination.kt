/*
 * Pairs a stack config with a slot config; either one may be null.
 */
package app.velmerix.ui

data class ConfigCombination(
    val stack: RootConfig?,
    val slot: CallaLinConfigData?,
)
