package app.velmerix.ui

import kotlinx.serialization.Serializable
import app.webview.WebComponentArgs

/**
 * Encoded by ConfigWebSerializer under the fixed serial name "com.opera.velmerix.ui.RootComponent.Config.Web".
 */
@Serializable(with = ConfigWebSerializer::class)
public data class WebConfig(
    val args: WebComponentArgs,
) : RootConfig {
    override fun toString(): String = "Web(args=$args)"

    public companion object
}
