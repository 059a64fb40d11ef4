package app.webview

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import manifest.name
import permissions.PermissionType
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * A helper class for multiple permissions requests.
 */
class PermissionRequester(private val context: Context) {
    /**
     * State of active permission requests which currently needs permission grants explicitly by
     * the user.
     *
     * Map of requested group as a key and the awaiting continuations as a value.
     */
    internal val pendingRequests = LinkedHashMap<List<PermissionType>, MutableList<Continuation<Map<PermissionType, Boolean>>>>()

    /**
     * The permission requests state that has [List] of [PermissionType] elements.
     * It holds the last group of requested permissions that are not granted yet.
     */
    internal val permissionFlow = MutableStateFlow<ImmutableList<PermissionType>>(emptyList<PermissionType>().toPersistentList())

    val requestedPermissions = permissionFlow.asStateFlow()

    suspend fun requestPermissions(permissions: List<PermissionType>): Map<PermissionType, Boolean> {
        // If any permission is missing, the continuation is stored and the caller stays suspended
        // until it is resumed. An empty list resumes at once with an empty map.
        val result = suspendCoroutine { c ->
            val needsPermissionRequest = permissions.any { permission ->
                ContextCompat.checkSelfPermission(
                    context,
                    permission.name(true),
                ) != PackageManager.PERMISSION_GRANTED
            }

            // Keys are whole lists, so only an identical group in the same order shares a queue.
            // Requesting it again appends another continuation. The flow holds just the latest
            // group; earlier pending groups stay only in the map.
            if (needsPermissionRequest) {
                // Associate the requested permissions with the continuation so it can be
                // resumed once the permission result is received.
                pendingRequests.getOrPut(permissions) { mutableListOf() }
                    .add(c)

                // Publish the requested permissions all at once.
                permissionFlow.value = permissions.toPersistentList()
            } else {
                // Complete immediately if all the permissions are already granted.
                c.resume(permissions.associateWith { true })
            }
        }

        return result
    }
}
