/*
 * Builds the confirmation body as a composable lambda. It is a centered column with the amount
 * header above a full-width primary confirm button, drawn in the app content color.
 */
package withdraw

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import buttons.ButtonPrimary
import currency.Currency
import dimens.Dimens
import labels.AmountHeader
import theme.LocalAppContentColor

/**
 * The arguments are captured when the lambda is built, so showing a new isSending value needs a
 * fresh lambda. isInfoVisible is shared MutableState instead.
 */
internal fun withdrawConfirmContent(
    amount: String,
    currency: Currency,
    onConfirm: () -> Unit,
    isSending: Boolean,
    isInfoVisible: MutableState<Boolean>,
): @Composable () -> Unit = {
    CompositionLocalProvider(LocalContentColor provides LocalAppContentColor.current) {
        Column(
            modifier = Modifier
                .padding(horizontal = Dimens.contentPadding)
                .padding(bottom = Dimens.contentPadding),
            verticalArrangement = Arrangement.spacedBy(Dimens.contentPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Joins amount and symbol with a space, so an amount of 10.5 with symbol X reads "10.5
            // X". The second argument sets isInfoVisible to true.
            AmountHeader("$amount ${currency.symbol}", { isInfoVisible.value = true })
            ButtonPrimary(
                onClick = onConfirm,
                isLoading = isSending,
                modifier = Modifier.fillMaxWidth(),
                content = confirmButtonContent,
            )
        }
    }
}
