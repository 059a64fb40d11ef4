package app.velmerix.ui

import app.velmerix.send.CallaLinComponent

/**
 * Wraps a CallaLinComponent so it can be held as a root stack child.
 */
class ThirdComponentHolder(val component: CallaLinComponent) : StackChild
