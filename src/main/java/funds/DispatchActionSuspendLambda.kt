/*
 * Gives OfferComponent a suspend block that stores ConfigLambda(2) through appDataRepository.
 */
package funds

import app.appdata.ConfigLambda
import kotlinx.coroutines.CoroutineScope

internal fun OfferComponent.dispatchActionLambda(): suspend CoroutineScope.() -> Unit = {
    appDataRepository.updateData(ConfigLambda(2))
}
