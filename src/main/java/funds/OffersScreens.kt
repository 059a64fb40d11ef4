/*
 * Renders the offers flow in Compose by mapping an OffersState to one of three screens: a
 * scrollable offer list for loaded results, a snackbar-only error screen for empty results, or a
 * centered spinner for idle. Click, back and error callbacks come in from the caller and are
 * passed down unchanged to the widgets that fire them. PaymentMethodSelector draws nothing. Each
 * time the state changes, it logs the loaded offers through the event reporter, and
 * toPaymentMethod turns each offer and its list position into OfferEventData.
 */
package funds

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.locale.LocaleInfo
import app.util.ComposeUiHelpers
import currency.Money
import currency.Token
import funds.generated.resources.Res
import funds.generated.resources.cashback_banner_action
import funds.generated.resources.cashback_banner_title
import funds.generated.resources.cashback_icon
import funds.generated.resources.offer_provider_icon
import funds.generated.resources.offers_footer
import kotlin.reflect.KFunction1
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Four fixed offers share the same amounts, rate text, receiver and icon, and differ only in
 * provider name, badge (none, or a label with a BadgeColor) and kingOfferFlag. Inside OfferList,
 * the parameter named offers shadows this list.
 */
private val offers: PersistentList<Offer> = persistentListOf(
    Offer(
        provider = Provider(
            name = "Moonpay",
            icon = "",
            primaryIcon = ""
        ),
        cryptoAmount = ComposeUiHelpers.parseCurrencyParts("19.40 cUSD"),
        cryptoMoney = Money.parse("19.4", Token.CUSD, LocaleInfo.ENGLISH),
        receiverAccountName = Token.CUSD.symbol,
        icon = Res.drawable.offer_provider_icon,
        url = "https://www.example.com",
        rateDetail = "1 cUSD = 994 NGN",
        badge = null,
        kingOfferFlag = true,
    ),
    Offer(
        provider = Provider(
            name = "Bitmama",
            icon = "",
            primaryIcon = ""
        ),
        cryptoAmount = ComposeUiHelpers.parseCurrencyParts("19.40 cUSD"),
        cryptoMoney = Money.parse("19.4", Token.CUSD, LocaleInfo.ENGLISH),
        receiverAccountName = Token.CUSD.symbol,
        icon = Res.drawable.offer_provider_icon,
        url = "https://www.example.com",
        rateDetail = "1 cUSD = 994 NGN",
        badge = OfferBadge("Recommended", BadgeColor.GREEN),
        kingOfferFlag = false,
    ),
    Offer(
        provider = Provider(
            name = "Venmo",
            icon = "",
            primaryIcon = ""
        ),
        cryptoAmount = ComposeUiHelpers.parseCurrencyParts("19.40 cUSD"),
        cryptoMoney = Money.parse("19.4", Token.CUSD, LocaleInfo.ENGLISH),
        receiverAccountName = Token.CUSD.symbol,
        icon = Res.drawable.offer_provider_icon,
        url = "https://www.example.com",
        rateDetail = "1 cUSD = 994 NGN",
        badge = OfferBadge("Best Offer", BadgeColor.GREY),
        kingOfferFlag = true,
    ),
    Offer(
        provider = Provider(
            name = "Swish",
            icon = "",
            primaryIcon = ""
        ),
        cryptoAmount = ComposeUiHelpers.parseCurrencyParts("19.40 cUSD"),
        cryptoMoney = Money.parse("19.4", Token.CUSD, LocaleInfo.ENGLISH),
        receiverAccountName = Token.CUSD.symbol,
        icon = Res.drawable.offer_provider_icon,
        url = "https://www.example.com",
        rateDetail = "1 cUSD = 994 NGN",
        badge = OfferBadge("Custom badge", BadgeColor.PURPLE),
        kingOfferFlag = false,
    )
)

/**
 * Tappable card showing the cashback icon, a title, the cashback amount and an action line, and it
 * hands the same Cashback back through onCashbackClick.
 */
@Composable
private fun CashbackBanner(
    cashback: Cashback,
    onCashbackClick: (Cashback) -> Unit,
    modifier: Modifier,
    shape: Shape = MaterialTheme.shapes.small,
) {
    // Modifier order matters here: clip comes before background so the fill takes the shape, and
    // clickable comes before padding so taps on the padded edge also count.
    Row(
        modifier = modifier
            .clip(shape)
            .background(MaterialTheme.colorScheme.surfaceContainerLow)
            .clickable { onCashbackClick(cashback) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // A null contentDescription leaves the icon without an accessibility label, so the texts
        // beside it carry the meaning.
        Image(
            painter = painterResource(Res.drawable.cashback_icon),
            contentDescription = null,
            modifier = Modifier.size(56.dp).clip(MaterialTheme.shapes.small),
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            Text(
                text = stringResource(Res.string.cashback_banner_title),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
            // The amount is shown exactly as stored in Cashback, with no formatting applied here.
            Text(
                text = cashback.amount,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelLarge,
            )
            Text(
                text = stringResource(Res.string.cashback_banner_action),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.footnote,
            )
        }
    }
}

/**
 * Centered footer label flanked by two divider lines. The caller's modifier decides its size and
 * whether it reacts to taps.
 */
@Composable
private fun FooterBar(modifier: Modifier) {
    Row(
        modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both dividers get weight 1f, so they split the width left after the text equally and
        // keep the label centered.
        HorizontalDivider(Modifier.weight(1f))
        Text(
            text = stringResource(Res.string.offers_footer),
            style = MaterialTheme.typography.footnote,
        )
        HorizontalDivider(Modifier.weight(1f))
    }
}


/**
 * Scrolling screen with a back button whose rows appear in a fixed order: the cashback banner when
 * cashback is non-null, then one tappable provider-name row per offer, then the footer when
 * displayShowMoreButton is true. With an empty offers list and neither extra, the list shows no
 * rows at all.
 */
@Composable
fun OfferList(
    offers: PersistentList<Offer>,
    displayShowMoreButton: Boolean,
    onOfferClick: KFunction1<Offer, Unit>,
    onShowMoreClick: () -> Unit,
    onBack: () -> Unit,
    cashback: Cashback?,
    onCashbackClick: (Cashback) -> Unit,
) {
    Scaffold(
        modifier = Modifier,
        topBar = {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        contentWindowInsets = contentInsets(),
    ) { padding ->
        LazyColumn(contentPadding = padding) {
            // The banner is added as the first list item, so it scrolls away with the offers
            // rather than staying pinned.
            if (cashback != null) {
                item {
                    CashbackBanner(cashback, onCashbackClick, Modifier.fillMaxWidth())
                }
            }
            // Each row passes its own Offer to onOfferClick, which receives the object itself
            // rather than an index.
            items(offers) { offer ->
                Text(
                    text = offer.provider.name,
                    modifier = Modifier.clickable { onOfferClick(offer) },
                )
            }
            if (displayShowMoreButton) {
                item {
                    // Here the whole footer row is the show-more target. The same FooterBar in
                    // BackButtonBar has no click handler.
                    FooterBar(Modifier.fillMaxWidth().clickable(onClick = onShowMoreClick))
                }
            }
        }
    }
}

/**
 * Loading screen used for OffersIdle: back button on top, an inert footer at the bottom, and a
 * spinner centered in the space between them.
 */
@Composable
fun BackButtonBar(
    onBack: () -> Unit,
) {
    Scaffold(
        modifier = Modifier,
        topBar = {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        bottomBar = {
            FooterBar(Modifier.fillMaxWidth().padding(16.dp))
        },
    ) { padding ->
        Box(
            Modifier.fillMaxSize().padding(padding),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator()
        }
    }
}

/**
 * Screen for OffersEmpty that has only a back button and a snackbar host. Its content lambda is
 * empty, so anything the user sees besides the top bar comes through the snackbar.
 */
@Composable
fun ErrorState(
    onBack: () -> Unit,
    error: ErrorReporter?,
    onErrorShown: () -> Unit,
    onErrorDetailsClick: (ErrorReporter) -> Unit,
) {
    // The error and both callbacks go to rememberErrorSnackbarHostState, which returns the host
    // state wired into the Scaffold below. When and how the error is shown is decided there.
    val snackbarHostState = rememberErrorSnackbarHostState(error, onErrorShown, onErrorDetailsClick)
    Scaffold(
        modifier = Modifier,
        topBar = {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { }
}

/**
 * Chooses a screen from the state type. Only the loaded branch uses navigateToOffer,
 * onShowMoreClick and onCashbackClick, and only the empty branch uses the two error callbacks.
 */
@Composable
fun OffersStateContent(
    state: OffersState,
    navigateToOffer: KFunction1<Offer, Unit>,
    onShowMoreClick: () -> Unit,
    onBack: () -> Unit,
    onCashbackClick: (Cashback) -> Unit,
    onErrorShown: () -> Unit,
    onErrorDetailsClick: (ErrorReporter) -> Unit,
) {
    // For example, an OffersLoaded with displayShowMoreButton false and cashback null yields a
    // list of provider rows only.
    when (val localState = state) {
        is OffersLoaded -> OfferList(
            localState.offers,
            localState.displayShowMoreButton,
            navigateToOffer,
            onShowMoreClick,
            onBack,
            localState.cashback,
            onCashbackClick,
        )

        is OffersEmpty ->
            ErrorState(
                onBack = onBack,
                error = localState.error,
                onErrorShown = onErrorShown,
                onErrorDetailsClick = onErrorDetailsClick
            )

        is OffersIdle -> BackButtonBar(onBack = onBack)
    }
}

@Composable
fun PaymentMethodSelector(
    rampType: RampType,
    state: OffersState,
    paymentMethodId: String,
    defaultMethodId: String
) {
    // The reporter is read during composition because CompositionLocal.current cannot be called
    // from inside the LaunchedEffect coroutine.
    val localReporter = localEventReporter.current
    // Reports the offers shown for the selected payment method whenever the state changes
    LaunchedEffect(state) {
        // Only loaded states are logged. Idle and empty states report nothing.
        if (state is OffersLoaded) {
            // Positions come from mapIndexed and start at 0, so with three loaded offers they are
            // logged with indices 0, 1 and 2. All of them share the same paymentMethodId.
            localReporter.logOffersShown(
                rampType,
                defaultMethodId,
                state.offers.mapIndexed { index, offer -> offer.toPaymentMethod(paymentMethodId, index) },
            )
        }
    }
}

/**
 * Builds the logged record from positional arguments in this order: method id, provider name,
 * cryptoMoney, position. For example, the offer at position 1 under method id "card" becomes
 * OfferEventData("card", its provider name, its cryptoMoney, 1).
 */
fun Offer.toPaymentMethod(
    paymentMethodId: String,
    index: Int,
): OfferEventData = OfferEventData(
    paymentMethodId,
    provider.name,
    cryptoMoney,
    index,
)
