/*
 * Stack change callback that takes the new and old stacks and does nothing for any kind. It also
 * renders full-width body text from a markup string resource.
 */
package funds

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.markup.parseEmphasis
import app.resources.strings.Strings
import org.jetbrains.compose.resources.stringResource

internal class StackActionCallback(private val kind: Int) : Function2<List<Any>, List<Any>, Unit> {
    override fun invoke(newStack: List<Any>, oldStack: List<Any>) {
        // The listed kinds, 6 included, all evaluate to Unit. Values outside 0 to 12 match no
        // branch, so both stacks are ignored in every case.
        when (kind) {
            0, 1, 2, 3, 4, 5, 7, 8, 9, 10, 11, 12 -> Unit
            6 -> Unit
        }
    }

    // Full-width text built from a markup string resource
    @Composable
    fun Render() {
        Text(
            text = stringResource(Strings.icon).parseEmphasis(),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
