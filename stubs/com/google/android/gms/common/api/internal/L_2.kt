// Stands in for the Dynamic Links short-link API call (compiled name L_2; not served): with no link service, the link is the long dynamic link built from the builder's parameters.
package com.google.android.gms.common.api.internal

import android.net.Uri
import android.os.Bundle
import dynamiclink.ShortDynamicLink

class L_2(private val config: Bundle) {
    /** The domain prefix with each parameter as a query parameter (an explicit dynamic link wins). */
    fun execute(): ShortDynamicLink {
        val link = config.getParcelable<Uri>("dynamicLink") ?: Uri.parse(config.getString("domainUriPrefix")).buildUpon().apply {
            config.getBundle("parameters")?.let { parameters ->
                for (name in parameters.keySet()) parameters.get(name)?.let { appendQueryParameter(name, "$it") }
            }
        }.build()
        return ShortDynamicLink(link)
    }
}
