/*
 * Stack child wrapping a ChooserComponentWrapper, with no state of its own.
 */
package app.velmerix.ui

import app.webview.ChooserComponentWrapper

class SettingsChild(val component: ChooserComponentWrapper) : StackChild
