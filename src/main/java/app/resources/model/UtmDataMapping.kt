package app.resources.model

import app.deeplink.UtmData

/** The stored UTM message as the app reads it, with [referrer] beside it (a missing message gives null values). */
fun app.appdata.UtmData?.toAddressInfo(referrer: String?): UtmData =
    UtmData(referrer, this?.campaign, this?.content, this?.source, this?.term, this?.medium, this?.timestamp)
