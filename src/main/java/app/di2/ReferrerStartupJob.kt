package app.di2

import app.net.TaggedHandler
import com.android.installreferrer.api.InstallReferrerClient
import com.opera.velmerix.VelmeRixApplication
import kotlinx.coroutines.withContext

/** Returns early when [FetchAppDataJob] reports the referrer as read; otherwise builds an
 * [InstallReferrerClient] and starts it with [TaggedHandler] for the async install-referrer
 * callback. */
class ReferrerStartupJob(
    private val components: StartupComponents,
    private val application: VelmeRixApplication,
) {
    suspend fun run() {
        val dispatcher = components.dispatchers.defaultDispatcher()
        // A true result means the referrer was already read, so no client is built.
        val alreadyDone = withContext(dispatcher) { FetchAppDataJob(components).run() }
        if (alreadyDone) return
        val client = InstallReferrerClient.newBuilder(application).build()
        // startConnection returns at once, and results arrive later through the TaggedHandler
        // listener.
        client.startConnection(TaggedHandler(2, client, components))
    }
}
