/*
 * Renders an exchange's icon as an avatar in three variants (small, badged and default size) and a
 * title row whose text is a formatted string resource filled with the exchange's display name.
 */
package app.ui.screen

import androidx.compose.runtime.Composable
import app.data.Exchange

@Composable
internal fun SmallExchangeAvatar(exchange: Exchange) {
    Avatar(rememberIconPainter(exchange), size = AvatarSize.Small)
}

@Composable
internal fun BadgedExchangeAvatar(exchange: Exchange) {
    Avatar(rememberIconPainter(exchange), badge = AvatarBadge)
}

@Composable
internal fun ExchangeAvatar(exchange: Exchange) {
    Avatar(rememberIconPainter(exchange))
}

@Composable
internal fun ExchangeTitle(exchange: Exchange) {
    TitleRow(
        title = stringResourceFormatted(
            AppStrings.withdrawDetailsExchangeTitle,
            exchange.displayName,
        ),
    )
}
