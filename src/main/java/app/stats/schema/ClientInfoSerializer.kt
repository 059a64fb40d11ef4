package app.stats.schema

import kotlinx.serialization.KSerializer

/** The element serializer of the permissions list (ConfigDescriptorFactory case 8). */
object ClientInfoSerializer : KSerializer<PermissionResult> by PermissionResult.serializer()
