// Stands in for the obfuscated Compose resources string readers and scroll helpers (compiled form); hands on to org.jetbrains.compose.resources.stringResource, rememberScrollState and verticalScroll.
package Cb

import X.o_2
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import j0.p_2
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

    /** rememberScrollState(0) */
    @JvmStatic
    fun K(composer: o_2): ScrollState = o_2.callFor(composer) { rememberScrollState() }

    /** Modifier.verticalScroll(state) */
    @JvmStatic
    fun P(modifier: Any?, state: ScrollState): p_2 = p_2.of(p_2.unwrap(modifier).verticalScroll(state))
}
