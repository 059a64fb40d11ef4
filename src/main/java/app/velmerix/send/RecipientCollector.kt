/*
 * Emits the region code from the component's current country codes into the given flow collector,
 * once per collect call.
 */
package app.velmerix.send

import app.country.currentCountryCodes
import kotlinx.coroutines.flow.FlowCollector

class RecipientCollector(private val component: RecipientComponent) {
  suspend fun collect(
    collector: FlowCollector<String>) {
    collector.emit(component.getCountryCodesUseCase.currentCountryCodes().regionCode())
  }
}
