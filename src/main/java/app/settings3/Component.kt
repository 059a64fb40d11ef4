package app.settings3

/**
 * A screen component held as a child of the settings stack (ComponentHolder: backup, ComponentHolderB: developer
 * settings, BaseSettings); SettingsContent, not in the build, names this child type SettingsChild.
 */
interface Component
