/*
 * Holds a deep link and whether to build a back stack for it.
 */
package app.velmerix.ui

import app.dispatch.DeepLink

public data class DeepLinkData(public val url: DeepLink, public val buildBackStack: Boolean)
