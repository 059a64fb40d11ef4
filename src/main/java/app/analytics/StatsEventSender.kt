/*
 * Turns one analytics event into a serialized Events batch, stores it and then tells listeners
 * about it. The sender holds one event, taken from its constructor. It reads the event DAO and the
 * listener list from its owner. The send method picks a branch by the event's runtime type and
 * fills exactly one category of Events (dapp, onboarding, ramp, ui, wallet, abTest or
 * notification) with a single entry. It then encodes the whole Events object to JSON with
 * kotlinx.serialization and inserts it as bytes through the DAO. Only after that insert returns
 * does it hand the original event, not the encoded one, to each listener.
 */
package app.analytics

import app.data.ByteValue
import app.locale.LocaleInfo
import app.send.ui.SendComposables
import app.util.toRampOffer
import app.util.toTransactionType
import velmerix.stats.events.AddCashDialogEvent
import velmerix.stats.events.CallaLinEvent
import velmerix.stats.events.DappEvents
import velmerix.stats.events.DappLoadedEvent
import velmerix.stats.events.DiscoverElementEvent
import velmerix.stats.events.DiscoverEvent
import velmerix.stats.events.DiscoverEvents
import velmerix.stats.events.DiscoverSectionEvent
import velmerix.stats.events.Events
import velmerix.stats.events.LocalModeMainScreenToggledEvent
import velmerix.stats.events.NotOnVelmeRixDialogEvent
import velmerix.stats.events.NotificationEvents
import velmerix.stats.events.OnboardingEvents
import velmerix.stats.events.OnboardingNavigationEvent
import velmerix.stats.events.OnboardingStepEvent
import velmerix.stats.events.PhoneNumberDisconnectedDialogEvent
import velmerix.stats.events.PromoCard
import velmerix.stats.events.PromoCards
import velmerix.stats.events.RampAmountEnteredEvent
import velmerix.stats.events.RampEvents
import velmerix.stats.events.RampOfferSelectedEvent
import velmerix.stats.events.RampOffersShownEvent
import velmerix.stats.events.RampOpenedEvent
import velmerix.stats.events.RampPaymentMethodSelectedEvent
import velmerix.stats.events.RampPromoShownEvent
import velmerix.stats.events.RateDialogEvent
import velmerix.stats.events.RecipientSelectedEvent
import velmerix.stats.events.ShowEmptyPocketsToggledEvent
import velmerix.stats.events.SignMessageEvent
import velmerix.stats.events.SignMessageType
import velmerix.stats.events.StealthModeToggledEvent
import velmerix.stats.events.TransactionReceivedNotificationEvent
import velmerix.stats.events.TransactionSentEvent
import velmerix.stats.events.UiClickEvent
import velmerix.stats.events.UiClickEvents
import velmerix.stats.events.UiDialogEvents
import velmerix.stats.events.UiEvents
import velmerix.stats.events.UiInteractionEvents
import velmerix.stats.events.UiViewImpressionEvents
import velmerix.stats.events.ViewImpressionEvent
import velmerix.stats.events.WalletCreatedEvent
import velmerix.stats.events.WalletCreatedType
import velmerix.stats.events.WalletEvents
import velmerix.stats.events.WithdrawToExchangeTransactionSentEvent
import currency.FormatOption
import currency.MoneyFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json

/**
 * Wraps a single event and the owner that supplies both persistence and listeners, so one sender
 * instance sends exactly one event; send can be called again, and each call builds, stores and
 * dispatches the same event anew.
 */
internal class StatsEventSender(
    private val owner: DispatchingCallable,
    private val event: SendComposables,
) {

    /**
     * Suspending extension on CoroutineScope, so a caller must invoke it from inside a scope, e.g.
     * scope.launch { with(sender) { send() } }. Its work runs in a fixed order: map, encode,
     * insert, notify.
     */
    suspend fun CoroutineScope.send() {
        // The DAO is read from the owner once, before mapping, and is then used for the single
        // insert below.
        val eventDao = owner.eventDao

        // This when is used as an expression and has no else branch, so Kotlin requires it to be
        // exhaustive over the event's type. Adding a new subtype of that type will fail to compile
        // until a matching branch is added here. Each branch passes only one category argument to
        // Events and wraps its payload in a one-element list or single-entry map.
        val events = when (val e = event) {
            is TopbarState -> {
                // TopbarState is recorded as a dapp-loaded entry carrying only its location.
                Events(
                    dapp = DappEvents(
                        list = listOf(
                            DappLoadedEvent(
                                location = e.location,
                            ),
                        ),
                    ),
                )
            }

            is OnboardingNavigation -> {
                // Navigation and step events both go under onboarding but into separate lists, so
                // each call fills only one of those lists.
                Events(
                    onboarding = OnboardingEvents(
                        onboardingNavigation = listOf(
                            OnboardingNavigationEvent(
                                action = e.action,
                                screenName = e.screenName,
                            ),
                        ),
                    ),
                )
            }

            is OnboardingStep -> {
                Events(
                    onboarding = OnboardingEvents(
                        onboardingStep = listOf(
                            OnboardingStepEvent(
                                screenName = e.screenName,
                                step = e.step,
                            ),
                        ),
                    ),
                )
            }

            is RampInput -> {
                // The amount is sent as text: a MoneyFormatter built with LocaleInfo.TERSE and
                // FormatOption.NONE produces it. The local field is taken separately from the
                // amount's own currency code, so the number and its currency travel in two fields.
                Events(
                    ramp = RampEvents(
                        amountEntered = listOf(
                            RampAmountEnteredEvent(
                                amount = MoneyFormatter(LocaleInfo.TERSE)
                                    .formatMoney(
                                        money = e.amount,
                                        option = FormatOption.NONE,
                                    )
                                    .formatted,
                                local = e.amount.currency().currencyCode(),
                                channel = e.channel,
                                network = e.network,
                                transactionType = e.transactionType,
                            ),
                        ),
                    ),
                )
            }

            is RampOfferSelected -> {
                // The selected campaign is converted with toRampOffer before it goes into the
                // event, so the offer fields come from that conversion and not from the campaign
                // directly.
                Events(
                    ramp = RampEvents(
                        offerSelected = listOf(
                            RampOfferSelectedEvent(
                                channel = e.channel,
                                offer = e.campaign.toRampOffer(),
                                userJourneyId = e.userJourneyId,
                                relevanceReason = e.relevanceReason,
                            ),
                        ),
                    ),
                )
            }

            is RampOffersShown -> {
                // Each shown campaign is converted one by one and the list order is kept. An empty
                // offers list yields an event whose offersShown list is empty; the event is still
                // sent.
                Events(
                    ramp = RampEvents(
                        offersShown = listOf(
                            RampOffersShownEvent(
                                channel = e.channel,
                                offersShown = e.offers.map { campaign: Campaign ->
                                    campaign.toRampOffer()
                                },
                                userJourneyId = e.userJourneyId,
                            ),
                        ),
                    ),
                )
            }

            is RampViewModel -> {
                // RampViewModel events become a payment-method-selected entry holding the channel
                // and the chosen method.
                Events(
                    ramp = RampEvents(
                        paymentMethodSelected = listOf(
                            RampPaymentMethodSelectedEvent(
                                channel = e.channel,
                                paymentMethod = e.paymentMethod,
                            ),
                        ),
                    ),
                )
            }

            is OffersViewModel -> {
                // OffersViewModel events become a ramp-opened entry recording whether offers were
                // available on that channel.
                Events(
                    ramp = RampEvents(
                        opened = listOf(
                            RampOpenedEvent(
                                channel = e.channel,
                                hasOffers = e.hasOffers,
                            ),
                        ),
                    ),
                )
            }

            is SendActionHandler -> {
                // The event's promoPlacement is sent under the name context, so the field name
                // differs between the source event and the stats payload.
                Events(
                    ramp = RampEvents(
                        promoShown = listOf(
                            RampPromoShownEvent(
                                channel = e.channel,
                                hasOffers = e.hasOffers,
                                offerBackedPromo = e.offerBackedPromo,
                                promoType = e.promoType,
                                context = e.promoPlacement,
                            ),
                        ),
                    ),
                )
            }

            is ChangeCheck -> {
                // The destination type is unwrapped through .value, while the cashout event type
                // is passed as is.
                Events(
                    ramp = RampEvents(
                        withdrawToExchangeTransactionSentEvent = listOf(
                            WithdrawToExchangeTransactionSentEvent(
                                cashoutEventType = e.cashoutEventType,
                                cashoutDestinationType = e.cashoutDestinationType.value,
                            ),
                        ),
                    ),
                )
            }

            is DigestKeyType -> {
                // DigestKeyType events become a UI click entry that pairs the view with the action
                // taken on it.
                Events(
                    ui = UiEvents(
                        click = UiClickEvents(
                            list = listOf(
                                UiClickEvent(
                                    view = e.view,
                                    action = e.action,
                                ),
                            ),
                        ),
                    ),
                )
            }

            is Trustline -> {
                // The three dialog branches that follow (add cash, not on VelmeRix, SIM changed)
                // each forward only e.event, each into its own list under ui.dialog.
                Events(
                    ui = UiEvents(
                        dialog = UiDialogEvents(
                            addCash = listOf(
                                AddCashDialogEvent(
                                    event = e.event,
                                ),
                            ),
                        ),
                    ),
                )
            }

            is NotOnVelmeRixDialog -> {
                Events(
                    ui = UiEvents(
                        dialog = UiDialogEvents(
                            notOnVelmeRix = listOf(
                                NotOnVelmeRixDialogEvent(
                                    event = e.event,
                                ),
                            ),
                        ),
                    ),
                )
            }

            is SimChangedDialog -> {
                // SimChangedDialog is stored in the simChanged list as a
                // PhoneNumberDisconnectedDialogEvent, so the names on the two sides do not match.
                Events(
                    ui = UiEvents(
                        dialog = UiDialogEvents(
                            simChanged = listOf(
                                PhoneNumberDisconnectedDialogEvent(
                                    event = e.event,
                                ),
                            ),
                        ),
                    ),
                )
            }

            is RateDialog -> {
                // Rate dialog events carry only the option the user selected.
                Events(
                    ui = UiEvents(
                        dialog = UiDialogEvents(
                            rateOptions = listOf(
                                RateDialogEvent(
                                    selectedOption = e.selectedOption,
                                ),
                            ),
                        ),
                    ),
                )
            }

            is MainUiState -> {
                // MainUiState is recorded as a local-mode toggle. Its isSelfModeOn flag is copied
                // straight into the event.
                Events(
                    ui = UiEvents(
                        interaction = UiInteractionEvents(
                            localModeToggled = listOf(
                                LocalModeMainScreenToggledEvent(
                                    isSelfModeOn = e.isSelfModeOn,
                                ),
                            ),
                        ),
                    ),
                )
            }

            is MessageCard -> {
                // MessageCard is stored in the sendEvent list as a RecipientSelectedEvent that
                // holds the event and its source.
                Events(
                    ui = UiEvents(
                        interaction = UiInteractionEvents(
                            sendEvent = listOf(
                                RecipientSelectedEvent(
                                    event = e.event,
                                    source = e.source,
                                ),
                            ),
                        ),
                    ),
                )
            }

            is EventType -> {
                // EventType events only report whether stealth mode is now on.
                Events(
                    ui = UiEvents(
                        interaction = UiInteractionEvents(
                            stealthModeToggled = listOf(
                                StealthModeToggledEvent(
                                    isStealthModeOn = e.isStealthModeOn,
                                ),
                            ),
                        ),
                    ),
                )
            }

            is EmptyPocketsToggled -> {
                // The show-empty-pockets toggle reports its new on/off state.
                Events(
                    ui = UiEvents(
                        interaction = UiInteractionEvents(
                            showEmptyPocketsToggled = listOf(
                                ShowEmptyPocketsToggledEvent(
                                    isToggledOn = e.isToggledOn,
                                ),
                            ),
                        ),
                    ),
                )
            }

            is ViewImpression -> {
                // Every ViewImpression is placed in the currentBalance list, whatever view it
                // names; only the view value tells them apart.
                Events(
                    ui = UiEvents(
                        impression = UiViewImpressionEvents(
                            currentBalance = listOf(
                                ViewImpressionEvent(
                                    view = e.view,
                                ),
                            ),
                        ),
                    ),
                )
            }

            is Mint -> {
                // Promo views are a map, not a list, keyed by screenImpressionType with exactly
                // one entry. The other four card fields and the view make up the value.
                Events(
                    ui = UiEvents(
                        promoViewed = PromoCards(
                            promoCardViewed = mapOf(
                                e.screenImpressionType to PromoCard(
                                    promoCardLabel = e.promoCardLabel,
                                    screenName = e.screenName,
                                    screenType = e.screenType,
                                    view = e.view,
                                    viewImpressionType = e.viewImpressionType,
                                ),
                            ),
                        ),
                    ),
                )
            }

            is WalletCreated -> {
                // The created type depends only on isBackup: true gives RESTORED_GOOGLE_DRIVE and
                // false gives NEW. The app flavor is unwrapped through .value.
                Events(
                    wallet = WalletEvents(
                        walletCreated = listOf(
                            WalletCreatedEvent(
                                type = when (e.isBackup) {
                                    true -> WalletCreatedType.RESTORED_GOOGLE_DRIVE
                                    false -> WalletCreatedType.NEW
                                },
                                appFlavor = e.appFlavor.value,
                            ),
                        ),
                    ),
                )
            }

            is SendUiState -> {
                // SendUiState becomes a sign-message entry. Its type is chosen from one boolean:
                // isTypedMessage true gives TYPED and false gives STRING.
                Events(
                    wallet = WalletEvents(
                        signMessage = listOf(
                            SignMessageEvent(
                                type = when (e.isTypedMessage) {
                                    true -> SignMessageType.TYPED
                                    false -> SignMessageType.STRING
                                },
                            ),
                        ),
                    ),
                )
            }

            is NotificationRequired -> {
                // The transaction type comes from the notification category combined with the
                // network. Both fromAddress and amount are derived from the optional amount, so
                // when amount is null both fields are null and only the type and address remain.
                Events(
                    wallet = WalletEvents(
                        transactionReceivedNotification = listOf(
                            TransactionReceivedNotificationEvent(
                                transactionType = e.notificationCategory.toTransactionType(e.network),
                                address = e.walletAddress,
                                fromAddress = e.amount?.denomination?.displayValue(),
                                amount = e.amount?.let {
                                    // Same TERSE, NONE formatting as the ramp amount, so received
                                    // amounts match that text form.
                                    MoneyFormatter(LocaleInfo.TERSE)
                                        .formatMoney(it, FormatOption.NONE).formatted
                                },
                            ),
                        ),
                    ),
                )
            }

            is Registration -> {
                // isWithComment is true exactly when amount is non-null. fromAddress and the
                // formatted amount also come from amount, so one null amount gives isWithComment
                // false and both fields null.
                Events(
                    wallet = WalletEvents(
                        transactionSent = listOf(
                            TransactionSentEvent(
                                transactionType = e.txType.toTransactionType(e.network),
                                isWithComment = e.amount != null,
                                fromAddress = e.amount?.denomination?.displayValue(),
                                amount = e.amount?.let {
                                    // Formats with the same TERSE locale and NONE option as the
                                    // other amount fields.
                                    MoneyFormatter(LocaleInfo.TERSE)
                                        .formatMoney(it, FormatOption.NONE)
                                        .formatted
                                },
                                app = e.app,
                                apiStatus = e.apiStatus,
                            ),
                        ),
                    ),
                )
            }

            is Settings -> {
                // txType is optional here, so transactionType is null when txType is null.
                // localToken and localAmount are both null when localAmount is null. errorMessage
                // is converted with toString, so a null errorMessage is sent as the text "null",
                // not as a missing field.
                Events(
                    wallet = WalletEvents(
                        callaLin = listOf(
                            CallaLinEvent(
                                issuer = e.issuer,
                                transactionType = e.txType?.toTransactionType(e.network),
                                localToken = e.localAmount?.denomination?.displayValue(),
                                localAmount = e.localAmount?.let {
                                    // Formats the local amount with the same TERSE locale and NONE
                                    // option as the other amounts.
                                    MoneyFormatter(LocaleInfo.TERSE)
                                        .formatMoney(it, FormatOption.NONE)
                                        .formatted
                                },
                                callaLinAddress = e.callaLinAddress,
                                errorMessage = e.errorMessage.toString(),
                            ),
                        ),
                    ),
                )
            }

            is DataHandlerLegacyDelegate -> {
                // The A/B test payload is already an event object and is passed through unchanged
                // as the only category.
                Events(
                    abTest = e.abTestEvent,
                )
            }

            is DetailState -> {
                // Element details are included only when elementId is present; otherwise elements
                // is null. For example, elementId "x" with position 2, row 0 and column 1 gives
                // mapOf("x" to DiscoverElementEvent(2, 0, 1)). The arguments are positional, so
                // their order must match the constructor.
                val elements = e.elementId?.let { elementId ->
                    mapOf(elementId to DiscoverElementEvent(e.elementPosition, e.elementRow, e.elementColumn))
                }
                // The section map has one entry keyed by sectionId. Its value holds the section
                // position and the optional element map. The enclosing DiscoverEvent also takes
                // its screen name and that map by position.
                Events(
                    ui = UiEvents(
                        discover = DiscoverEvents(
                            listOf(
                                DiscoverEvent(
                                    e.screenName,
                                    mapOf(e.sectionId to DiscoverSectionEvent(e.sectionPosition, elements)),
                                ),
                            ),
                        ),
                    ),
                )
            }

            is Notification -> {
                // A notification event is already in stats form and is wrapped unchanged in a
                // one-element list.
                Events(
                    notification = NotificationEvents(listOf(e.event)),
                )
            }
        }

        // Serializes the whole batch with the default Json instance and the generated Events
        // serializer. The resulting string is then stored as its UTF-8 bytes, because
        // encodeToByteArray produces UTF-8.
        val encodedEvents = Json.encodeToString(serializer = Events.serializer(), value = events)

        // Persist the serialized batch, then notify the registered listeners
        eventDao.insert(
            PayloadParser(0L, ByteValue(encodedEvents.encodeToByteArray())),
        )

        // Listeners run only after the insert returns, and they get the original event. If the
        // insert throws, the exception leaves send before any listener is called. They are called
        // in the iteration order of owner.listeners.
        owner.listeners.forEach { listener ->
            listener.onEvent(event)
        }
    }
}
