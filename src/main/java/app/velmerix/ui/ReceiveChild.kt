package app.velmerix.ui

import app.details.DetailsComponent

/**
 * Stack child wrapping a DetailsComponent, with no state of its own.
 */
class ReceiveChild(val component: DetailsComponent) : StackChild
