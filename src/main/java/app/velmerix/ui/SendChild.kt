/*
 * Module-internal stack child wrapping a Web3Component, with no state of its own.
 */
package app.velmerix.ui

import web3.Web3Component

internal class SendChild(val component: Web3Component) : StackChild
