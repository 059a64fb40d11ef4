package app.velmerix.ui

/**
 * An overlay config of the root slot (serial names "com.opera.velmerix.ui.RootComponent.SlotConfig.*",
 * see SlotConfigSerializer).
 */
interface SlotConfig
