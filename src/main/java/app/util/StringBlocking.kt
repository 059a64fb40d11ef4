package app.util

import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString

/** The string [resource] in the current locale, read on the calling thread. */
fun getStringBlocking(resource: StringResource): String = runBlocking { getString(resource) }
