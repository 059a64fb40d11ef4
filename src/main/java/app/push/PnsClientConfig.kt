/*
 * Bundles the dispatchers and API client used to send push-service requests.
 */
package app.push

import app.coroutines.DispatcherProvider

class PnsClientConfig(
    val dispatchers: DispatcherProvider,
    val pnsServiceApi: PnsApi,
)
