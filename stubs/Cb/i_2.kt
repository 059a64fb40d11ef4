// Stands in for the obfuscated Compose resources string readers (compiled form); hands on to org.jetbrains.compose.resources.stringResource.
package Cb

import X.o_2
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

object i_2 {
    /** stringResource(resource) */
    @JvmStatic
    fun M(resource: StringResource, composer: o_2, changed: Int): String =
        o_2.callFor(composer) { stringResource(resource) }

    /** stringResource(resource, *formatArgs) */
    @JvmStatic
    fun N(resource: StringResource, formatArgs: Array<Any?>, composer: o_2): String =
        o_2.callFor(composer) { stringResource(resource, *formatArgs.map { it ?: "null" }.toTypedArray()) }
}
