package app.velmerix.ui

import app.velmerix.send.CallaLinComponent

/**
 * Wraps a CallaLinComponent so it can be handled as ComponentWrapper2.
 */
class ThirdComponentHolder(val component: CallaLinComponent) : ComponentWrapper2
