/*
 * Renders the body of a dapp request confirmation dialog as one vertical column: a header row with
 * the optional dapp icon and the title, an optional subtitle, a rounded card listing each
 * requested action with an icon picked from its category, a dapp-name row, a fee row, and finally
 * the confirm and cancel buttons. All data arrives as parameters and the only outputs are the
 * onAccept and onCancel callbacks, so the composable holds no state of its own and redraws
 * entirely from its arguments.
 */
package web3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.opera.ls.rpc.method_decoder.v1.Action
import common.resources.Res as CommonRes
import common.resources.button_cancel
import common.resources.button_confirm
import common.resources.dapp_label
import common.resources.fee_amount
import common.resources.fee_label
import common.resources.ic_tx_send
import common.resources.ic_tx_swap_routed
import kotlinx.collections.immutable.ImmutableList
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import ui.components.DialogButtons
import ui.components.InfoText
import ui.dimens.Dimens
import ui.model.InfoTextSpec
import ui.theme.emphasized
import uitext.UiLabel
import uitext.UiText
import wallet.resources.Res as WalletRes
import wallet.resources.ic_action_default
import wallet.resources.ic_history
import wallet.resources.ic_notifications
import wallet.resources.ic_permission_create
import wallet.resources.ic_settings
import wallet.resources.ic_store
import wallet.resources.ic_surrogate_admin_create
import wallet.resources.ic_surrogate_admin_update
import wallet.resources.ic_tx_admin
import wallet.resources.ic_tx_bounce
import wallet.resources.ic_tx_bridge
import wallet.resources.ic_tx_contract
import wallet.resources.ic_tx_registration
import wallet.resources.ic_tx_stake
import wallet.resources.ic_tx_swap
import wallet.resources.ic_tx_unknown_send
import wallet.resources.ic_tx_unstake
import wallet.resources.ic_tx_withdraw
import wallet.resources.ic_wallet

@Composable
internal fun ConfirmContent(
    title: UiText,
    subtitle: UiText?,
    actions: ImmutableList<ConfirmAction>,
    fee: String,
    dappName: String,
    iconUrl: String?,
    positiveAction: UiLabel?,
    onAccept: () -> Unit,
    negativeAction: UiLabel?,
    onCancel: () -> Unit,
    modifier: Modifier,
) {
    // Padding is applied horizontally and on top only, so the bottom edge is left to whatever
    // DialogButtons and the caller's modifier provide.
    Column(
        modifier = modifier
            .padding(horizontal = 24.dp)
            .padding(top = 24.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // A null iconUrl drops the image entirely, so the title then starts at the row's left
            // edge with no 32dp gap held for it.
            if (iconUrl != null) {
                AsyncImage(
                    model = iconUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp)
                        .clip(CircleShape),
                )
            }
            Text(
                text = title.text,
                style = MaterialTheme.typography.headlineMedium,
            )
        }
        // This spacer and the one after the subtitle both stay when subtitle is null, so the title
        // and the action card are then 32dp apart instead of wrapping 16dp around the subtitle.
        Spacer(
            modifier = Modifier.height(16.dp),
        )
        if (subtitle != null) {
            Text(
                text = subtitle.text,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        Spacer(
            modifier = Modifier.height(16.dp),
        )
        // An empty action list skips the whole card, background included, leaving only the two
        // 16dp spacers above and below.
        if (actions.isNotEmpty()) {
            Column(
                modifier = Modifier
                    .background(
                        color = MaterialTheme.colorScheme.surfaceContainerHigh,
                        shape = MaterialTheme.shapes.large,
                    )
                    .fillMaxWidth(),
            ) {
                // The 4dp here plus the 8dp spacer placed before every row puts the first row 12dp
                // below the card's top edge, matching the 12dp spacer after the last row; between
                // rows only the 8dp spacer applies.
                Spacer(
                    modifier = Modifier.height(4.dp),
                )
                actions.forEach { action ->
                    Spacer(
                        modifier = Modifier.height(8.dp),
                    )
                    Row(
                        modifier = Modifier.padding(horizontal = 24.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Icons come from two resource sets: send and routed swap use the common
                        // resources, every other listed category uses the wallet resources, and
                        // any category not listed here falls to the default action icon rather
                        // than failing.
                        val drawableRes: DrawableResource = when (action.category) {
                            Action.Category.TX_SEND -> CommonRes.drawable.ic_tx_send
                            Action.Category.TX_SWAP -> WalletRes.drawable.ic_tx_swap
                            Action.Category.TX_SWAP_ROUTED -> CommonRes.drawable.ic_tx_swap_routed
                            Action.Category.TX_STAKE -> WalletRes.drawable.ic_tx_stake
                            Action.Category.TX_BRIDGE -> WalletRes.drawable.ic_tx_bridge
                            Action.Category.TX_ADMIN -> WalletRes.drawable.ic_tx_admin
                            Action.Category.TX_CONTRACT -> WalletRes.drawable.ic_tx_contract
                            Action.Category.TX_BOUNCE -> WalletRes.drawable.ic_tx_bounce
                            Action.Category.TX_WITHDRAW -> WalletRes.drawable.ic_tx_withdraw
                            Action.Category.TX_REGISTRATION -> WalletRes.drawable.ic_tx_registration
                            Action.Category.TX_UNKNOWN_SEND -> WalletRes.drawable.ic_tx_unknown_send
                            Action.Category.TX_UNSTAKE -> WalletRes.drawable.ic_tx_unstake
                            Action.Category.PERMISSION_CREATE -> WalletRes.drawable.ic_permission_create
                            Action.Category.SURROGATE_ADMIN_CREATE -> WalletRes.drawable.ic_surrogate_admin_create
                            Action.Category.SURROGATE_ADMIN_UPDATE -> WalletRes.drawable.ic_surrogate_admin_update
                            Action.Category.TX_OTHER -> WalletRes.drawable.ic_tx_bridge
                            Action.Category.HISTORY -> WalletRes.drawable.ic_history
                            Action.Category.WALLET -> WalletRes.drawable.ic_wallet
                            Action.Category.SETTINGS -> WalletRes.drawable.ic_settings
                            Action.Category.NOTIFICATIONS -> WalletRes.drawable.ic_notifications
                            Action.Category.STORE -> WalletRes.drawable.ic_store
                            else -> WalletRes.drawable.ic_action_default
                        }

                        // The icon is tinted with onSurfaceVariant, so each drawable shows in that
                        // single colour whatever colours it holds itself, and contentDescription
                        // is null because the title text beside it carries the meaning.
                        Icon(
                            painter = painterResource(drawableRes),
                            contentDescription = null,
                            modifier = Modifier.size(32.dp),
                            tint = MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                        Spacer(
                            modifier = Modifier.width(16.dp),
                        )
                        Column {
                            Text(
                                text = action.title.text,
                                style = MaterialTheme.typography.emphasized,
                            )
                            // A null subtitle renders only the title line, so rows in one card can
                            // differ in height.
                            action.subtitle?.let {
                                Text(
                                    text = it.text,
                                    style = MaterialTheme.typography.bodyMedium,
                                )
                            }
                        }
                    }
                }
                Spacer(
                    modifier = Modifier.height(12.dp),
                )
            }
        }
        Spacer(
            modifier = Modifier.height(16.dp),
        )

        // SpaceBetween pushes the label to the left edge and dappName to the right edge of the
        // full-width row.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            Text(
                text = stringResource(CommonRes.string.dapp_label),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            Text(
                text = dappName,
                style = MaterialTheme.typography.emphasized,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )

        }
        Spacer(
            modifier = Modifier.height(4.dp),
        )

        // Unlike the dapp row this row does not fill the width, so the fee sits next to its label,
        // separated by Dimens.spacingSmall, rather than being pushed to the right edge.
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(CommonRes.string.fee_label),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            Spacer(
                modifier = Modifier.width(Dimens.spacingSmall),
            )
            // The raw fee string is inserted as the format argument of the fee_amount resource, so
            // any unit or wording around the number comes from that resource, not from the caller.
            InfoText(
                text = stringResource(CommonRes.string.fee_amount, fee),
                spec = InfoTextSpec(null),
                content = {},
            )
        }
        // A null positiveAction or negativeAction falls back to the generic confirm or cancel
        // resource text; the callbacks are passed through unchanged in either case.
        val positiveBtnTxt = positiveAction?.text ?: stringResource(CommonRes.string.button_confirm)
        val negativeBtnTxt = negativeAction?.text ?: stringResource(CommonRes.string.button_cancel)
        DialogButtons(
            positive = positiveBtnTxt,
            negative = negativeBtnTxt,
            onAccept = onAccept,
            onCancel = onCancel,
        )
    }
}
