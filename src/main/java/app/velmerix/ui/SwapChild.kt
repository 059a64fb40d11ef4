/*
 * Stack child wrapping a SettingsRootComponent2, with no state of its own.
 */
package app.velmerix.ui

import app.settings3.SettingsRootComponent2

class SwapChild(val component: SettingsRootComponent2) : StackChild
