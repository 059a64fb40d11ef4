package app.analytics

import velmerix.stats.events.RecipientSource

/**
 * Records where the recipient came from and whether they are registered.
 */
data class RecipientSelected (
	val source: RecipientSource,
	val isRegisteredUser: Boolean
): RecipientSelectedEvent()
