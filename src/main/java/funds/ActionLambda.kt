/*
 * ActionLambda stores a selector i and up to four captured values in one two-argument function,
 * and invoke chooses a branch by i. Most branches treat p1 as a Composer and call one composable.
 * They cast the captured values to its parameter types and pass a changed value from
 * ComposerUtils.updateChangedFlags. Branches 2 and 6 treat p1 as a UrlBuilder and set a request
 * URL from a service's base URL, adding optional query parameters to the ParametersBuilder in
 * arg2. The i passed to a constructor must match the types stored, or the casts in invoke throw
 * ClassCastException.
 */
package funds

import app.attachment.KtorfitApiService
import buttons.Buttons
import kotlinx.collections.immutable.ImmutableList as ComposeCallbacks
import client.ParametersBuilder
import app.util3.CoreUtils
import app.deeplink.UtmData
import app.dispatch.UrlBuilder
import http.UrlCodecs
import http.UrlParsing
import icons.LabelIcon
import labels.Labels
import layout.ItemSlot
import mnemonic.MnemonicRoutes
import navigation.NavigationCallbacks
import phone.PhoneOtpApi
import app.velmerix.phrase.MnemonicComponent
import presenter.ListPresenter
import app.ixvovex.Ok
import requests.AppHelpers
import app.resources.model.ComposeResourceItem
import org.jetbrains.compose.resources.StringResource
import runtime.Composer
import runtime.ComposerUtils
import search.SearchFields
import sections.Sections
import sections.UtmLists
import shared.UiFunctions
import app.sheet.DetentState
import velmerix.stats.events.RampType
import text.SearchQuery
import ui.Modifier2
import ui.ModifierCompanion

/**
 * Fields are set once by a constructor and only read by invoke, so an instance can be invoked
 * repeatedly with the same captured values.
 */
class ActionLambda : Function2<Any?, Any?, Unit> {

    // Selects which call invoke() performs.
    @JvmField
    val i: Int

    /**
     * The type and meaning of arg0 to arg3 depend on i: in branch 4 arg2 is a ModifierCompanion,
     * while in branch 2 it is a ParametersBuilder.
     */
    @JvmField
    val arg0: Any?

    @JvmField
    val arg2: Any?

    @JvmField
    val arg3: Any?

    @JvmField
    val arg1: Any?

    override fun invoke(p1: Any?, p2: Any?) {
        // Any i outside 0 to 11 falls into the else branch and renders UiFunctions.CallbacksList.
        when (i) {
            0 -> {
                val composer = p1 as Composer
                // The integer given to updateChangedFlags is fixed per branch and does not depend
                // on any constructor argument.
                val diffState = ComposerUtils.updateChangedFlags(385)
                OfferScreens.OfferListScreen(
                    arg0 as CashbackUi,
                    arg3 as Function1<*, *>,
                    arg1 as Modifier2,
                    arg2 as ItemSlot,
                    composer,
                    diffState,
                )
            }

            1 -> {
                val composer = p1 as Composer
                val diffState = ComposerUtils.updateChangedFlags(7)
                OfferScreens.PaymentMethodSelector(
                    arg0 as RampType,
                    arg3 as PaymentMarker,
                    arg1 as String,
                    arg2 as String,
                    composer,
                    diffState,
                )
            }

            2 -> {
                val urlBuilder = p1 as UrlBuilder
                // The path is appended straight after baseUrl, so a base of "x/" gives
                // "x/user/phone-otp/verify/methods".
                UrlParsing.takeFrom(urlBuilder, "${(arg0 as PhoneOtpApi).config.baseUrl}user/phone-otp/verify/methods")
                val vararg = arg3 as String?
                val apply = arg2 as ParametersBuilder
                // When arg3 is null the call is skipped, so no project_id parameter is added.
                if (vararg != null) {
                    AppHelpers.putOptionalInline(apply, "project_id", vararg)
                }
                val vararg2 = arg1 as String?
                val apply2 = arg2 as ParametersBuilder
                if (vararg2 != null) {
                    AppHelpers.putOptionalInline(apply2, "country", vararg2)
                }
            }

            3 -> {
                val composer = p1 as Composer
                val diffState = ComposerUtils.updateChangedFlags(3073)
                Labels.ClickableLabel(
                    arg0 as LabelIcon,
                    arg3 as String,
                    arg2 as Function0<*>,
                    arg1 as Modifier2,
                    composer,
                    diffState,
                )
            }

            4 -> {
                val composer = p1 as Composer
                val diffState = ComposerUtils.updateChangedFlags(9)
                UiFunctions.DetentSheet(
                    arg0 as DetentState,
                    arg3 as Function0<*>,
                    arg1 as Function0<*>,
                    arg2 as ModifierCompanion,
                    composer,
                    diffState,
                )
            }

            5 -> {
                val composer = p1 as Composer
                val diffState = ComposerUtils.updateChangedFlags(1)
                Buttons.IconButtonRow(
                    arg0 as StringResource,
                    arg3 as ComposeResourceItem,
                    arg2 as Function0<*>,
                    arg1 as Modifier2,
                    composer,
                    diffState,
                )
            }

            6 -> {
                val urlBuilder = p1 as UrlBuilder
                UrlParsing.takeFrom(
                    urlBuilder,
                    "${(arg0 as KtorfitApiService).config.baseUrl}transactions/" + UrlCodecs.encodePart(3, (arg3 as String?).toString())
                )
                val vararg2 = arg1 as String?
                if (vararg2 != null) {
                    // Unlike branch 2, arg2 is cast only when a recipient is present, so a null
                    // arg1 leaves arg2 unread.
                    val apply2 = arg2 as ParametersBuilder
                    AppHelpers.putOptionalInline(apply2, "recipient", vararg2)
                }
            }

            7 -> {
                val composer = p1 as Composer
                val diffState = ComposerUtils.updateChangedFlags(1)
                CoreUtils.InfoCard(
                    arg0 as Ok,
                    arg3 as Function0<*>,
                    arg2 as Function0<*>,
                    arg1 as Modifier2,
                    composer,
                    diffState,
                )
            }

            8 -> {
                val composer = p1 as Composer
                val diffState = ComposerUtils.updateChangedFlags(1)
                SearchFields.SearchField(
                    arg0 as SearchQuery,
                    arg3 as Function1<*, *>,
                    arg2 as String,
                    arg1 as Modifier2,
                    composer,
                    diffState,
                )
            }

            9 -> {
                val composer = p1 as Composer
                val diffState = ComposerUtils.updateChangedFlags(3073)
                Sections.SectionHeader(
                    arg0 as String,
                    arg3 as Function1<*, *>,
                    arg2 as Function0<*>,
                    arg1 as Modifier2,
                    composer,
                    diffState,
                )
            }

            10 -> {
                val composer = p1 as Composer
                val diffState = ComposerUtils.updateChangedFlags(1)
                // In this call arg2 comes before arg3, which matches the dedicated constructor for
                // i = 10.
                UtmLists.UtmDataList(
                    arg0 as UtmData,
                    arg2 as String,
                    arg3 as Function1<*, *>,
                    arg1 as Modifier2,
                    composer,
                    diffState,
                )
            }

            11 -> {
                val composer = p1 as Composer
                val diffState = ComposerUtils.updateChangedFlags(1)
                MnemonicRoutes.renderMnemonicRoute(
                    arg0 as MnemonicComponent,
                    arg3 as FundsComponentRoute,
                    arg1 as NavigationCallbacks,
                    arg2 as ModifierCompanion,
                    composer,
                    diffState,
                )
            }

            else -> {
                val composer = p1 as Composer
                val diffState = ComposerUtils.updateChangedFlags(385)
                UiFunctions.CallbacksList(
                    arg0 as ComposeCallbacks,
                    arg3 as Function1<*, *>,
                    arg1 as ListPresenter,
                    arg2 as ModifierCompanion,
                    composer,
                    diffState,
                )
            }
        }
    }

    /**
     * This constructor always sets i to 10, so it only serves the UtmDataList branch.
     */
    constructor(
        arg0: UtmData,
        arg2: String,
        arg3: Function1<*, *>,
        arg1: Modifier2,
        changed: Int
    ) {
        i = 10
        this.arg0 = arg0
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg1 = arg1
    }

    /**
     * The third parameter goes to arg2 and the fourth, a Modifier2, goes to arg1. This suits
     * branches whose arg1 is a Modifier2, such as 0, 3, 5, 7, 8 and 9.
     */
    constructor(
        arg0: Any?,
        arg3: Any?,
        arg2: Any?,
        arg1: Modifier2,
        changed: Int,
        i: Int
    ) {
        this.i = i
        this.arg0 = arg0
        this.arg3 = arg3
        this.arg2 = arg2
        this.arg1 = arg1
    }

    /**
     * The third parameter goes to arg1 and the fourth to arg2, the reverse of the previous
     * overload. This suits branches 1, 4, 11 and else, whose arg1 is not a Modifier2.
     */
    constructor(
        arg0: Any?,
        arg3: Any?,
        arg1: Any?,
        arg2: Any?,
        changed: Int,
        i: Int
    ) {
        this.i = i
        this.arg0 = arg0
        this.arg3 = arg3
        this.arg1 = arg1
        this.arg2 = arg2
    }

    /**
     * Serves URL branches 2 and 6: arg3 and arg1 may be null, and arg2 must be the
     * ParametersBuilder that receives the query parameters.
     */
    constructor(
        arg0: Any?,
        arg3: String?,
        arg1: String?,
        arg2: ParametersBuilder,
        i: Int
    ) {
        this.i = i
        this.arg0 = arg0
        this.arg3 = arg3
        this.arg1 = arg1
        this.arg2 = arg2
    }
}
