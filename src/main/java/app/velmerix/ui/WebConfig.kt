package app.velmerix.ui

import kotlinx.serialization.Serializable
import app.webview.WebComponentArgs

/**
 * Without a serial name, renaming or moving this class stops saved configs from decoding.
 */
@Serializable
public data class WebConfig(
    val args: WebComponentArgs,
) : RootConfig {
    override fun toString(): String = "Web(args=$args)"

    public companion object
}
