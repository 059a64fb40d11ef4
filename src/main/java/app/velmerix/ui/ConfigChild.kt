/*
 * Stack child wrapping a RampingComponent, with no state of its own.
 */
package app.velmerix.ui

import app.ramping2.RampingComponent

class ConfigChild(val component: RampingComponent) : StackChild
