// Stands in for compose-resources' stringResource and Compose's navigation-bar insets under a renamed name (compiled form); hands on to Cb.i_2 and androidx.compose.foundation.layout.
package resources

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import j0.p_2
import org.jetbrains.compose.resources.StringResource

object ResourceUi {
    @JvmStatic
    fun stringResource(resource: StringResource, composer: runtime.Composer, changed: Int): String =
        Cb.i_2.M(resource, composer as X.o_2, changed)

    @JvmStatic
    fun formattedStringResource(resource: StringResource, formatArgs: Array<Any?>, composer: runtime.Composer): String =
        Cb.i_2.N(resource, formatArgs, composer as X.o_2)

    @JvmStatic
    fun navigationBarsInsets(composer: runtime.Composer): WindowInsets = X.o_2.callFor(composer) { WindowInsets.navigationBars }

    @JvmStatic
    fun windowInsetsPadding(modifier: Any?, insets: WindowInsets): p_2 = p_2.of(p_2.unwrap(modifier).windowInsetsPadding(insets))
}
