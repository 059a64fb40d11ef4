package app.campaign

import app.deeplink.UtmData
import app.dispatch.DeepLink

/** The link's campaign parameters; for each, the utm_ key wins over the plain one, and a missing pair stays null. */
fun DeepLink.buildCampaignParams(): UtmData = UtmData(
    campaign = utmParameter("campaign"),
    content = utmParameter("content"),
    source = utmParameter("source"),
    term = utmParameter("term"),
    medium = utmParameter("medium"),
)

private fun DeepLink.utmParameter(name: String): String? = parameters["utm_$name"] ?: parameters[name]
