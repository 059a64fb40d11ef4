/*
 * Serializable URL and title for a web component, under a fixed serial name.
 */
package app.webview

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.opera.velmerix.ui.web.WebComponentArgs")
data class WebComponentArgs(val url: String, val title: String)
