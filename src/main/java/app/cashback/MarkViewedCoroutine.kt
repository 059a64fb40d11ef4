/*
 * A suspending action that writes a ViewedAccountAction into the datastore of the owning
 * component's feature interest store.
 */
package app.cashback

import app.cache.ViewedAccountAction

internal class MarkViewedCoroutine(private val owner: AddCashComponent2) {
	suspend operator fun invoke() {
		val storage = owner.featureInterestRepository
		storage.datastore.updateData(ViewedAccountAction(storage, null))
	}
}
