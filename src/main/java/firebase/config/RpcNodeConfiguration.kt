/*
 * Serializable pair of main-net and test-net RPC node URLs; construction and copy stay
 * module-internal.
 */
package firebase.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.opera.velmerix.model.firebase.config.RpcNodeConfiguration")
@ConsistentCopyVisibility
data class RpcNodeConfiguration internal constructor(
    val mainNetUrl: String,
    val testNetUrl: String,
)
