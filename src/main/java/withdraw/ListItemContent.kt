/*
 * Renders one row of a lazy list whose row kind is fixed by the tag given at construction. With
 * tag 0 every entry is treated as a token entry and drawn as a clickable currency amount; any
 * other tag treats every entry as an exchange and draws a text row with the exchange's icon, title
 * and asset symbols. The row is looked up by index in the shared list, and a click hands that
 * row's object to the single action callback.
 */
package withdraw

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.compose.util.CurrencyAmount
import app.resources.model.ResourceDefinitions
import app.ui.screen.ExchangeIcon
import app.ui.screen.TokenSymbolSelector
import app.ui2.ItemStyle
import app.resources.strings.SizeKeys
import app.data.Exchange
import tokens.TokenEntry

internal class ListItemContent(
    private val tag: Int,
    private val tokens: List<Any>,
    private val action: (Any?) -> Unit,
) : (Any, Int, Composer, Int) -> Unit {
    override fun invoke(
        itemScope: Any,
        index: Int,
        composer: Composer,
        flags: Int,
    ) {
        when (tag) {
            0 -> {
                // The cast is unchecked, so a list holding anything but TokenEntry under tag 0
                // throws ClassCastException at this row.
                val tokenItem = tokens[index] as TokenEntry
                // The remembered interaction source with a null indication makes the amount
                // clickable without a visual press indication.
                CurrencyAmount(
                    token =
                        tokenItem.token,
                    modifier =
                        Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { action(tokenItem) },
                        ),
                    value = tokenItem.value,
                    composer = composer,
                    tag = 248,
                )
            }

            else -> {
                val exchangeItem = tokens[index] as Exchange
                val endpoint = exchangeItem.title
                // Each asset is mapped by TokenSymbolSelector and joined with the default ", "
                // separator, and the joined text fills the formatted string resource.
                val transform = remember { TokenSymbolSelector }
                Text(
                    text =
                        ResourceDefinitions.StringResource.value.stringResourceFormatted(
                            exchangeItem.assets.joinToString(
                                transform = transform,
                            ),
                        ),
                    modifier =
                        Modifier.clickable {
                            action(exchangeItem)
                        },
                    label = endpoint,
                    size = SizeKeys.Small,
                    style = ItemStyle.Large,
                    leadingContent = { ExchangeIcon(exchangeItem) },
                    composer = composer,
                )
            }
        }
    }
}
