/*
 * Maps values from many upstream flows into the form each consumer needs, using a single collector
 * type whose fixed stepIndex picks the transformation. Each call to emit casts the incoming value
 * to the type that step expects, then transforms, filters or unwraps it before passing it to
 * downstream. Most steps forward at most one value per input, but step 9 forwards every value of
 * an inner flow. The index is set at construction and never changes, so one instance serves one
 * pipeline stage. Any index outside 0 to 28 falls through to a filter for received transfers.
 */
package app.cache

import app.account.sync.Account2
import app.activity2.BuyItem
import app.appdata.AppData
import app.coroutines2.ActionUrl
import app.coroutines2.Campaign
import app.coroutines2.CampaignEntry
import app.data.FeatureFlags
import app.fees.Network
import app.fees.TransactionWithFee
import app.home.HistoryConfig
import velmerix.model.preferences.DeveloperPreferences
import app.notification.EventType
import app.notification.NotificationDataStore
import app.notification.Transfer2
import app.ramping.Ramping2
import app.settings.DevSettings
import app.settings.UserPreferences
import app.settings.UserPreferencesProto
import app.settings2.SettingsSnapshot
import app.settings2.Setting
import app.work.ConstraintsNotMetState
import currency.Currency2
import currency.CurrencyCodes
import currency.Token2
import f1.a_2
import kotlinx.coroutines.flow.emitAll
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import P1.T_2
import P1.V_2
import P1.c0_2
import P1.d0_2
import P1.d_2
import androidx.datastore.preferences.core.Preferences
import app.settings2.SettingSpec
import pocket.PocketItem
import ui.registration.EnterPhoneNumberScreenState
import withdraw.BalancesSuccess

/**
 * Collector that transforms each value according to [stepIndex] and forwards the result to [downstream].
 */
class ResumableStepper(
    val downstream: FlowCollector<Any?>,
    val stepIndex: Int,
) : FlowCollector<Any?> {

    /**
     * Every cast below is unchecked or hard, so a value of the wrong type fails with
     * ClassCastException at the moment it arrives, not at construction.
     */
    @Suppress("UNCHECKED_CAST", "LongMethod")
    override suspend fun emit(o: Any?) {
        // Only one branch runs per emitted value; a branch that skips downstream.emit drops that
        // value without signalling anything.
        when (stepIndex) {
            0 -> {
                val success = o as FeatureInterestProto
                val strings = success.statuses
                // The stored statuses map, key by key, into FeatureInterest (app/cache's FeatureId and
                // InterestStatus take any stored string, so no entry is dropped). If two entries resolve
                // to the same feature, toMap keeps the later one.
                val pairs = strings
                    .map {
                        val templateStarInfo =
                            FeatureId(it.key)
                        val vendor = templateStarInfo
                        val topI2PCredentials =
                            InterestStatus(it.value)
                        if (vendor == null || topI2PCredentials == null) {
                            null
                        } else Pair(vendor, topI2PCredentials)
                    }
                    .filterNotNull()
                // An empty statuses map still emits a FeatureInterest, with an empty map, rather
                // than emitting nothing.
                val links = FeatureInterest(pairs.toMap())
                downstream.emit(links)
            }
            1 -> {
                val prefs = o as UserPreferences
                downstream.emit(prefs.fiatCurrency.code)
            }
            2 -> {
                val prefs = o as UserPreferences
                downstream.emit(prefs.fiatCurrency.code)
            }
            3 -> {
                // Updates whose details are null are dropped, so downstream only ever sees
                // Ramping2 values that carry details.
                val ramping = o as Ramping2
                if (
                    ramping.details != null
                ) {
                    downstream.emit(ramping)
                }
            }
            4 -> {
                // A null account is allowed and forwards a null address.
                val account = o as Account2?
                val activeAddress = account?.address
                downstream.emit(activeAddress)
            }
            5 -> {
                val mutablePreferences = o as Preferences
                // Reading the token is left to NotificationDataStore.getToken; this step only
                // forwards whatever it returns.
                val savedWalletId = NotificationDataStore.getToken(mutablePreferences)
                downstream.emit(savedWalletId)
            }
            6 -> {
                val tokenBalances = o as List<PocketItem>
                downstream.emit(BalancesSuccess(tokenBalances))
            }
            7 -> {
                // Both a null input and a failed Result become null downstream, so consumers
                // cannot tell them apart.
                val buyQuote = o as Result<TransactionWithFee>?
                downstream.emit(buyQuote?.let { it.getOrNull() })
            }
            8 -> {
                val prefs = o as UserPreferences
                downstream.emit(prefs.fiatCurrency)
            }
            9 -> {
                val provider = o as Flow<Any?>
                // Suspends until the inner flow completes, forwarding each of its values in order,
                // so the outer flow's next value waits behind it.
                collectUpstream(provider)
            }
            10 -> {
                // Nulls are dropped here; every non-null value passes through unchanged whatever
                // its type.
                o?.let { downstream.emit(it) }
            }
            11 -> {
                val prefs = o as UserPreferences
                // Picks the currency the user has chosen to display: fiatCurrency when
                // useFiatCurrency is set, otherwise tokenCurrency.
                val actualCurrencyShowing = if (prefs.useFiatCurrency) {
                    prefs.fiatCurrency
                } else {
                    prefs.tokenCurrency
                }
                downstream.emit(actualCurrencyShowing)
            }
            12 -> {
                val prefs = o as DeveloperPreferences
                // A missing URL is emitted as an empty string, so downstream never receives null
                // from this step.
                downstream.emit(prefs.lastTestPageUrl.orEmpty())
            }
            13 -> {
                val store = o as DeveloperPreferences
                // Reads the current value of every spec in DevSettings.allSettings, in list order,
                // into a single immutable snapshot.
                val snapshot = DevSettings.allSettings
                    .map { spec ->
                        val value = spec.serializer.get(store)
                        Setting(spec as SettingSpec<Any>, value)
                    }
                    .toPersistentList()
                    .let(::SettingsSnapshot)
                downstream.emit(snapshot)
            }
            14 -> {
                val snapshot = o as SettingsSnapshot
                // The found setting's effective value must be a Boolean, or the cast throws.
                val devEnabled = snapshot.find(DevSettings.enableDeveloperSettings)
                    .effectiveValue() as Boolean
                // When developer settings are off, null is emitted instead of the snapshot, so
                // consumers see the toggle turn off.
                val emission = if (devEnabled) snapshot else null
                downstream.emit(emission)
            }
            15 -> {
                val p = o as UserPreferencesProto
                val fiatCurrency =
                    CurrencyCodes.findByCode(p.fiat_currency_code) as? Currency2 ?: Currency2.USD
                val tokenCurrency = Token2.CUSD
                val useFiatCurrency =
                    if (fiatCurrency == Currency2.USD) false else { p.use_fiat_currency }
                // A missing show_empty_pockets value is read as false.
                val isBalanceShowing = p.show_empty_pockets ?: false
                val enteredNumber = p.stealth_mode
                downstream.emit(
                    UserPreferences(
                        useFiatCurrency,
                        fiatCurrency,
                        tokenCurrency,
                        isBalanceShowing,
                        enteredNumber
                    )
                )
            }
            16 -> {
                val buyItem = o as BuyItem?
                val activeBuyItem =
                    buyItem?.takeIf { it.time + HistoryConfig.ONE_DAY_DURATION >= System.currentTimeMillis() }
                downstream.emit(activeBuyItem)
            }
            17 -> {
                val appData = o as AppData
                val showAddToHomeScreen =
                    appData.hasSentTransaction && !appData.hasShownAddToHomeScreen
                downstream.emit(showAddToHomeScreen)
            }
            18 -> {
                // A V_2 rethrows its b, a d_2 forwards its b, and the two remaining cases throw
                // IllegalStateException.
                when (val result = o as c0_2) {
                    is V_2 -> throw result.b
                    is d_2 -> downstream.emit(result.b)
                    is T_2 -> throw IllegalStateException(
                        "This is a bug in DataStore. Please file a bug at: " +
                                "https://issuetracker.google.com/issues/new?" +
                                "component=907884&template=1466542"
                    )
                    is d0_2 -> {
                        throw IllegalStateException(
                            "This is a bug in DataStore. Please file a bug at: " +
                                    "https://issuetracker.google.com/issues/new?" +
                                    "component=907884&template=1466542"
                        )
                    }
                }
            }
            19 -> {
                val state = o
                // No cast is made here; any value that is not a ConstraintsNotMetState is dropped.
                if (state is ConstraintsNotMetState) {
                    downstream.emit(state)
                }
            }
            20 -> {
                val account = o as Account2?
                if (account != Account2.EMPTY) {
                    downstream.emit(account)
                }
            }
            21 -> {
                val account = o as Account2?
                // The empty placeholder account maps to null, not to false.
                val hasAccount = if (account != Account2.EMPTY) account != null else null
                downstream.emit(hasAccount)
            }
            22 -> {
                val appData = o as AppData
                // Data whose accepted policy version is below 2, for example 1, is dropped.
                if (appData.acceptedPrivacyPolicyVersion >= 2) {
                    downstream.emit(appData)
                }
            }
            23 -> {
                // Only true passes through; false is never emitted.
                val walletStatus = o as Boolean
                if (walletStatus) {
                    downstream.emit(walletStatus)
                }
            }
            24 -> {
                val snapshot = o as SettingsSnapshot?
                val useTestNetwork = snapshot?.find(DevSettings.blockchainNetwork)
                    ?.effectiveValue() as Boolean? == true
                val network = if (useTestNetwork) Network.TEST else Network.MAIN
                downstream.emit(network)
            }
            25 -> {
                val campaignEnrollments = o as List<CampaignEntry>

                val campaigns = campaignEnrollments.map {
                    val actions = it.actionUrl
                    // Empty title and icon strings become null, so downstream only needs to test
                    // for null.
                    val action = ActionUrl(
                        url = actions.url,
                        title = actions.title?.takeIf { it.isNotEmpty() },
                        icon = actions.icon?.takeIf { it.isNotEmpty() },
                    )
                    Campaign(
                        id = it.id,
                        title = it.title,
                        description = it.description,
                        buttonLabel = it.buttonLabel,
                        actionUrl = action,
                        imageUrl = it.imageUrl,
                        surfaceColor = it.surfaceColor,
                        dismissedAt = it.dismissedAt,
                    )
                }

                downstream.emit(campaigns)
            }
            26 -> {
                val state = o as EnterPhoneNumberScreenState
                val finalNumber =
                    if (state == EnterPhoneNumberScreenState.DEFAULT) {
                        // The DEFAULT state emits nothing at all, because the null is dropped at
                        // the final let.
                        null
                    } else {
                        // Without a selected country the result is null, so nothing is emitted.
                        state.selectedCountry?.let { selectedCountry ->
                            selectedCountry.formattedPhoneCode.let { countryCode ->
                                a_2.l(countryCode, state.nationalNumber.text)
                            }
                        }
                    }
                finalNumber?.let { downstream.emit(it) }
            }
            27 -> {
                val state = o as EnterPhoneNumberScreenState
                val country = state.selectedCountry
                // Emits the selected country only when one is set.
                country?.let { downstream.emit(it) }
            }
            28 -> {
                val featureFlagsData = o as FeatureFlags
                // Forwards only the isAppDisabled flag, not the whole FeatureFlags value.
                downstream.emit(featureFlagsData.isAppDisabled)
            }
            else -> {
                // Catches every index outside 0 to 28, negative numbers included; input here must
                // be a Transfer2, and only RECEIVE events are forwarded.
                val transfer = o as Transfer2
                if (transfer.event == EventType.RECEIVE) {
                    downstream.emit(o)
                }
            }
        }
    }

    /**
     * Used by step 9; emitAll collects upstream into downstream until it completes or throws.
     */
    suspend fun collectUpstream(upstream: Flow<Any?>) {
        downstream.emitAll(upstream)
    }

}
