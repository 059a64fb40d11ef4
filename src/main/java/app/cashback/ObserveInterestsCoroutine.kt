/*
 * A suspending action that writes an InterestedAccountAction into the owning component's feature
 * interest datastore; AddCashComponent2 launches it once on creation.
 */
package app.cashback

import app.cache.InterestedAccountAction

internal class ObserveInterestsCoroutine(private val owner: AddCashComponent2) {
	suspend operator fun invoke() {
		val storage = owner.featureInterestRepository
		storage.datastore.updateData(InterestedAccountAction(storage, null))
	}
}
