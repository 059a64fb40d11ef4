/*
 * Turns AppsFlyer's request listener into a single resumption of a suspended coroutine, passing an
 * exception object for both outcomes; on success its message is null.
 */
package app.attribution

import app.appsflyer.AppsFlyerException
import com.appsflyer.attribution.AppsFlyerRequestListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class AttributionCallback : AppsFlyerRequestListener {

    var continuation: Continuation<AppsFlyerException>? = null

    override fun onError(code: Int, message: String) {
        continuation?.resume(AppsFlyerException("Got error from AppsFlyer: code=$code, message=$message"))
        // Clearing the field means a later callback cannot resume the same continuation twice.
        continuation = null
    }

    override fun onSuccess() {
        continuation?.resume(AppsFlyerException(null))
        continuation = null
    }
}
