// Stands in for Firebase Dynamic Links' client (FirebaseDynamicLinksImpl, not served): no Firebase project and no link service; its api builds the link from the builder's parameters.
package dynamiclink

import android.os.Bundle
import com.google.android.gms.common.api.GoogleApi

class DynamicLinkClient(val apiKey: String) {
    val api = GoogleApi()

    companion object {
        /** A link needs a domain prefix (or a whole dynamic link) to be built on, as the real client checks. */
        @JvmStatic
        fun validateParameters(config: Bundle) {
            if (config.getString("domainUriPrefix").isNullOrEmpty() && config.getParcelable<android.net.Uri>("dynamicLink") == null) {
                throw IllegalArgumentException("FDL domain is missing. Set with setDomainUriPrefix() or setDynamicLinkDomain().")
            }
        }
    }
}
