/*
 * Serializable dapp record decoded from page JSON; only url and name are required.
 */
package app.discover

import kotlinx.serialization.Serializable

@Serializable
data class DappInfo(
  val url: String,
  val name: String,
  val iconUrl: String? = null,
  val supportUrl: String? = null,
)
