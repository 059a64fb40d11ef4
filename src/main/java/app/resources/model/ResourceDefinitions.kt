package app.resources.model

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.Qualifier
import org.jetbrains.compose.resources.ResourceItem

/**
 * The resource builders under the names the string tables call (StringResourceSupplier2): compose
 * resources' own StringResource and ResourceItem.
 */
@OptIn(InternalResourceApi::class)
object ResourceDefinitions {
    /** The tables give the "string:" id as key and the bare key as id. */
    fun StringResource(key: String, id: String, items: Set<ResourceItem>): org.jetbrains.compose.resources.StringResource =
        org.jetbrains.compose.resources.StringResource(key, id, items)

    fun ResourceFileEntry(qualifiers: Set<Qualifier>, path: String, offset: Long, size: Long): ResourceItem =
        ResourceItem(qualifiers, path, offset, size)
}
