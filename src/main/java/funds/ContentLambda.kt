/*
 * Renders Compose UI for a family of three-argument composable callbacks. The integer kind chooses
 * which body runs, and the single captured value is the object that body needs. Two bodies are
 * navigation hosts: each receives a ChildEntry, casts its instance to a child type and calls the
 * matching screen inside its own replace group; when no branch matches, the exception from
 * Branches.noMatch is thrown. The other bodies lay out fixed content such as columns, images,
 * labels and a sheet surface, and most first run a skip test on the changed flags in the third
 * argument. The column bodies emit their layout node by hand, so the node start, the setters and
 * the closing end call must stay in that order.
 */
package funds

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import weight.Weights
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.ui.platform.LocalContext
import backnav.BackReference
import bonus.BonusViews
import bottomsheet.SheetComponent
import buttons.ButtonSpec
import cards.CardViews
import cashback.CashbackViews
import checks.Requirements
import common.Branches
import common.ComposeHelpers
import common.ScreenName
import composition.CompositeKeys
import config.BuildInfo
import deposit.DepositScreens
import details.DetailViews
import emptywallet.EmptyWalletSingletons
import exchange.ExchangeScreens
import fonts.Weight
import functional.ComposableFunction3
import functional.FunctionReference
import graphics.ColorValue
import graphics.PainterSource
import history.HistoryViews
import icons.TintLambda
import illustrations.Illustrations
import images.ImageRequestBuilder
import images.RequestDefaults
import info.InfoComponent
import info.InfoSingletons
import intro.IntroComponent
import java.util.ArrayList
import java.util.Arrays
import kyc.KycViews
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.BoxContentScope
import layout.ColumnPolicies
import layout.Insets
import layout.Spacers
import legal.FlowViews
import legal.LegalViews
import material.ColorSet
import material.ColorsLocal
import material.ContentColorLocal
import material.IconViews
import material.Surfaces
import material.TextStyles
import material.Texts
import material.TypographyLocal
import navigation.ChildEntry
import node.NodeCallbacks
import notifications.NotificationViews
import profile.ProfileViews
import promo.Promotion
import referral.ReferralViews
import remoteimages.AsyncImages
import resources.ContentScreens
import resources.DrawableRes
import resources.Painters
import resources.StringRes
import runtime.ComposerCompanion
import runtime.GroupComposer
import runtime.MutableValue
import runtime.NodeUpdater
import scaling.ContentScales
import settings.SettingsEntry
import settingsviews.SettingsViews
import shapes.CornerDp
import shapes.RoundedShape
import strings.CommonStrings
import strings.EmptyStateStrings
import strings.InfoStrings
import strings.IntroStrings
import strings.ToggleStrings
import svg.ColorOverrides
import text.SpanFormat
import text.StyledRange
import text.StyledText
import transfers.TransferScreens
import ui.Alignments
import ui.ComposedModifiers
import ui.ModifierRoot
import vector.LazyVector
import vector.VectorSource
import wallet.AlertChild
import wallet.ArticleChild
import wallet.BrowserChild
import wallet.CardChild
import wallet.ContactsChild
import wallet.EmptyWalletComponent
import wallet.HomeChild
import wallet.KycChild
import wallet.MyQrCodeChild
import wallet.NoneChild
import wallet.OnboardingChild
import wallet.ProfileChild
import wallet.PromoChild
import app.velmerix.ui.ReceiveChild
import wallet.ScanChild
import wallet.ScreenTracking
import wallet.SecurityChild
import app.velmerix.ui.SendChild
import app.velmerix.ui.SettingsChild
import wallet.SplashChild
import wallet.StatementDetailsChild
import wallet.WalletChild
import wallet.WalletRootComponent
import walletlinks.WalletUrlReference
import app.auth.WalletScreens
import web.WebViews
import weblinks.UrlClickReference
import widgets.LimitViews
import widgets.PanelViews
import widgets.PaymentViews
import widgets.StackHosts
import widgets.Visuals

// One class for several content lambdas; `kind` selects which body runs.
class ContentLambda(@JvmField val captured: Any?, @JvmField val kind: Int) : ComposableFunction3 {

    /**
     * Convenience constructor for the wallet root navigation host. It fixes kind to 4, so invoke
     * treats the first argument as a ChildEntry holding a WalletChild and casts captured to
     * WalletRootComponent only when a web child needs its URL handler.
     */
    constructor(component: WalletRootComponent) : this(component, 4)

    /**
     * Body for kind 10. It lays out a scrollable info column: a title, a description, a formatted
     * version line, a weighted spacer and finally the InfoComponent's child stack. captured must
     * be an InfoComponent, or the cast near the end throws ClassCastException. Always returns
     * Unit.
     */
    private fun columnContent(o1: Any?, o2: Any?, o3: Any?): Any {
        val padding = o1 as Insets
        val composer = o2 as GroupComposer
        val changed = (o3 as Number).toInt()
        // Skip test. If the low bits of changed say nothing about padding, the composer is asked,
        // and 4 (changed) or 2 (same) is ORed in. The body is skipped only when the result masked
        // with 0x13 equals 18. For example, changed = 16 with an unchanged padding gives 18 and
        // skips while composer.skipping holds. A changed padding gives 20, which masks to 16 and
        // recomposes. changed = 0 gives 2 and never skips.
        if (((if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed) and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The same 24 value is the gap passed to spacedBy and is also passed three times to
            // a_2.p, with 16 as the remaining argument.
            val f2 = 24f
            val arrangement = Arrangements.spacedBy(f2)
            val modifier = a_2.p(a_2.l(ComposeHelpers.verticalScroll(d_2.c,
                    ComposeHelpers.rememberScrollState(composer)), padding), f2, 16f, f2, f2)
            // Children of this column are start-aligned and separated by the 24 gap from the
            // arrangement above.
            val policy = ColumnPolicies.columnMeasurePolicy(arrangement, Alignments.start, composer, 6)
            // The key hash, composition locals and materialized modifier are read before the node
            // starts, because each one is pushed into the node afterwards through a NodeUpdater
            // setter.
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentLocals()
            val nodeModifier = ComposedModifiers.materialize(composer, modifier)
            val factory = NodeCallbacks.factory
            // A reusable node is started first. On first composition (inserting) a fresh node
            // comes from the factory; otherwise the node already in the slot table is reused. The
            // setters below need this node to be current, and composer.end(true) at the end of the
            // body closes it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, policy, NodeCallbacks.setMeasurePolicy)
            NodeUpdater.set(composer, locals, NodeCallbacks.setLocals)
            val setKeyHash = NodeCallbacks.setCompositeKeyHash
            // The composite key hash is written only when the node is new or the stored value
            // differs from the current hash, so an unchanged hash costs no update on
            // recomposition.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                CompositeKeys.update(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdater.set(composer, nodeModifier, NodeCallbacks.setModifier)
            // Three text lines follow in column order. The title uses HistoryViews.titleStyle
            // applied to the current typography, while the description and version lines use its
            // body style.
            val title = ComposeHelpers.stringResource(InfoStrings.title.value as StringRes, composer, 0)
            val typography = TypographyLocal.local
            Texts.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    HistoryViews.titleStyle(composer.consume(typography) as TextStyles), composer, 0, 0, 65534)
            Texts.text(ComposeHelpers.stringResource(InfoStrings.description.value as StringRes, composer, 0), null, 0L, 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, null, (composer.consume(typography) as TextStyles).body, composer, 0, 0,
                    65534)
            // The version line formats the InfoStrings.version resource with BuildInfo.versionName
            // as its only argument.
            Texts.text(ComposeHelpers.formatStringResource(InfoStrings.version.value as StringRes,
                    arrayOf<Any?>(BuildInfo.versionName), composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (composer.consume(typography) as TextStyles).body, composer, 0, 0, 65534)
            if (!(1.0f > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero")
            }
            // The weighted spacer (weight 1, fill true) takes the height left after the three
            // texts, which places the child stack below that free space.
            Spacers.spacer(composer, Weights.weight(1.0f, true))
            val fillWidth: FillElement = d_2.a
            val content = InfoSingletons.content
            // The InfoComponent's child stack is hosted at full width, with InfoSingletons.content
            // as the renderer for each child.
            StackHosts.childStack(captured as InfoComponent, fillWidth, false, null, null, null, null, null, null, content,
                    composer, 805306416, 508)
            // Closes the node opened by startReusableNode. It must pair with that call, or the
            // composer's group stack is left unbalanced.
            composer.end(true)
        }
        return Unit
    }

    /**
     * Entry point for every kind. o2 is always the GroupComposer. o1 carries the kind-specific
     * receiver (a ChildEntry, Insets or BoxContentScope) and is ignored by the other kinds, and
     * most kinds read o3 as the changed flags. Each branch casts captured to the type it needs, so
     * pairing a kind with the wrong captured object throws ClassCastException. Any kind outside 0
     * to 11, negatives included, runs the empty-wallet layout in the final branch.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        // ComposerCompanion.empty is the sentinel that rememberedValue returns when nothing has
        // been stored yet; every remember block below compares against it by identity.
        val empty = ComposerCompanion.empty
        val modifierRoot = ModifierRoot.instance
        val captured = captured
        when (kind) {
            // Funds navigation host. Each FundsChild subtype gets its own replace group with a
            // distinct key, so switching from one child type to another replaces the slots instead
            // of reusing those of the previous screen.
            0 -> {
                val entry = o1 as ChildEntry
                val composer = o2 as GroupComposer
                val child = entry.instance as FundsChild
                // BalanceChild is tested before captured is cast, so the balance screen renders
                // without touching the FundsComponent.
                if (child is BalanceChild) {
                    composer.startReplaceGroup(-2144830793)
                    WalletScreens.balanceScreen(child.component, null, composer, 0)
                    composer.end(false)
                } else {
                    val isDeposit = child is DepositChild
                    // Every branch after the balance check casts captured to FundsComponent here,
                    // even branches that never use it, so this host must be built with a
                    // FundsComponent.
                    val component = captured as FundsComponent
                    val context = component.context
                    if (isDeposit) {
                        composer.startReplaceGroup(-2144687232)
                        // Deposit and payment are the only funds screens that also receive
                        // context.scope() from the FundsComponent's context.
                        DepositScreens.depositScreen((child as DepositChild).component, null, context.scope(), composer, 0)
                        composer.end(false)
                    } else if (child is WithdrawChild) {
                        composer.startReplaceGroup(1177750515)
                        TransferScreens.withdrawScreen(child.component, null, composer, 0)
                        composer.end(false)
                    } else if (child is TransferChild) {
                        composer.startReplaceGroup(-2144318673)
                        TransferScreens.transferScreen(child.component, null, composer, 0)
                        composer.end(false)
                    } else if (child is ExchangeChild) {
                        composer.startReplaceGroup(1177758937)
                        ExchangeScreens.exchangeScreen(child.component, null, composer, 0)
                        composer.end(false)
                    } else if (child is HistoryChild) {
                        composer.startReplaceGroup(1177762449)
                        HistoryViews.historyScreen(child.component, null, composer, 0)
                        composer.end(false)
                    } else if (child is DetailsChild) {
                        composer.startReplaceGroup(1177766008)
                        DetailViews.detailsScreen(child.component, null, composer, 0)
                        composer.end(false)
                    } else if (child is LimitsChild) {
                        composer.startReplaceGroup(1177770795)
                        LimitViews.limitsScreen(child.component, null, composer, 0)
                        composer.end(false)
                    } else if (child is StatementChild) {
                        composer.startReplaceGroup(1177775290)
                        PanelViews.statementScreen(child.component, null, composer, 0)
                        composer.end(false)
                    } else if (child is PaymentChild) {
                        composer.startReplaceGroup(-2143507682)
                        PaymentViews.paymentScreen(child.component, null, context.scope(), composer, 0)
                        composer.end(false)
                    } else if (child is CardOrderChild) {
                        composer.startReplaceGroup(-2143252025)
                        CardViews.cardOrderScreen(child.component, null, composer, 0)
                        composer.end(false)
                    } else if (child is SupportChild) {
                        composer.startReplaceGroup(1177793784)
                        ContentScreens.supportScreen(child.component, null, composer, 0)
                        composer.end(false)
                    } else if (child is VerificationChild) {
                        // Verification takes two callbacks, each remembered in its own group under
                        // the same key 5004770. Both are bound to FundsComponent.onBack, and each
                        // is rebuilt only when changedInstance reports a different component or
                        // nothing has been stored yet.
                        composer.startReplaceGroup(1177798629)
                        composer.startReplaceGroup(5004770)
                        val changedFirst = composer.changedInstance(component)
                        var firstBack = composer.rememberedValue()
                        if (changedFirst || firstBack === empty) {
                            // Keeping the stored BackReference lets verificationScreen receive the
                            // same callback object across recompositions instead of a new one on
                            // each pass.
                            firstBack = BackReference(0, component, FundsComponent::class.java, "onBack", "onBack()V", 0, 6)
                            composer.updateRememberedValue(firstBack)
                        }
                        val firstReference = firstBack as FunctionReference
                        composer.end(false)
                        val function = firstReference as Function0<*>
                        composer.startReplaceGroup(5004770)
                        val changedSecond = composer.changedInstance(component)
                        var secondBack = composer.rememberedValue()
                        if (changedSecond || secondBack === empty) {
                            secondBack = BackReference(0, component, FundsComponent::class.java, "onBack", "onBack()V", 0, 7)
                            composer.updateRememberedValue(secondBack)
                        }
                        val secondReference = secondBack as FunctionReference
                        composer.end(false)
                        FlowViews.verificationScreen(function, secondReference as Function0<*>, null, composer, 0)
                        composer.end(false)
                    } else if (child is BonusChild) {
                        composer.startReplaceGroup(1177804627)
                        BonusViews.bonusScreen(child.component, null, composer, 0)
                        composer.end(false)
                    } else if (child is TermsChild) {
                        composer.startReplaceGroup(1177808110)
                        composer.startReplaceGroup(5004770)
                        val changedComponent = composer.changedInstance(component)
                        var onBack = composer.rememberedValue()
                        // Terms and privacy each remember one onBack reference in the same way.
                        // Their LegalViews calls take the flags first, the composer second and the
                        // callback last, unlike the screen calls above.
                        if (changedComponent || onBack === empty) {
                            onBack = BackReference(0, component, FundsComponent::class.java, "onBack", "onBack()V", 0, 8)
                            composer.updateRememberedValue(onBack)
                        }
                        val backReference = onBack as FunctionReference
                        composer.end(false)
                        LegalViews.termsScreen(0, composer, null, backReference as Function0<*>)
                        composer.end(false)
                    } else if (child is PrivacyChild) {
                        composer.startReplaceGroup(1177811339)
                        composer.startReplaceGroup(5004770)
                        val changedComponent = composer.changedInstance(component)
                        var onBack = composer.rememberedValue()
                        if (changedComponent || onBack === empty) {
                            onBack = BackReference(0, component, FundsComponent::class.java, "onBack", "onBack()V", 0, 9)
                            composer.updateRememberedValue(onBack)
                        }
                        val backReference = onBack as FunctionReference
                        composer.end(false)
                        LegalViews.privacyScreen(0, composer, null, backReference as Function0<*>)
                        composer.end(false)
                    } else if (child is WebPageChild) {
                        composer.startReplaceGroup(1177814278)
                        composer.startReplaceGroup(5004770)
                        val changedComponent = composer.changedInstance(component)
                        var onUrlClick = composer.rememberedValue()
                        // The URL handler references FundsComponent.onWebViewUrlClick, which takes
                        // a Url and returns a Boolean. It is remembered against the component,
                        // then wrapped in UrlClickLambda with kind 0 before it reaches
                        // webPageScreen.
                        if (changedComponent || onUrlClick === empty) {
                            onUrlClick = UrlClickReference(1, component, FundsComponent::class.java, "onWebViewUrlClick",
                                    "onWebViewUrlClick(Lio/ktor/http/Url;)Z", 0, 4)
                            composer.updateRememberedValue(onUrlClick)
                        }
                        val urlReference = onUrlClick as FunctionReference
                        composer.end(false)
                        ContentScreens.webPageScreen(UrlClickLambda(0, urlReference as Function1<*, *>), child.component, null,
                                composer, 64)
                        composer.end(false)
                    } else if (child is SavingsChild) {
                        composer.startReplaceGroup(-2142257111)
                        TransferScreens.savingsScreen(child.component, null, composer, 0)
                        composer.end(false)
                    } else if (child is RewardsChild) {
                        composer.startReplaceGroup(-2142067298)
                        ProfileViews.rewardsScreen(child.component, null, composer, 0)
                        composer.end(false)
                    } else if (child is ReferralChild) {
                        composer.startReplaceGroup(-2141933285)
                        ReferralViews.referralScreen(child.component, null, composer, 0)
                        composer.end(false)
                    } else if (child is NotificationsChild) {
                        composer.startReplaceGroup(-2141796079)
                        NotificationViews.notificationsScreen(child.component, null, composer, 0)
                        composer.end(false)
                    } else {
                        // CashbackChild is the last accepted type. Any other FundsChild reaches
                        // Branches.noMatch and its result is thrown, so a new child type needs a
                        // branch here before it can be shown.
                        if (child !is CashbackChild) {
                            throw Branches.noMatch(1177738513, composer, false)
                        }
                        composer.startReplaceGroup(-2141650379)
                        CashbackViews.cashbackScreen(child.component, null, composer, 0)
                        composer.end(false)
                    }
                }
            }
            // Kind 1 draws the captured ResourceFundsIcon's resource with fit scaling. Skip test:
            // changed = 16 masks to 16 and skips while the composer is skipping; changed = 17
            // masks to 17 and redraws.
            1 -> {
                val composer = o2 as GroupComposer
                val changed = (o3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Visuals.image(Painters.painterResource((captured as ResourceFundsIcon).resource, composer, 0), null, null,
                            null, ContentScales.fit, 0.0f, null, composer, 24624, 108)
                }
            }
            // Kind 2 draws the captured vector with an override keyed by the name Arrow, tinted
            // with the current content color, and follows it with the arrow label text.
            2 -> {
                val composer = o2 as GroupComposer
                val changed = (o3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The tint is the only remember key. When ContentColorLocal yields a different
                    // color, composer.changed reports it and a new ColorOverrides is built;
                    // otherwise the stored one is reused.
                    val keys = arrayOfNulls<Any>(1)
                    val tint = (composer.consume(ContentColorLocal.local) as ColorValue).value
                    keys[0] = ColorValue(tint)
                    composer.startReplaceableGroup(-623774881)
                    val copiedKeys = Arrays.copyOf(keys, 1)
                    composer.startReplaceableGroup(-568225417)
                    var invalid = false
                    // The non-short-circuit or means composer.changed is called for every key even
                    // after an earlier key has already invalidated, so the composer records each
                    // key's current value for the next pass.
                    for (key in copiedKeys) {
                        invalid = invalid or composer.changed(key)
                    }
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === empty) {
                        val created = ColorOverrides()
                        remembered = created
                        // The override is registered under the single name Arrow and carries the
                        // tint through a TintLambda.
                        created.put(arrayOf("Arrow"), TintLambda(tint, 1))
                        composer.updateRememberedValue(remembered)
                    }
                    composer.end(false)
                    val overrides = remembered as ColorOverrides
                    composer.end(false)
                    // The captured LazyVector's value must be a VectorSource. It is painted with
                    // the remembered overrides and then handed to Visuals.image.
                    Visuals.image(LegalViews.rememberTintedPainter((captured as LazyVector).value as VectorSource, overrides,
                            composer, 6, 130038), null, d_2.j(modifierRoot, 24f), null, null, 0.0f, null, composer, 432, 120)
                    Texts.text(ComposeHelpers.stringResource(CommonStrings.arrowLabel.value as StringRes, composer, 0), null,
                            0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120830)
                }
            }
            // Kind 3 loads the captured Promotion's imageUrl asynchronously. The request builder
            // is created with the Android Context from LocalContext, its data is set to the URL,
            // and RequestDefaults is applied before build, so the defaults are added after the URL
            // is set.
            3 -> {
                val composer = o2 as GroupComposer
                val changed = (o3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val builder = ImageRequestBuilder(composer.consume(LocalContext) as Context)
                    builder.data = (captured as Promotion).imageUrl
                    RequestDefaults.applyDefaults(builder)
                    AsyncImages.asyncImage(builder.build(), d_2.c, composer, 432, 0, 2040)
                }
            }
            // Wallet root navigation host, reached through the convenience constructor. As in kind
            // 0, each WalletChild subtype is shown inside its own replace group. Unlike kind 0,
            // captured is cast only in the two web branches, which need
            // WalletRootComponent.onWebViewUrlClick.
            4 -> {
                val entry = o1 as ChildEntry
                val composer = o2 as GroupComposer
                val child = entry.instance as WalletChild
                // NoneChild opens and closes an empty group, so nothing is drawn for it while the
                // host still keeps a group for this state.
                if (child is NoneChild) {
                    composer.startReplaceGroup(270469142)
                    composer.end(false)
                } else if (child is SplashChild) {
                    composer.startReplaceGroup(-205339015)
                    FlowViews.splashScreen(child.component, composer, 0)
                    composer.end(false)
                } else if (child is AlertChild) {
                    composer.startReplaceGroup(270478075)
                    Visuals.alertScreen(child.component, child.payload, null, composer, 0)
                    composer.end(false)
                } else if (child is OnboardingChild) {
                    composer.startReplaceGroup(270481851)
                    ReferralViews.onboardingScreen(child.component, composer, 8)
                    composer.end(false)
                } else if (child is ArticleChild) {
                    // Article and browser children each remember a WalletUrlReference to the
                    // root's onWebViewUrlClick, rebuilt when the root instance changes. Each wraps
                    // it in UrlClickLambda with kind 1, whereas the funds web page uses kind 0.
                    composer.startReplaceGroup(-204910068)
                    composer.startReplaceGroup(5004770)
                    val root = captured as WalletRootComponent
                    val changedRoot = composer.changedInstance(root)
                    var onUrlClick = composer.rememberedValue()
                    if (changedRoot || onUrlClick === empty) {
                        onUrlClick = WalletUrlReference(1, root, WalletRootComponent::class.java, "onWebViewUrlClick",
                                "onWebViewUrlClick(Lio/ktor/http/Url;)Z", 0, 28)
                        composer.updateRememberedValue(onUrlClick)
                    }
                    val urlReference = onUrlClick as FunctionReference
                    composer.end(false)
                    val urlLambda = UrlClickLambda(1, urlReference as Function1<*, *>)
                    WebViews.articleScreen(child.component, urlLambda, null, composer, 8)
                    composer.end(false)
                } else if (child is BrowserChild) {
                    composer.startReplaceGroup(270490327)
                    composer.startReplaceGroup(5004770)
                    val root = captured as WalletRootComponent
                    val changedRoot = composer.changedInstance(root)
                    var onUrlClick = composer.rememberedValue()
                    if (changedRoot || onUrlClick === empty) {
                        onUrlClick = WalletUrlReference(1, root, WalletRootComponent::class.java, "onWebViewUrlClick",
                                "onWebViewUrlClick(Lio/ktor/http/Url;)Z", 0, 29)
                        composer.updateRememberedValue(onUrlClick)
                    }
                    val urlReference = onUrlClick as FunctionReference
                    composer.end(false)
                    ContentScreens.webPageScreen(UrlClickLambda(1, urlReference as Function1<*, *>), child.component, null,
                            composer, 64)
                    composer.end(false)
                } else if (child is SendChild) {
                    composer.startReplaceGroup(-204550406)
                    WebViews.sendScreen(child.component, null, composer, 8)
                    composer.end(false)
                } else if (child is MyQrCodeChild) {
                    composer.startReplaceGroup(-204389981)
                    // The MY_QR_CODE screen name is recorded through ScreenTracking before the
                    // screen composes; no other branch in this host makes such a call.
                    ScreenTracking.trackScreen(ScreenName.MY_QR_CODE, composer, 6)
                    WalletScreens.myQrCodeScreen(child.component, null, composer, 8)
                    composer.end(false)
                } else if (child is ScanChild) {
                    composer.startReplaceGroup(270507422)
                    NotificationViews.scanScreen(child.component, null, composer, 8)
                    composer.end(false)
                } else if (child is ContactsChild) {
                    composer.startReplaceGroup(270510266)
                    Visuals.contactsScreen(child.component, null, composer, 8)
                    composer.end(false)
                } else if (child is ReceiveChild) {
                    composer.startReplaceGroup(270512986)
                    WalletScreens.receiveScreen(child.component, null, composer, 8)
                    composer.end(false)
                } else if (child is CardChild) {
                    composer.startReplaceGroup(270516167)
                    DetailViews.cardScreen(child.component, null, composer, 8)
                    composer.end(false)
                } else if (child is StatementDetailsChild) {
                    composer.startReplaceGroup(270519554)
                    PanelViews.statementDetailsScreen(child.component, null, composer, 8)
                    composer.end(false)
                } else if (child is ProfileChild) {
                    composer.startReplaceGroup(270522819)
                    ReferralViews.profileScreen(child.component, null, composer, 8)
                    composer.end(false)
                } else if (child is KycChild) {
                    composer.startReplaceGroup(270525949)
                    KycViews.kycScreen(child.component, composer, 8)
                    composer.end(false)
                } else if (child is SettingsChild) {
                    composer.startReplaceGroup(270528928)
                    SettingsViews.settingsScreen(child.component, null, composer, 8)
                    composer.end(false)
                } else if (child is HomeChild) {
                    composer.startReplaceGroup(270532124)
                    StackHosts.homeScreen(child.component, null, composer, 8)
                    composer.end(false)
                } else if (child is PromoChild) {
                    composer.startReplaceGroup(270535005)
                    WebViews.promoScreen(child.component, null, composer, 8)
                    composer.end(false)
                } else {
                    // SecurityChild is the final accepted type. Any other WalletChild makes
                    // Branches.noMatch supply an exception that is thrown, so a new wallet child
                    // type must be added here first.
                    if (child !is SecurityChild) {
                        throw Branches.noMatch(270468928, composer, false)
                    }
                    composer.startReplaceGroup(270538110)
                    Visuals.securityScreen(child.component, null, composer, 8)
                    composer.end(false)
                }
            }
            // Kind 5 shows an avatar from the captured SettingsEntry's profile imageUrl, using the
            // same skip test as kind 1.
            5 -> {
                val composer = o2 as GroupComposer
                val changed = (o3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val imageUrl = (captured as SettingsEntry).profile.imageUrl
                    ProfileViews.avatarImage(d_2.c, imageUrl, null, composer, 6, 4)
                }
            }
            // Kind 6 builds the intro column: it scrolls, takes the incoming insets, centers
            // children horizontally and spaces them 24 apart. It uses the same padding-aware skip
            // arithmetic as kind 10.
            6 -> {
                val padding = o1 as Insets
                val composer = o2 as GroupComposer
                val changed = (o3 as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed) and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = a_2.l(ComposeHelpers.verticalScroll(modifierRoot, ComposeHelpers.rememberScrollState(composer))
                            .then(d_2.c), padding)
                    val f2 = 24f
                    val paddedModifier = a_2.q(modifier, f2, 0.0f, f2, f2, 2)
                    val policy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(f2), Alignments.centerHorizontally,
                            composer, 54)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val nodeModifier = ComposedModifiers.materialize(composer, paddedModifier)
                    val factory = NodeCallbacks.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, policy, NodeCallbacks.setMeasurePolicy)
                    NodeUpdater.set(composer, locals, NodeCallbacks.setLocals)
                    val setKeyHash = NodeCallbacks.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositeKeys.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, nodeModifier, NodeCallbacks.setModifier)
                    val fillWidth: FillElement = d_2.a
                    // The IntroComponent header is drawn first at full width, followed by the
                    // heading line in the bodySmall style.
                    PanelViews.introHeader(captured as IntroComponent, fillWidth, composer, 48)
                    Texts.text(ComposeHelpers.stringResource(IntroStrings.heading.value as StringRes, composer, 0), null, 0L, 0L,
                            null, 0L, null, 0L, 0, false, 0, 0, null,
                            (composer.consume(TypographyLocal.local) as TextStyles).bodySmall, composer, 0, 0, 65534)
                    // The body paragraph is assembled inside its own replace group. The whole body
                    // string is appended and, when the highlight string occurs in it, a bold span
                    // covers that occurrence. For example, the body "Tap Save now" with the
                    // highlight "Save" gives start 4 and end 8, bolding characters 4 to 7.
                    composer.startReplaceGroup(1738727929)
                    val builder = StringBuilder(16)
                    ArrayList<Any?>()
                    val ranges = ArrayList<Any?>()
                    ArrayList<Any?>()
                    val bodyText = ComposeHelpers.stringResource(IntroStrings.body.value as StringRes, composer, 0)
                    val highlighted = ComposeHelpers.stringResource(IntroStrings.highlight.value as StringRes, composer, 0)
                    // indexOf finds only the first occurrence, so a highlight repeated in the body
                    // is bolded once. If the highlight is absent, start is -1, no range is added
                    // and the text stays plain.
                    val start = bodyText.indexOf(highlighted)
                    builder.append(bodyText)
                    if (start != -1) {
                        // Bold span over the highlighted part of the body text
                        val boldStyle = SpanFormat(0L, 0L, Weight.bold, null, null, null, null, 0L, null, null, null, 0L,
                                null, null, 65531)
                        // end is exclusive: start plus the highlight's length.
                        val end = highlighted.length + start
                        ranges.add(StyledRange(boldStyle, start, end, null, 8))
                    }
                    val plainText = builder.toString()
                    // Each pending range is finished against the builder's final length before the
                    // StyledText is created, so the list passed on holds only finished ranges.
                    val finishedRanges = ArrayList<Any?>(ranges.size)
                    val size = ranges.size
                    for (i in 0 until size) {
                        finishedRanges.add((ranges[i] as StyledRange).toRange(builder.length))
                    }
                    val styledText = StyledText(plainText, finishedRanges)
                    composer.end(false)
                    val medium = Weight.medium
                    val typography = TypographyLocal.local
                    // The styled body and the version line are both drawn with medium weight in
                    // the bodySmall style; composer.end(true) afterwards closes the column node.
                    Texts.annotatedText(styledText, null, 0L, 0L, medium, 0L, null, 0L, 0, false, 0, 0, null, null,
                            (composer.consume(typography) as TextStyles).bodySmall, composer, 196608, 0, 131038)
                    Texts.text(ComposeHelpers.formatStringResource(InfoStrings.version.value as StringRes,
                            arrayOf<Any?>(BuildInfo.versionName), composer), null, 0L, 0L, medium, 0L, null, 0L, 0, false, 0, 0,
                            null, (composer.consume(typography) as TextStyles).bodySmall, composer, 196608, 0, 65502)
                    composer.end(true)
                }
            }
            // Kind 7 runs inside a box. It checks whether the BoxContentScope changed, using the
            // same flag arithmetic as the column kinds, then draws the captured PainterSource as
            // an icon with the scope's contentModifier.
            7 -> {
                val scope = o1 as BoxContentScope
                val composer = o2 as GroupComposer
                val changed = (o3 as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed) and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = scope.contentModifier()
                    IconViews.icon(captured as PainterSource, null, modifier, 0L, composer, 48, 8)
                }
            }
            // Kind 8 reads the captured MutableValue as a Boolean on each pass that is not
            // skipped, so a change in that state swaps the label; a non-Boolean value throws
            // ClassCastException.
            8 -> {
                val composer = o2 as GroupComposer
                val changed = (o3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val expanded = (captured as MutableValue).value as Boolean
                    val label: String
                    // Each label is read in its own replace group with a distinct key, so one
                    // branch's stringResource call never takes over the other branch's slots when
                    // the state flips.
                    if (expanded) {
                        composer.startReplaceGroup(1428467445)
                        label = ComposeHelpers.stringResource(CommonStrings.expandedLabel.value as StringRes, composer, 0)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1428544759)
                        label = ComposeHelpers.stringResource(ToggleStrings.collapsedLabel.value as StringRes, composer, 0)
                        composer.end(false)
                    }
                    // The label is drawn in the accent color from ColorsLocal, with the title
                    // style applied to the current typography.
                    Texts.text(label, null, (composer.consume(ColorsLocal.local) as ColorSet).accent, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, HistoryViews.titleStyle(composer.consume(TypographyLocal.local) as TextStyles),
                            composer, 0, 0, 65530)
                }
            }
            // Kind 9 shows the captured ButtonSpec's label as plain text, with no style passed.
            9 -> {
                val composer = o2 as GroupComposer
                val changed = (o3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Texts.text((captured as ButtonSpec).label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131070)
                }
            }
            // Kind 10 is handled in columnContent, and its Unit result is returned directly.
            10 -> return columnContent(o1, o2, o3)
            // Kind 11 has no skip test and reads no flags, so each call emits the sheet surface,
            // filled with sheetBackground from ColorsLocal.
            11 -> {
                val composer = o2 as GroupComposer
                val background = (composer.consume(ColorsLocal.local) as ColorSet).sheetBackground
                val f2 = 24f
                val f4 = 0f
                // The shape's first two corners are 0 and the last two 24. The content lambda is
                // remembered under a fixed key and wraps the captured SheetComponent in
                // SheetLambda with kind 23.
                Surfaces.surface(null, RoundedShape(CornerDp(f4), CornerDp(f4), CornerDp(f2), CornerDp(f2)), background, 0L,
                        0.0f, 4f, ComposableLambdas.remember(-198823457, composer, SheetLambda(captured as SheetComponent, 23)),
                        composer, 12779520, 89)
            }
            else -> {
                // Fallback for every other kind: the empty-wallet column. It has no verticalScroll
                // and uses top arrangement with no gap, so the fixed spacers below set the
                // distances between items.
                val padding = o1 as Insets
                val composer = o2 as GroupComposer
                val changed = (o3 as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed) and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = a_2.l(modifierRoot, padding)
                    val f2 = 24f
                    val paddedModifier = a_2.q(modifier, f2, 0.0f, f2, f2, 2)
                    // Start alignment and no spacing, so the column's children sit exactly as the
                    // spacers place them.
                    val policy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val nodeModifier = ComposedModifiers.materialize(composer, paddedModifier)
                    val factory = NodeCallbacks.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, policy, NodeCallbacks.setMeasurePolicy)
                    NodeUpdater.set(composer, locals, NodeCallbacks.setLocals)
                    val setKeyHash = NodeCallbacks.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositeKeys.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, nodeModifier, NodeCallbacks.setModifier)
                    // From top to bottom: an illustration at full width with fit scaling, a spacer
                    // built with 24, the muted title, a spacer built with 6, then the muted
                    // subtitle.
                    val painter = Painters.painterResource(Illustrations.emptyState.value as DrawableRes, composer, 0)
                    val fit = ContentScales.fit
                    val fillWidth: FillElement = d_2.a
                    Visuals.image(painter, null, fillWidth, null, fit, 0.0f, null, composer, 25008, 104)
                    Spacers.spacer(composer, d_2.c(modifierRoot, f2))
                    val title = ComposeHelpers.stringResource(EmptyStateStrings.title.value as StringRes, composer, 0)
                    val typography = TypographyLocal.local
                    val titleStyle = (composer.consume(typography) as TextStyles).body
                    val colors = ColorsLocal.local
                    Texts.text(title, null, (composer.consume(colors) as ColorSet).muted, 0L, null, 0L, null, 0L, 0, false, 0,
                            0, null, titleStyle, composer, 0, 0, 65530)
                    Spacers.spacer(composer, d_2.c(modifierRoot, 6f))
                    val subtitle = ComposeHelpers.stringResource(CommonStrings.emptySubtitle.value as StringRes, composer, 0)
                    val subtitleStyle = (composer.consume(typography) as TextStyles).body
                    Texts.text(subtitle, null, (composer.consume(colors) as ColorSet).muted, 0L, null, 0L, null, 0L, 0, false,
                            0, 0, null, subtitleStyle, composer, 0, 0, 65530)
                    if (!(1.0f > 0.0)) {
                        Requirements.fail("invalid weight; must be greater than zero")
                    }
                    // The weighted spacer takes the remaining height, which places the
                    // EmptyWalletComponent's child stack below it. captured must be an
                    // EmptyWalletComponent, or the cast throws ClassCastException.
                    Spacers.spacer(composer, Weights.weight(1.0f, true))
                    val content = EmptyWalletSingletons.content
                    StackHosts.childStack(captured as EmptyWalletComponent, fillWidth, false, null, null, null, null, null,
                            null, content, composer, 805306416, 508)
                    // Closes the column node started by startReusableNode.
                    composer.end(true)
                }
            }
        }
        // Every kind that does not throw ends here with Unit, except kind 10, which has already
        // returned.
        return Unit
    }
}
