/*
 * Exposes a Flow that wraps the shared embedded DynamicLinkData from DynamicLinkConstants in a
 * FlowAdapter, passing 4 as its second argument.
 */
package app.di

import app.flow2.Flow
import app.inject.AppConfiguration
import app.notification.FlowAdapter
import firebase.config.FirebaseConfigs

class DynamicLinkModule(
    embeddedDynamicLinkData: DynamicLinkData,
    config: AppConfiguration,
    firebaseConfigs: FirebaseConfigs
) {
    val provider: Flow = FlowAdapter(DynamicLinkConstants.EMBEDDED_LINK_DATA, 4)
}
