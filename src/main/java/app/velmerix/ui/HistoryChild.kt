/*
 * Stack child wrapping a WhatsNewComponent, with no state of its own.
 */
package app.velmerix.ui

import app.whatsnew.WhatsNewComponent

class HistoryChild(val component: WhatsNewComponent) : StackChild
