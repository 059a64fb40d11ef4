/*
 * Maps an incoming deep link to a navigation target by matching its host first and then its path,
 * building the target from query parameters or the URL fragment. The built target is then passed
 * through a filter. Browse paths on the link, main and cash hosts use the injected
 * AllowedHostFilter, and every other link uses a DefaultLinkFilter that the router creates once.
 * An unknown host, an unknown path or a missing required value yields null, and no filter runs in
 * that case.
 */
package app.deeplink

import app.dispatch.DeepLink
import app.fees.HexQuantity
import app.fees.fromHex
import app.filters.DefaultLinkFilter
import app.inject.AppConfiguration
import app.util5.parseLinkUrl
import currency.Token2

class LinkRouter(
    private val browseDomainValidator: AllowedHostFilter
) {
    private val parser : DefaultLinkFilter = DefaultLinkFilter()

    /**
     * Returns null when nothing matches; otherwise returns the chosen filter's result for the
     * built target.
     */
    fun route(url: DeepLink, configuration: AppConfiguration): DeeplinkTarget? {
        // Browse links on the link, main and cash hosts are checked by the browse domain validator
        val allowedParser = when {
            // Only browse paths on the link, main and cash hosts go through the injected validator; every other
            // link uses the default filter.
            (url.host == "go.walletapp.example" || url.host == "walletapp.example") && url.path == Browse.browseUrl.path ->  browseDomainValidator
            (url.host == "pay.walletapp.example" || url.host == "funds.walletapp.example") && url.path == Browse.cashBrowseUrl.path ->  browseDomainValidator
            else -> parser
        }

        val action = url.path
        // The fragment carries the payload for CallaLin links, and a blank fragment builds no
        // target.
        val data = url.fragment
        val params = url.parameters

        val link = when (url.host) {
            "go.walletapp.example",
            "walletapp.example" -> {
                when (action) {
                    AddCash.addCashUrl.path -> {
                        // A missing tokens parameter gives an empty list, and codes that fromCode
                        // rejects are dropped. For example, tokens=A,B with only A known gives
                        // AddCash with one token.
                        val tokens = params["tokens"]?.split(",")?.mapNotNull {
                            Token2.fromCode(it)
                        }.orEmpty()
                        AddCash(tokens = tokens)
                    }

                    Receipt.receiptUrl.path -> {
                        // An absent or empty tx value, or one that fromHex rejects with
                        // NumberFormatException, leaves txHash null, so no Receipt is built.
                        val txHash : HexQuantity? = try {
                            params["tx"]?.takeIf { it.isNotEmpty() }?.let { HexQuantity.fromHex(it) }
                        } catch (nfe: NumberFormatException) {
                            null
                        }
                        if (txHash != null) {
                            // Only the presence of a celebrate parameter matters here; its value
                            // is never read.
                            Receipt(txHash, params.contains("celebrate"))
                        } else {
                            null
                        }
                    }

                    RampingDetails.detailsUrl.path -> {
                        val id = params["id"]
                        if (id != null) {
                            RampingDetails(id)
                        } else {
                            null
                        }
                    }

                    Qr.qrUrl.path -> Qr
                    Discover.discoverUrl.path -> Discover
                    InviteFriends.inviteFriendsUrl.path -> InviteFriends
                    DevSettings.devUrl.path -> {
                        // Release configurations never route to developer settings, even on a
                        // valid host and path.
                        if (configuration.isRelease) {
                            null
                        } else {
                            DevSettings
                        }
                    }
                    Balance.balanceUrl.path -> Balance
                    // The whole URL is handed to parseLinkUrl, and its result is later checked by
                    // the browse validator chosen above.
                    Browse.browseUrl.path -> parseLinkUrl(url)
                    CallaLin.cashUrl.path -> if (data.isNotBlank()) CallaLin(data) else null
                    else -> null
                }
            }
            "pay.walletapp.example", "funds.walletapp.example" -> {
                when (action) {
                    Balance.cashBalanceUrl.path -> Balance
                    Browse.cashBrowseUrl.path -> parseLinkUrl(url)
                    // The cash hosts accept only these three paths, each matched against its
                    // cash-specific URL constant.
                    CallaLin.cashHostUrl.path -> if (data.isNotBlank()) CallaLin(data) else null
                    else -> null
                }
            }
            else -> null
        }

        // Validate allowed
        return link?.let { allowedParser.filter(it) }
    }
}
