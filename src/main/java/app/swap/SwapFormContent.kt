/*
 * Renders the swap confirmation dialog. A header column holds the title, the description, the
 * SwapSummary, a clickable link sentence and an optional warning, and a row of Cancel and confirm
 * buttons sits below it. All state comes in through constructor values, and the class keeps none
 * of its own. User actions leave through the callbacks and the view model's onLinkClick.
 */
package app.swap

import T.O_2
import T.w1_2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import buttons.PrimaryButton

import formatting.buildTemplatedText

import org.jetbrains.compose.resources.stringResource

import app.resources.Res
import resources.cancel
import resources.insufficient_balance
import resources.swap
import resources.swap_description
import resources.swap_link_label
import resources.swap_link_sentence
import resources.swap_title

import summary.SwapSummary
import summary.buttonContentPadding

import tokens.Token

import viewmodel.SwapViewModel

internal class SwapFormContent(
    private val isPerformingSwap: Boolean,
    private val fromToken: Token?,
    private val fromAmount: String,
    private val toToken: Token?,
    private val swapRate: String?,
    private val hasInsufficientBalance: Boolean,
    private val errorMessage: String,
    private val viewModel: SwapViewModel,
    private val warningText: String?,
    private val onCancel: () -> Unit,
    private val isLoadingAdvisory: Boolean,
    private val onInsufficientBalance: () -> Unit,
    private val onSwap: () -> Unit,
) {
    /**
     * invoke must be called from a composable context. The outer Column puts 24dp between the
     * header block and the button row.
     */
    @Composable
    operator fun invoke() {
        Surface(
            modifier = Modifier,
            shape = w1_2.a.current.e,
        ) {
            Column(
                modifier = Modifier.padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp),
            ) {
                Column {
                    Text(
                        text = stringResource(Res.string.swap_title),
                        style = MaterialTheme.typography.e,
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    Text(
                        text = stringResource(Res.string.swap_description),
                        color = MaterialTheme.colorScheme.s,
                        style = MaterialTheme.typography.k,
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    SwapSummary(
                        isPerformingSwap,
                        fromToken,
                        fromAmount,
                        toToken,
                        swapRate,
                        hasInsufficientBalance,
                        errorMessage,
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    // The link label is its own styled span, so only that part of the sentence
                    // gets the separate colour and font weight.
                    val linkText = AnnotatedString(
                        stringResource(Res.string.swap_link_label),
                        SpanStyle(color = O_2.a.current.a, fontWeight = FontWeight.w),
                    )
                    // The sentence's placeholder is replaced by the styled link text
                    val linkSentence = buildTemplatedText(
                        stringResource(Res.string.swap_link_sentence),
                        remember(linkText) { { linkText } },
                    )
                    val linkStyle = MaterialTheme.typography.l.copy(color = MaterialTheme.colorScheme.s)
                    // Keying remember on viewModel keeps the same click lambda across
                    // recompositions until the view model changes.
                    val onLinkClick = remember(viewModel) { { viewModel.onLinkClick() } }
                    // The clickable modifier covers the whole sentence, not just the link span, so
                    // a tap anywhere on it calls onLinkClick.
                    Text(
                        text = linkSentence,
                        modifier = Modifier.clickable(onClick = onLinkClick),
                        style = linkStyle,
                    )

                    // This block is shown only when warningText is non-null, with a 4dp gap that
                    // is tighter than the 16dp gaps above it.
                    if (warningText != null) {
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(
                            text = warningText,
                            color = MaterialTheme.colorScheme.w,
                            style = MaterialTheme.typography.l,
                        )
                    }
                }

                // Both buttons take weight 0.5f, so they split the row width equally.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.G),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Cancel is disabled while a swap is running.
                    TextButton(
                        onClick = onCancel,
                        modifier = Modifier.weight(0.5f),
                        enabled = !isPerformingSwap,
                        colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.q),
                        shape = w1_2.a.current.d,
                        contentPadding = buttonContentPadding(),
                    ) {
                        Text(text = stringResource(Res.string.cancel))
                    }

                    // The action is chosen at tap time: when hasInsufficientBalance is true, the
                    // tap calls onInsufficientBalance instead of onSwap. All three values are
                    // keys, so a changed flag or callback replaces the cached lambda.
                    val onConfirm = remember(hasInsufficientBalance, onInsufficientBalance, onSwap) {
                        { if (hasInsufficientBalance) onInsufficientBalance() else onSwap() }
                    }
                    // Arguments are positional. The second is true while a swap runs or the
                    // advisory loads, and the fourth is true for a non-empty errorMessage or an
                    // insufficient balance. For example, an error with enough balance and nothing
                    // running gives false and true.
                    PrimaryButton(
                        onConfirm,
                        isPerformingSwap || isLoadingAdvisory,
                        Modifier.weight(0.5f),
                        errorMessage.isNotEmpty() || hasInsufficientBalance,
                    ) {
                        // The label follows the same flag as onConfirm, so it names the action a
                        // tap will take.
                        Text(
                            text = stringResource(
                                if (hasInsufficientBalance) Res.string.insufficient_balance else Res.string.swap
                            )
                        )
                    }
                }
            }
        }
    }
}
