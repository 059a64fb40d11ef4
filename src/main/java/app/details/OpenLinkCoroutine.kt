/*
 * Opens the block explorer page for the component's transaction on the first emitted network,
 * passing the given title to the navigator.
 */
package app.details

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class OpenLinkCoroutine(
	private val component: DetailsComponent,
	private val title: String
) {

	suspend fun run(scope: CoroutineScope) {
		val network = component.netProvider.network.first()
		val url = network.explorerUrl(component.transactionRef)
		component.callbacks.navigator.openUrl(url, title, false)
	}
}
