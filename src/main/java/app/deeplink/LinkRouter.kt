package app.deeplink

import app.dispatch.DeepLink
import app.fees.HexQuantity
import app.filters.DefaultLinkFilter
import app.inject.AppConfiguration
import app.util5.parseLinkUrl
import currency.Token2

class LinkRouter(
    private val browseDomainValidator: AllowedHostFilter
) {
    private val parser : DefaultLinkFilter = DefaultLinkFilter()

    fun route(url: DeepLink, configuration: AppConfiguration): DeeplinkTarget? {
        // Browse links on the link and cash hosts are checked by the browse domain validator
        val allowedParser = when {
            // Only browse paths on these two hosts go through the injected validator; every other
            // link, including browse paths on walletapp.example, uses the default filter.
            url.host == "go.walletapp.example" && url.path == BrowseLink.LINK_URL.path ->  browseDomainValidator
            url.host == "pay.walletapp.example" && url.path == BrowseLink.CASH_URL.path ->  browseDomainValidator
            else -> parser
        }

        val action = url.path
        val data = url.fragment
        val params = url.parameters

        val link = when (url.host) {
            "go.walletapp.example",
            "walletapp.example" -> {
                when (action) {
                    AddCallaLin.LINK_URL.path -> {
                        // A missing or empty parameter yields an empty list, not a dropped link;
                        // unknown codes are skipped, so "a,b" with one valid code gives one token.
                        val tokens = params["tokens"]?.split(",")?.mapNotNull {
                            Token2.fromCode(it)
                        }.orEmpty()
                        AddCallaLin(tokens = tokens)
                    }

                    ReceiptLink.LINK_URL.path -> {
                        val txHash : HexQuantity? = try {
                            params["tx"]?.takeIf { it.isNotEmpty() }?.let { HexQuantity.fromHex(it) }
                        } catch (nfe: NumberFormatException) {
                            null
                        }
                        if (txHash != null) {
                            // Only the presence of "celebrate" counts; its value is ignored.
                            ReceiptLink(txHash, params.contains("celebrate"))
                        } else {
                            null
                        }
                    }

                    RampingDetailsLink.LINK_URL.path -> {
                        val id = params["id"]
                        if (id != null) {
                            RampingDetailsLink(id)
                        } else {
                            null
                        }
                    }

                    QrLink.LINK_URL.path -> QrLink
                    DiscoverLink.LINK_URL.path -> DiscoverLink
                    InviteFriendsLink.LINK_URL.path -> InviteFriendsLink
                    DevSettingsLink.LINK_URL.path -> {
                        // Dev settings can never be reached by link in release builds.
                        if (configuration.isRelease) {
                            null
                        } else {
                            DevSettingsLink
                        }
                    }
                    BalanceLink.LINK_URL.path -> BalanceLink
                    BrowseLink.LINK_URL.path -> parseLinkUrl(url)
                    // The payload comes from the fragment; a blank fragment yields no link.
                    CallaLin.LINK_URL.path -> if (data.isNotBlank()) CallaLin(data) else null
                    else -> null
                }
            }
            "pay.walletapp.example" -> {
                // This host routes only balance, browse and cash paths.
                when (action) {
                    BalanceLink.CASH_URL.path -> BalanceLink
                    BrowseLink.CASH_URL.path -> parseLinkUrl(url)
                    CallaLin.CASH_URL.path -> if (data.isNotBlank()) CallaLin(data) else null
                    else -> null
                }
            }
            else -> null
        }

        // Validate allowed
        return link?.let { allowedParser.filter(it) }
    }
}
