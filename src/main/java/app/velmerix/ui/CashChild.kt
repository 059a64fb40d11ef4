/*
 * Stack child wrapping a SendComponent, with no state of its own.
 */
package app.velmerix.ui

import app.velmerix.send.SendComponent

class CashChild(val component: SendComponent) : StackChild
