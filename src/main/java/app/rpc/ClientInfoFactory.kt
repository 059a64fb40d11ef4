/*
 * Builds the ClientInfo message sent with RPC requests: a fixed version string, the product name,
 * the platform taken from build constants and a channel picked from the build type.
 */
package app.rpc

import app.inject.BuildConstants
import app.inject.BuildType.DEBUG
import app.inject.BuildType.RELEASE
import app.inject.Platform.ANDROID
import app.inject.Platform.IOS
import com.opera.ls.rpc.base.v1.ClientInfo
import com.opera.ls.rpc.base.v1.ClientInfo.Platform.PLATFORM_ANDROID
import com.opera.ls.rpc.base.v1.ClientInfo.Platform.PLATFORM_IOS

class ClientInfoFactory(
        private val productName: String,
        private val isPublicRelease: Boolean,
) {

    fun buildClientInfo(): ClientInfo =
            ClientInfo(
                    "2025.30.822356",
                    productName,
                    when (BuildConstants.platform) {
                        ANDROID -> PLATFORM_ANDROID
                        IOS -> PLATFORM_IOS
                    },
                    when (BuildConstants.buildType) {
                        DEBUG -> "dev"
                        RELEASE -> if (isPublicRelease) "release_public" else "release_internal"
                    },
            )
}
