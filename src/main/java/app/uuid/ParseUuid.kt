package app.uuid

import support.PlatformAdapter
import uuid.Uuid

/** This string as a Uuid, or null when it is not one. */
fun String.parseUuid(): Uuid? = runCatching { PlatformAdapter.parseUuid(this) }.getOrNull()
