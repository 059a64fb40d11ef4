package app.util

import activity.ResolutionRequest
import android.content.Context

/** Static helpers of the recovered code. */
object ResourceUtils {
    /** The host that the sign-in client is made for: [context]. */
    @JvmStatic
    fun requestFor(context: Context): ResolutionRequest = ResolutionRequest(context)
}
