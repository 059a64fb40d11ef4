/*
 * Analytics event recording where a recipient came from and whether they're registered.
 */
package app.analytics

import app.send.ui.SendComposables
import velmerix.stats.events.RecipientSource

data class RecipientSelected (
	val source: RecipientSource,
	val isRegisteredUser: Boolean
): SendComposables()
