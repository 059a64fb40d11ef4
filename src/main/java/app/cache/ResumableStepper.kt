package app.cache

import app.account.sync.Account2
import app.account.sync.AccountDefaults
import app.activity2.BuyItem
import app.appdata.AppData
import app.coroutines2.ActionUrl
import app.coroutines2.Campaign2
import app.coroutines2.CampaignEnrollment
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
import app.settings.TestPageUrl
import app.settings.UserPreferences
import app.settings.UserPreferencesProto
import app.settings2.SettingsSnapshot
import app.settings2.Setting
import app.work.ConstraintsNotMetState
import currency.Currency2
import currency.CurrencyCodes
import currency.CurrencyDefaults
import f1.a_2
import Jc.k
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import P1.T_2
import P1.V_2
import P1.c0_2
import P1.d0_2
import P1.d_2
import T1.b_2
import ui.registration.EnterPhoneNumberScreenState
import withdraw.BalancesSuccess

/**
 * Collector that transforms each value according to [stepIndex] and forwards the result to [downstream].
 */
class ResumableStepper(
    val downstream: FlowCollector<Any?>,
    val stepIndex: Int,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST", "LongMethod")
    override suspend fun emit(o: Any?) {
        // Each instance applies one fixed mapping chosen by stepIndex. Any index not listed,
        // including negatives and values above 28, falls through to the Transfer2 branch.
        when (stepIndex) {
            0 -> {
                // Casts are unchecked against the step. A value of the wrong type throws
                // ClassCastException here. For List and Result, only the outer type is checked.
                val success = o as StoreSuccess
                val strings = success.rawLinks
                // Entries are dropped when their key matches no config item or their value matches
                // no template vendor. If two entries resolve to the same config item, toMap keeps
                // the later one.
                val pairs = strings
                    .map {
                        val templateStarInfo =
                            ConfigDefaults.configItems.firstOrNull { item -> item.key == it.key }
                        val vendor = templateStarInfo
                        val topI2PCredentials =
                            BankTemplates.values.firstOrNull { thing2 -> it.value == thing2.vendor }
                        if (vendor == null || topI2PCredentials == null) {
                            null
                        } else Pair(vendor, topI2PCredentials)
                    }
                    .filterNotNull()
                val links = CallaLin(pairs.toMap())
                downstream.emit(links)
            }
            1 -> {
                val prefs = o as UserPreferences
                // Steps 1 and 2 emit the wrapped value of fiatCurrency, while step 8 emits
                // fiatCurrency itself.
                downstream.emit(prefs.fiatCurrency.value)
            }
            2 -> {
                val prefs = o as UserPreferences
                downstream.emit(prefs.fiatCurrency.value)
            }
            3 -> {
                val ramping = o as Ramping2
                // Rampings without details are swallowed, not emitted as null.
                if (
                    ramping.details != null
                ) {
                    downstream.emit(ramping)
                }
            }
            4 -> {
                val account = o as Account2?
                val activeAddress = account?.address
                downstream.emit(activeAddress)
            }
            5 -> {
                val mutablePreferences = o as b_2
                val savedWalletId = NotificationDataStore.readString(mutablePreferences)
                downstream.emit(savedWalletId)
            }
            6 -> {
                val tokenBalances = o as List<TokenBalance?>
                downstream.emit(BalancesSuccess(tokenBalances))
            }
            7 -> {
                // A null result and a failed result both become null, and the failure's exception
                // is discarded.
                val buyQuote = o as Result<TransactionWithFee>?
                downstream.emit(buyQuote?.let { it.getOrNull() })
            }
            8 -> {
                val prefs = o as UserPreferences
                downstream.emit(prefs.fiatCurrency)
            }
            9 -> {
                // The emitted value is itself a flow. Its values are forwarded instead of the flow
                // object, and this call suspends until that flow finishes.
                val provider = o as Flow<Any?>
                collectUpstream(provider)
            }
            10 -> {
                // Null values are skipped rather than forwarded.
                o?.let { downstream.emit(it) }
            }
            11 -> {
                val prefs = o as UserPreferences
                val actualCurrencyShowing = if (prefs.useFiatCurrency) {
                    prefs.fiatCurrency
                } else {
                    prefs.tokenCurrency
                }
                downstream.emit(actualCurrencyShowing)
            }
            12 -> {
                val prefs = o as DeveloperPreferences
                downstream.emit(TestPageUrl(url = prefs.lastTestPageUrl))
            }
            13 -> {
                val store = o as DeveloperPreferences
                val snapshot = DevSettings.allSettings
                    .map { spec ->
                        val value = spec.serializer.get(store)
                        Setting(spec, value)
                    }
                    .toPersistentList()
                    .let(::SettingsSnapshot)
                downstream.emit(snapshot)
            }
            14 -> {
                val snapshot = o as SettingsSnapshot
                // This throws if the setting's effective value is not a Boolean.
                val devEnabled = snapshot.find(DevSettings.enableDeveloperSettings)
                    .effectiveValue() as Boolean
                // Disabled developer settings emit null instead of nothing, so downstream observes
                // the switch being turned off.
                val emission = if (devEnabled) snapshot else null
                downstream.emit(emission)
            }
            15 -> {
                val p = o as UserPreferencesProto
                // An unknown code, or one that does not resolve to a Currency2, falls back to
                // DEFAULT_FIAT.
                val fiatCurrency =
                    CurrencyCodes.findByCode(p.fiatCurrencyCode) as? Currency2 ?: CurrencyDefaults.DEFAULT_FIAT
                // The token currency is never read from the stored proto.
                val tokenCurrency = CurrencyDefaults.DEFAULT_TOKEN
                val useFiatCurrency =
                    if (fiatCurrency == Currency2.USD) false else { p.useFiatCurrency }
                val isBalanceShowing = p.isBalanceShowing ?: false
                val enteredNumber = p.enteredNumber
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
                    buyItem?.takeIf { it.time + HistoryConfig.expiryMillis >= System.currentTimeMillis() }
                downstream.emit(activeBuyItem)
            }
            17 -> {
                val appData = o as AppData
                val showAddToHomeScreen =
                    appData.hasSentTransaction && !appData.hasShownAddToHomeScreen
                downstream.emit(showAddToHomeScreen)
            }
            18 -> {
                // Only d_2 reaches downstream. V_2 rethrows its carried throwable, and the
                // remaining two shapes throw IllegalStateException.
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
                // Every other state is dropped.
                if (state is ConstraintsNotMetState) {
                    downstream.emit(state)
                }
            }
            20 -> {
                val account = o as Account2?
                if (account != AccountDefaults.empty) {
                    downstream.emit(account)
                }
            }
            21 -> {
                val account = o as Account2?
                // The empty placeholder account maps to null, not to false.
                val hasAccount = if (account != AccountDefaults.empty) account != null else null
                downstream.emit(hasAccount)
            }
            22 -> {
                val appData = o as AppData
                // Versions below 2 are held back until a later value reaches 2.
                if (appData.acceptedPrivacyPolicyVersion >= 2) {
                    downstream.emit(appData)
                }
            }
            23 -> {
                val walletStatus = o as Boolean
                // False is never forwarded, so this stage only ever emits true.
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
                val campaignEnrollments = o as List<CampaignEnrollment>

                val campaigns = campaignEnrollments.map {
                    val actions = it.campaign
                    val action = ActionUrl(
                        text = actions.text,
                        title = actions.title?.takeIf { it.isNotEmpty() },
                        subtitle = actions.subtitle?.takeIf { it.isNotEmpty() },
                    )
                    Campaign2(
                        campaignId = it.campaignId,
                        valueInWei = it.valueInWei,
                        currencyCode = it.currencyCode,
                        invitationCode = it.invitationCode,
                        campaignAction = action,
                        sponsorName = it.sponsorName,
                        termsScreenUrl = it.termsScreenUrl,
                        isClaimed = it.isClaimed,
                    )
                }

                downstream.emit(campaigns)
            }
            26 -> {
                val state = o as EnterPhoneNumberScreenState
                val finalNumber =
                    if (state == EnterPhoneNumberScreenState.DEFAULT) {
                        null
                    } else {
                        state.selectedCountry?.let { selectedCountry ->
                            selectedCountry.getFormattedPhoneCode().let { countryCode ->
                                a_2.l(countryCode, state.nationalNumber.value.text)
                            }
                        }
                    }
                finalNumber?.let { downstream.emit(it) }
            }
            27 -> {
                val state = o as EnterPhoneNumberScreenState
                val country = state.selectedCountry
                country?.let { downstream.emit(it) }
            }
            28 -> {
                val featureFlagsData = o as FeatureFlags
                downstream.emit(featureFlagsData.appDisabled)
            }
            else -> {
                // The original Transfer2 is forwarded only for RECEIVE events.
                val transfer = o as Transfer2
                if (transfer.event == EventType.RECEIVE) {
                    downstream.emit(o)
                }
            }
        }
    }

    suspend fun collectUpstream(upstream: Flow<Any?>) {
        upstream.k(downstream)
    }

}
