/*
 * Wraps a SettingsComponent so it can be passed wherever a Component is expected.
 */
package app.settings3

import app.developer.SettingsComponent

class ComponentHolderB(val component: SettingsComponent) : Component
