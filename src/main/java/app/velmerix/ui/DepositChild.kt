package app.velmerix.ui

import app.prilevo.CallaLinComponent

/**
 * Stack child wrapping a CallaLinComponent, with no state of its own.
 */
class DepositChild(val component: CallaLinComponent) : StackChild
