/*
 * Runs one of several two-argument functions from a single class, chosen on each invoke by the
 * caseIndex fixed at construction, together with the receiver given at construction. Most cases
 * are Decompose child factories: they cast the first argument to a configuration, the second to a
 * ComponentContext and the receiver to the parent component, build a parameters object, obtain a
 * component of a named class through Qa.b_2.L().b and wrap it in a child or screen value. The
 * other cases forward an asset change, start suspend work on a caller's Continuation, record a
 * tracking event, compute and store a flag, or react when a focus value changes. A wrong argument
 * or receiver type fails with ClassCastException at the first cast, and a configuration that no
 * branch matches throws NoWhenBranchMatchedException.
 */
package funds

import com.arkivanov.decompose.ComponentContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Several bound function references merged into one class; [caseIndex] selects the one that [invoke] runs.
 */
class ChildFactoryFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val caseIndex: Int
) : kotlin.jvm.internal.o_2(arity, flags, owner, receiver, name, signature), (Any?, Any?) -> Any? {

    /**
     * Builds the child for a section configuration; invoke reaches it only through caseIndex 14.
     * The receiver must be a section.SectionComponent and the result is always a non-null child
     * object, never Unit.
     */
    private fun createSectionChild(first: Any?, second: Any?): Any {
        // These three casts run before any branch, so a wrong first argument, context or receiver
        // throws ClassCastException and nothing is created.
        val config = first as section.SectionConfig
        val context = second as ComponentContext
        val component = receiver as section.SectionComponent
        // Branches written with "is" match by type, while bare names such as
        // section.StatisticsConfig match by equality against that single value, so a config equal
        // to none of them and of no listed type falls to the else branch.
        return when (config) {
            is section.BalanceConfig -> {
                // Each branch passes its own fixed integer to SectionParameters together with the
                // context and the parent component; the value belongs to this branch and has to
                // stay paired with it.
                val parameters = section.SectionParameters(context, component, 9)
                // The object from Qa.b_2.L().b is cast to fe.a_2 and its b.a is called with null,
                // the parameters and the wanted class; the result is cast to that class and
                // wrapped in the child. Any other result type throws ClassCastException. Every
                // resolving branch in this file follows this pattern.
                section.BalanceChild((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, section.BalanceComponent::class) as section.BalanceComponent)
            }
            is section.RewardsConfig -> {
                val parameters = section.SectionParameters(context, component, 2)
                section.RewardsChild((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, rewards.RewardsComponent::class) as rewards.RewardsComponent)
            }
            section.StatisticsConfig -> {
                val parameters = section.SectionParameters(context, component, 3)
                section.StatisticsChild((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, section.StatisticsComponent::class) as section.StatisticsComponent)
            }
            is app.settings3.InviteConfig -> {
                // Unlike the SectionParameters branches, ConfigParameters also receives the config
                // itself, so the invite component gets the data carried by this config instance.
                val parameters = ConfigParameters(context, config, component, 14)
                section.InviteChild((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, invite.InviteComponent::class) as invite.InviteComponent)
            }
            section.SavingsConfig -> {
                val parameters = section.SectionParameters(context, component, 4)
                section.SavingsChild((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, savings.SavingsComponent::class) as savings.SavingsComponent)
            }
            section.GoalsConfig -> {
                val parameters = section.SectionParameters(context, component, 5)
                section.GoalsChild((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, savings.GoalsComponent::class) as savings.GoalsComponent)
            }
            section.ProfileConfig -> {
                val parameters = section.SectionParameters(context, component, 6)
                section.ProfileChild((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, profile.ProfileComponent::class) as profile.ProfileComponent)
            }
            section.ShortcutConfig -> {
                // ShortcutParameters takes only the context and the component, with no integer.
                val parameters = root.ShortcutParameters(context, component)
                (Qa.b_2.L().b as fe.a_2).b.a(null, parameters, shortcut.ShortcutComponent::class)
                // the resolved instance can never be used as a child here
                throw ClassCastException()
            }
            section.LimitsConfig -> {
                val parameters = section.SectionParameters(context, component, 7)
                section.LimitsChild((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, section.LimitsComponent::class) as section.LimitsComponent)
            }
            section.NewsConfig -> {
                val parameters = section.SectionParameters(context, component, 8)
                section.NewsChild((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, news.NewsComponent::class) as news.NewsComponent)
            }
            section.TariffsConfig -> {
                val parameters = section.SectionParameters(context, component, 10)
                section.TariffsChild((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, section.TariffsComponent::class) as section.TariffsComponent)
            }
            section.ConfirmConfig -> {
                // The confirm child is built directly with a constructor rather than resolved, so
                // it needs a pop reference and a callback made here from the parent's navigation.
                val navigation = component.navigation
                // Wraps the top-level pop function taking a StackNavigator and a Function1, bound
                // to this navigation, so the confirm component can pop the parent stack without
                // holding the navigator.
                val pop = NavigatorReference(0, navigation, z3.e::class.java, "pop",
                    "pop(Lcom/arkivanov/decompose/router/stack/StackNavigator;Lkotlin/jvm/functions/Function1;)V", 1,
                    17)
                // The callback is bound to the parent component with the integer 1, which it
                // receives as its second constructor argument.
                val callback = handlers.SectionHandler(component, 1)
                section.ConfirmChild(confirm.ConfirmComponent(context, pop, callback))
            }
            section.CountryConfig -> {
                // The country and city branches resolve the same picker.PickerComponent class from
                // the same context and component; the integer, 0 here and 1 for the city, is the
                // only input that differs between them.
                val parameters = section.SectionParameters(context, component, 0)
                section.CountryChild((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, picker.PickerComponent::class) as picker.PickerComponent)
            }
            section.CityConfig -> {
                val parameters = section.SectionParameters(context, component, 1)
                section.CityChild((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, picker.PickerComponent::class) as picker.PickerComponent)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Dispatches on caseIndex; each case casts the untyped arguments and receiver to the types
     * that case expects. Cases with no useful value return Unit, and the suspend cases (2 and 9)
     * return either a result or the coroutine suspension marker.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (caseIndex) {
            // Case 0 forwards the two assets to FundsComponent.changeAsset in argument order,
            // first then second.
            0 -> {
                (receiver as FundsComponent).changeAsset(first as assets.Asset, second as assets.Asset)
                // Unit is returned explicitly because the function type demands a value of type
                // Any?.
                Unit
            }
            1 -> {
                // Case 1 is the child factory for the funds stack, with a FundsComponent as
                // parent.
                val config = first as FundsConfig
                val context = second as ComponentContext
                val component = receiver as FundsComponent
                // Config types matched with "is" are classes whose instances carry data;
                // EmptyConfig, UnavailableConfig, DoneConfig and CardsConfig are compared by
                // equality.
                when (config) {
                    is ExchangeConfig -> {
                        // FundsParameters receives the context, the config, the component and a
                        // per-branch integer, here 12 for the exchange screen.
                        val parameters = FundsParameters(context, config, component, 12)
                        ExchangeChild((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, exchange.ExchangeComponent::class) as exchange.ExchangeComponent)
                    }
                    is QuoteConfig -> {
                        val parameters = FundsParameters(context, config, component, 4)
                        QuoteChild((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, exchange.QuoteComponent::class) as exchange.QuoteComponent)
                    }
                    is OrderConfig -> {
                        val parameters = FundsParameters(context, config, component, 5)
                        OrderChild((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, exchange.OrderComponent::class) as exchange.OrderComponent)
                    }
                    is ScanConfig -> {
                        // This FundsParameters call takes the component before the config and has
                        // no integer, so it is a separate constructor from the other branches.
                        val parameters = FundsParameters(context, component, config)
                        ScanChild((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, root.ScanComponent::class) as root.ScanComponent)
                    }
                    is ProviderConfig -> {
                        val parameters = FundsParameters(context, config, component, 7)
                        ProviderChild((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, exchange.ProviderComponent::class) as exchange.ProviderComponent)
                    }
                    is TransactionConfig -> {
                        val parameters = FundsParameters(context, config, component, 8)
                        TransactionChild((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, history.TransactionComponent::class) as history.TransactionComponent)
                    }
                    is StatementConfig -> {
                        // FundsContextParameters leaves the config out, so the statement component
                        // gets only the context and the parent.
                        val parameters = FundsContextParameters(context, component, 4)
                        StatementChild((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, history.StatementComponent::class) as history.StatementComponent)
                    }
                    is ReceiptConfig -> {
                        val parameters = FundsParameters(context, config, component, 9)
                        ReceiptChild((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, history.ReceiptComponent::class) as history.ReceiptComponent)
                    }
                    is FilterConfig -> {
                        val parameters = FundsParameters(context, config, component, 10)
                        FilterChild((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, history.FilterComponent::class) as history.FilterComponent)
                    }
                    is SearchConfig -> {
                        val parameters = FundsParameters(context, config, component, 11)
                        SearchChild((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, history.SearchComponent::class) as history.SearchComponent)
                    }
                    // EmptyConfig maps to the EmptyChild value with no component resolved and the
                    // context left unused.
                    EmptyConfig -> EmptyChild
                    is ExportConfig -> {
                        val parameters = FundsParameters(context, config, component, 13)
                        ExportChild((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, history.ExportComponent::class) as history.ExportComponent)
                    }
                    // UnavailableConfig and DoneConfig, like EmptyConfig, return fixed child
                    // values without resolving anything.
                    UnavailableConfig -> UnavailableChild
                    DoneConfig -> DoneChild
                    is DepositConfig -> {
                        val parameters = FundsContextParameters(context, component, 0)
                        DepositChild((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, DepositComponent::class) as DepositComponent)
                    }
                    is WithdrawalConfig -> {
                        val parameters = FundsContextParameters(context, component, 1)
                        WithdrawalChild((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, WithdrawalComponent::class) as WithdrawalComponent)
                    }
                    is ContactsConfig -> {
                        val parameters = FundsParameters(context, config, component, 0)
                        ContactsChild((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, contacts.ContactsComponent::class) as contacts.ContactsComponent)
                    }
                    CardsConfig -> {
                        val parameters = FundsContextParameters(context, component, 2)
                        CardsChild((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, cards.CardsComponent::class) as cards.CardsComponent)
                    }
                    is CardDetailsConfig -> {
                        val parameters = FundsParameters(context, config, component, 1)
                        CardDetailsChild((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, cards.CardDetailsComponent::class) as cards.CardDetailsComponent)
                    }
                    is CardLimitsConfig -> {
                        val parameters = FundsParameters(context, config, component, 2)
                        CardLimitsChild((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, cards.CardLimitsComponent::class) as cards.CardLimitsComponent)
                    }
                    is CardIssueConfig -> {
                        val parameters = FundsParameters(context, config, component, 3)
                        CardIssueChild((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, cards.CardIssueComponent::class) as cards.CardIssueComponent)
                    }
                    CheckoutConfig -> {
                        val parameters = FundsContextParameters(context, component, 3)
                        CheckoutChild((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, exchange.CheckoutComponent::class) as exchange.CheckoutComponent)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            2 -> {
                // Case 2 checks a session event; the second argument is the Continuation of the
                // suspend caller, so this case works as the body of a suspend function.
                val event = first as session.SessionEvent
                @Suppress("UNCHECKED_CAST")
                val continuation = second as Continuation<Any?>
                val guard = receiver as session.SessionGuard
                // The match is on the enum ordinal, so reordering the entries of the event type
                // changes which events pass straight through and which trigger the refresh path.
                // Any ordinal above 2 throws NoWhenBranchMatchedException.
                when (event.type.ordinal) {
                    // Ordinals 0 and 1 return true at once without suspending.
                    0, 1 -> true
                    // For ordinal 2 a suspend lambda runs session.SessionRefresh on
                    // guard.dispatchers.io() through withContext.
                    // startCoroutineUninterceptedOrReturn returns the lambda's result if it
                    // finishes without suspending, or the suspension marker, in which case the
                    // result later goes to the given continuation.
                    2 -> suspend {
                        @Suppress("UNCHECKED_CAST")
                        withContext(guard.dispatchers.io(), session.SessionRefresh(guard, null) as suspend CoroutineScope.() -> Any?)
                    }.startCoroutineUninterceptedOrReturn(continuation)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            3 -> {
                val action = first as tracking.TrackingAction
                val option = second as FundingOption?
                val exchangeComponent = receiver as exchange.ExchangeComponent
                // Reads the current state value once; later state changes do not affect this call.
                val mode = (exchangeComponent.state.value as exchange.ExchangeState).mode
                // Tracking happens only in asset mode; for any other mode the case does nothing
                // and returns Unit.
                val assetMode = if (mode is exchange.AssetMode) mode else null
                if (assetMode != null) {
                    val source = tracking.TrackingSource.ONRAMP
                    val category = tracking.TrackingCategory.Companion
                    val account = assetMode.account
                    val accountId = account.id
                    // A null funding option gives a null method id, network code and provider; the
                    // tracked item is still recorded with the account id.
                    val methodId = option?.method?.id
                    val networkCode = option?.network?.code
                    val provider = option?.provider
                    val items = listOf(tracking.TrackedItem(null, accountId, methodId, networkCode, provider))
                    val currentId = exchangeComponent.accountId
                    // isCurrent is true when the mode's account id equals the component's
                    // accountId, for example 5 against 5 gives true and 5 against 7 gives false.
                    val isCurrent = account.id == currentId
                    val selectedId = exchangeComponent.accountId
                    // The component's accountId is passed as the selected id whether or not it
                    // matches the mode's account.
                    val trackingEvent = analytics.TrackingEvent(isCurrent, source, items, action, selectedId)
                    // The event goes to the component's tracker on the calling thread; nothing
                    // here waits for or checks the result.
                    exchangeComponent.tracker.track(trackingEvent)
                }
                // Unit is returned whether or not an event was tracked.
                Unit
            }
            // Case 4 passes the receiver and both arguments to J0.v_2.g and returns whatever it
            // returns.
            4 -> J0.v_2.g(receiver as J0.v_2, first as o0.d_2, second as p0.d_2)
            // Cases 5 and 6 both pass the two strings to J1.a_2.a and return its result; neither
            // uses the receiver.
            5 -> J1.a_2.a(first as String, second as String)
            6 -> J1.a_2.a(first as String, second as String)
            // Case 7 matches case 0 but forwards the asset change to home.AssetsComponent.
            7 -> {
                (receiver as home.AssetsComponent).changeAsset(first as assets.Asset, second as assets.Asset)
                Unit
            }
            8 -> {
                // Case 8 is the child factory for the settings stack, with an
                // app.developer.SettingsComponent as parent.
                val config = first as app.velmerix.ui.SettingsConfig
                val context = second as ComponentContext
                val component = receiver as app.developer.SettingsComponent
                // Except for the selection config, every settings config here is matched by
                // equality with a single value.
                when (config) {
                    settings.PreferencesConfig -> {
                        val parameters = settings.SettingsParameters(context, component, 0)
                        settings.PreferencesChild((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, settings.PreferencesComponent::class) as settings.PreferencesComponent)
                    }
                    settings.ProfileConfig -> {
                        val parameters = settings.SettingsParameters(context, component, 1)
                        settings.ProfileChild((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, profile.ProfileComponent::class) as profile.ProfileComponent)
                    }
                    settings.LanguageConfig -> {
                        val parameters = settings.SettingsParameters(context, component, 2)
                        settings.LanguageChild((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, settings.LanguageComponent::class) as settings.LanguageComponent)
                    }
                    settings.CurrencyConfig -> {
                        val parameters = settings.SettingsParameters(context, component, 3)
                        settings.CurrencyChild((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, picker.PickerComponent::class) as picker.PickerComponent)
                    }
                    settings.RegionConfig -> {
                        val parameters = settings.SettingsParameters(context, component, 4)
                        settings.RegionChild((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, picker.PickerComponent::class) as picker.PickerComponent)
                    }
                    settings.SecurityConfig -> {
                        val parameters = settings.SettingsParameters(context, component, 5)
                        settings.SecurityChild((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, settings.SecurityComponent::class) as settings.SecurityComponent)
                    }
                    app.settings3.AboutConfig -> {
                        // The about child gets only a callback bound to the component with the
                        // integer 10; no component is resolved and the context is unused.
                        val callback = callbacks.SettingsCallback(component, 10)
                        settings.AboutChild(callback)
                    }
                    settings.NotificationsConfig -> {
                        val parameters = settings.SettingsParameters(context, component, 6)
                        settings.NotificationsChild((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, settings.NotificationsComponent::class) as settings.NotificationsComponent)
                    }
                    is settings.SelectionConfig -> {
                        // ConfigParameters carries the selection config itself, so the resolved
                        // picker receives that config's data.
                        val parameters = ConfigParameters(context, config, component, 9)
                        settings.SelectionChild((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, settings.SettingsListPickerComponent::class) as picker.ListPickerComponent)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            9 -> {
                // Case 9 emits the event into the receiver, which must be a FlowCollector of app
                // events.
                val event = first as appevents.AppEvent
                @Suppress("UNCHECKED_CAST")
                val continuation = second as Continuation<Unit>
                @Suppress("UNCHECKED_CAST")
                val collector = receiver as FlowCollector<appevents.AppEvent>
                // startCoroutineUninterceptedOrReturn runs emit at once; it returns emit's result
                // when emit completes without suspending, and otherwise the suspension marker,
                // with the continuation resumed once emit completes.
                suspend { collector.emit(event) }.startCoroutineUninterceptedOrReturn(continuation)
            }
            10 -> {
                // Case 10 builds sheet children for a root.RootComponent; the four listed sheet
                // types are the only ones accepted.
                val config = first as root.RootSheet
                val context = second as ComponentContext
                val component = receiver as root.RootComponent
                when (config) {
                    is root.PromoSheet -> {
                        val parameters = root.SheetParameters(context, config, component, 0)
                        root.PromoSheetChild((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, promo.PromoComponent::class) as promo.PromoComponent)
                    }
                    is root.VerificationSheet -> {
                        val parameters = root.SheetParameters(context, config, component, 1)
                        root.VerificationSheetChild((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, verification.VerificationComponent::class) as verification.VerificationComponent)
                    }
                    is root.ActivitySheet -> {
                        // The activity sheet uses a SheetParameters constructor taking the
                        // component before the config and no integer.
                        val parameters = root.SheetParameters(context, component, config)
                        root.ActivitySheetChild((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, app.activity.ActivityComponent::class) as app.activity.ActivityComponent)
                    }
                    is root.PaymentMethodsSheet -> {
                        // The payment methods sheet uses RootParameters, which takes the context,
                        // the component and an integer but not the sheet config.
                        val parameters = root.RootParameters(context, component, 7)
                        root.PaymentMethodsSheetChild((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, exchange.PaymentMethodsComponent::class) as exchange.PaymentMethodsComponent)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            11 -> {
                // Case 11 is the factory for root destinations; the splash destination returns the
                // SplashScreen value without resolving a component.
                val config = first as root.RootDestination
                val context = second as ComponentContext
                val component = receiver as root.RootComponent
                when (config) {
                    is root.SplashDestination -> root.SplashScreen
                    is root.HomeDestination -> {
                        val parameters = root.DestinationParameters(context, config, component, 9)
                        // The home component is resolved first, so its asset panel store exists
                        // before the highlight below is applied.
                        val homeComponent = (Qa.b_2.L().b as fe.a_2).b.a(null, parameters, app.home.HomeComponent::class) as app.home.HomeComponent
                        // When the root has a pending highlight, it is written into the new home's
                        // asset list store and then cleared, so a later home creation starts
                        // without it.
                        if (component.pendingHighlight) {
                            val store = homeComponent.assetPanel.store as assetlist.AssetListStore
                            // compare-and-set loop until the highlighted state is stored
                            do {
                                // stateFlow and current are declared in the loop body; Kotlin lets
                                // a do-while condition see them. compareAndSet fails if another
                                // writer changed the value after it was read, and the loop then
                                // reads again and retries until the copy with highlighted set to
                                // true is stored.
                                val stateFlow = store.state
                                val current = stateFlow.value
                            } while (!stateFlow.compareAndSet(current, current.copy(highlighted = true)))
                            // Cleared only after the store update succeeds, so the highlight is
                            // applied to this home component exactly once.
                            component.pendingHighlight = false
                        }
                        root.HomeScreen(homeComponent)
                    }
                    is root.OnboardingDestination -> {
                        // The onboarding screen gets a reference bound to the root's goBack method
                        // and a callback on the root; nothing is resolved and the context is
                        // unused.
                        val goBack = root.RootReference(0, component, root.RootComponent::class.java, "goBack", "goBack()V", 0, 1)
                        val callback = root.OnboardingCallback(component, 0)
                        root.OnboardingScreen(goBack, callback)
                    }
                    is root.FundsDestination -> {
                        val parameters = root.DestinationParameters(context, config, component, 3)
                        root.FundsScreen((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, FundsComponent::class) as FundsComponent)
                    }
                    is root.MarketDestination -> {
                        val parameters = root.DestinationParameters(context, config, component, 4)
                        root.MarketScreen((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, market.MarketComponent::class) as market.MarketComponent)
                    }
                    is root.ContactsDestination -> {
                        val parameters = root.DestinationParameters(context, config, component, 5)
                        root.ContactsScreen((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, contacts.ContactsComponent::class) as contacts.ContactsComponent)
                    }
                    is root.ConfirmDestination -> {
                        val parameters = root.RootParameters(context, component, 5)
                        root.ConfirmScreen((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, confirm.ConfirmFlowComponent::class) as confirm.ConfirmFlowComponent)
                    }
                    is root.SectionDestination -> {
                        val parameters = root.DestinationParameters(context, config, component, 6)
                        root.SectionScreen((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, section.SectionComponent::class) as section.SectionComponent)
                    }
                    is root.BonusDestination -> {
                        val parameters = root.DestinationParameters(context, config, component, 7)
                        root.BonusScreen((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, bonus.BonusComponent::class) as bonus.BonusComponent)
                    }
                    is root.TransferDestination -> {
                        // This DestinationParameters call takes the component before the config
                        // and has no integer, unlike the other destination branches.
                        val parameters = root.DestinationParameters(context, component, config)
                        root.TransferScreen((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, transfer.TransferComponent::class) as transfer.TransferComponent)
                    }
                    is root.PaymentsDestination -> {
                        val parameters = root.RootParameters(context, component, 6)
                        root.PaymentsScreen((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, transfer.PaymentsComponent::class) as transfer.PaymentsComponent)
                    }
                    root.AuthDestination -> {
                        val parameters = root.RootParameters(context, component, 0)
                        root.AuthScreen((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, auth.AuthComponent::class) as auth.AuthComponent)
                    }
                    is root.PinDestination -> {
                        val parameters = root.DestinationParameters(context, config, component, 0)
                        root.PinScreen((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, pin.PinComponent::class) as pin.PinComponent)
                    }
                    is root.DocumentsDestination -> {
                        val parameters = root.DestinationParameters(context, config, component, 1)
                        root.DocumentsScreen((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, verification.DocumentsComponent::class) as verification.DocumentsComponent)
                    }
                    is root.ReferralDestination -> {
                        val parameters = root.DestinationParameters(context, config, component, 2)
                        root.ReferralScreen((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, referral.ReferralComponent::class) as referral.ReferralComponent)
                    }
                    is root.SupportDestination -> {
                        val parameters = root.RootParameters(context, component, 1)
                        root.SupportScreen((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, support.SupportComponent::class) as support.SupportComponent)
                    }
                    is root.SettingsDestination -> {
                        val parameters = root.RootParameters(context, component, 2)
                        root.SettingsScreen((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, app.developer.SettingsComponent::class) as app.developer.SettingsComponent)
                    }
                    is root.ProfileDestination -> {
                        val parameters = root.RootParameters(context, component, 3)
                        root.ProfileScreen((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, profile.ProfileComponent::class) as profile.ProfileComponent)
                    }
                    root.WelcomeDestination -> {
                        val parameters = root.RootParameters(context, component, 4)
                        root.WelcomeScreen((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, welcome.WelcomeComponent::class) as welcome.WelcomeComponent)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            12 -> {
                // Case 12 builds children of the payments stack with a transfer.PaymentsComponent
                // parent.
                val config = first as transfer.PaymentsConfig
                val context = second as ComponentContext
                val component = receiver as transfer.PaymentsComponent
                when (config) {
                    is transfer.TemplatesConfig -> {
                        val parameters = transfer.PaymentsParameters(context, component, 0)
                        transfer.TemplatesChild((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, templates.TemplatesComponent::class) as templates.TemplatesComponent)
                    }
                    is transfer.TemplateEditorConfig -> {
                        // PaymentsConfigParameters also carries the config, for the editor and
                        // amount branches; templates and recipients get PaymentsParameters without
                        // it.
                        val parameters = transfer.PaymentsConfigParameters(context, config, component, 0)
                        transfer.TemplateEditorChild((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, templates.TemplateEditorComponent::class) as templates.TemplateEditorComponent)
                    }
                    is transfer.RecipientsConfig -> {
                        val parameters = transfer.PaymentsParameters(context, component, 1)
                        transfer.RecipientsChild((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, transfer.RecipientsComponent::class) as transfer.RecipientsComponent)
                    }
                    is transfer.AmountConfig -> {
                        val parameters = transfer.PaymentsConfigParameters(context, config, component, 1)
                        transfer.AmountChild((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, transfer.AmountComponent::class) as transfer.AmountComponent)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            13 -> {
                // Case 13 builds children of the transfer stack with a transfer.TransferComponent
                // parent.
                val config = first as transfer.TransferConfig
                val context = second as ComponentContext
                val component = receiver as transfer.TransferComponent
                when (config) {
                    is transfer.TransferAmountConfig -> {
                        val parameters = transfer.TransferParameters(context, config, component, 0)
                        transfer.TransferAmountChild((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, transfer.AmountComponent::class) as transfer.AmountComponent)
                    }
                    is transfer.TransferReviewConfig -> {
                        // ContextParameters takes its integer first, then the context and the
                        // component, and leaves the review config out.
                        val parameters = transfer.ContextParameters(0, context, component)
                        transfer.TransferReviewChild((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, transfer.ReviewComponent::class) as transfer.ReviewComponent)
                    }
                    is transfer.TransferBankConfig -> {
                        val parameters = transfer.TransferParameters(context, config, component, 1)
                        transfer.TransferBankChild((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, transfer.BankComponent::class) as transfer.BankComponent)
                    }
                    is transfer.TransferCardConfig -> {
                        val parameters = transfer.TransferParameters(context, config, component, 2)
                        transfer.TransferCardChild((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, transfer.CardTransferComponent::class) as transfer.CardTransferComponent)
                    }
                    is transfer.TransferPhoneConfig -> {
                        val parameters = transfer.TransferParameters(context, config, component, 3)
                        transfer.TransferPhoneChild((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, transfer.PhoneTransferComponent::class) as transfer.PhoneTransferComponent)
                    }
                    is transfer.TransferConfirmConfig -> {
                        // As in the section confirm branch, the confirm child is built directly
                        // from a pop reference on this parent's navigation and a callback on the
                        // transfer component.
                        val navigation = component.navigation
                        val pop = NavigatorReference(0, navigation, z3.e::class.java, "pop",
                            "pop(Lcom/arkivanov/decompose/router/stack/StackNavigator;Lkotlin/jvm/functions/Function1;)V",
                            1, 14)
                        val callback = transfer.TransferCallback(component, 1)
                        transfer.TransferConfirmChild(confirm.ConfirmComponent(context, pop, callback))
                    }
                    is transfer.TransferRecipientsConfig -> {
                        val parameters = transfer.TransferParameters(context, config, component, 4)
                        transfer.TransferRecipientsChild((Qa.b_2.L().b as fe.a_2).b.a(null, parameters, transfer.RecipientsComponent::class) as transfer.RecipientsComponent)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Case 14 has its own method because its branch set is large; it returns the created
            // section child.
            14 -> createSectionChild(first, second)
            15 -> {
                // Case 15 takes a descriptor, an index given as any Number and truncated with
                // toInt, and a marker receiver that receives the result.
                val descriptor = first as ed.g_2
                val index = (second as Number).toInt()
                val marker = receiver as id.r_2
                var result = true
                // The result is false if descriptor.j(index) is true or descriptor.i(index).g() is
                // false; for example j false and g true gives true, and j true gives false without
                // calling i.
                if (descriptor.j(index) || !descriptor.i(index).g()) {
                    result = false
                }
                // The same value is written to marker.b and returned, so callers can read it from
                // either.
                marker.b = result
                result
            }
            16 -> {
                // Case 16 builds profile pages for a profile.ProfileComponent; the main and edit
                // pages are built without resolving any component.
                val config = first as profile.ProfilePage
                val context = second as ComponentContext
                val component = receiver as profile.ProfileComponent
                when (config) {
                    profile.MainPage -> {
                        // Bound reference to the component's onClose, handed to the main page
                        // together with a callback on the component.
                        val close = verification.MethodReference(0, component, profile.ProfileComponent::class.java, "onClose", "onClose()V", 0, 16)
                        val callback = profile.ProfileCallback(component, 0)
                        profile.MainPageChild(close, callback)
                    }
                    profile.EditPage -> {
                        val navigation = component.navigation
                        val pop = NavigatorReference(0, navigation, z3.e::class.java, "pop",
                            "pop(Lcom/arkivanov/decompose/router/stack/StackNavigator;Lkotlin/jvm/functions/Function1;)V",
                            1, 21)
                        val callback = profile.ProfileCallback(component, 1)
                        profile.EditPageChild(pop, callback)
                    }
                    profile.PasswordPage -> {
                        // Only the password page resolves a component; ContextParameters receives
                        // 12 and no page config.
                        val parameters = transfer.ContextParameters(12, context, component)
                        val password = (Qa.b_2.L().b as fe.a_2).b.a(null, parameters, profile.PasswordComponent::class) as profile.PasswordComponent
                        val navigation = component.navigation
                        val pop = NavigatorReference(0, navigation, z3.e::class.java, "pop",
                            "pop(Lcom/arkivanov/decompose/router/stack/StackNavigator;Lkotlin/jvm/functions/Function1;)V",
                            1, 22)
                        val close = verification.MethodReference(0, component, profile.ProfileComponent::class.java, "onClose", "onClose()V", 0, 17)
                        // The password page holds the resolved component, a pop reference on the
                        // profile navigation and a close reference to onClose.
                        profile.PasswordPageChild(password, pop, close)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                // Any caseIndex not listed above, including negative values, lands here: it
                // compares the previous and current values and updates the receiver node when the
                // a() result changes between them.
                val previous = first as o0.r_2
                val current = second as o0.r_2
                val node = receiver as u.M_2
                // Nothing happens unless node.G is true; the case then returns Unit without
                // touching the node.
                if (node.G) {
                    val isFocused = (current as o0.s_2).a()
                    // Only a change counts: when both values give the same a() result, no callback
                    // runs and no state on the node is altered.
                    if (isFocused != (previous as o0.s_2).a()) {
                        val focusChange = node.K
                        // The optional focus callback in node.K is invoked first with the new
                        // value, before the node's own state is updated.
                        focusChange?.invoke(isFocused)
                        // On gaining focus a coroutine built from u.L_2 is launched in node.B0();
                        // launch returns at once, so the remaining steps do not wait for it.
                        if (isFocused) {
                            @Suppress("UNCHECKED_CAST")
                            node.B0().launch(block = u.L_2(node, null) as suspend CoroutineScope.() -> Unit)
                            // pinnableRef starts empty and is filled through the T.M0_2 callback
                            // passed to I0.f_2.t; its a field is read back as the handle right
                            // after the call.
                            val pinnableRef = kotlin.jvm.internal.I_2(0)
                            I0.f_2.t(node, T.M0_2(10, pinnableRef, node))
                            // A null handle is allowed; a() runs only on a non-null handle, and
                            // the handle, null or not, is stored in node.M so the focus-loss path
                            // can call b() on it.
                            val handle = pinnableRef.a as E.G_2?
                            handle?.a()
                            node.M = handle
                            val coordinates = node.N
                            // node.R0()?.N0 receives node.N only when N is set and N.U0().G is
                            // true; otherwise no call is made on gaining focus.
                            if (coordinates != null && coordinates.U0().G) {
                                node.R0()?.N0(node.N)
                            }
                        } else {
                            // On losing focus the stored handle gets b() and is dropped, and
                            // node.R0()?.N0 is called with null.
                            node.M?.b()
                            node.M = null
                            node.R0()?.N0(null)
                        }
                        // I0.f_2.o(node) runs after both the focused and unfocused paths, whenever
                        // the value changed.
                        I0.f_2.o(node)
                        val interactionSource = node.J
                        // Without an interaction source no values are emitted and node.L stays
                        // unchanged.
                        if (interactionSource != null) {
                            if (isFocused) {
                                val focus = node.L
                                if (focus != null) {
                                    // A value still held in node.L is first passed to y.e and
                                    // emitted through Q0, then cleared, so at most one value is
                                    // held in node.L at a time.
                                    node.Q0(interactionSource, y.e(focus))
                                    node.L = null
                                }
                                val newFocus = y.d_2()
                                // A fresh y.d_2 value is emitted and kept in node.L so that focus
                                // loss can later emit its y.e counterpart.
                                node.Q0(interactionSource, newFocus)
                                node.L = newFocus
                            } else {
                                val focus = node.L
                                if (focus != null) {
                                    // On losing focus the held value, if any, is passed to y.e,
                                    // emitted and cleared; with nothing held, nothing is emitted.
                                    node.Q0(interactionSource, y.e(focus))
                                    node.L = null
                                }
                            }
                        }
                    }
                }
                // This case always returns Unit, whether or not anything changed.
                Unit
            }
        }
    }
}
