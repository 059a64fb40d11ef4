/*
 * Acts as a single zero-argument lambda type whose behaviour is picked by caseId, with arg1 and
 * arg2 holding the captured values that each branch casts to the types it expects. Most branches
 * perform a side effect and yield Unit, such as invoking a captured callback, launching a
 * coroutine, navigating or writing a MutableState. A few return a computed value instead: a URL
 * path, a created instance, a PermissionRequest, a single-entry map or a verifier page. Several
 * branches depend on step order, for example clearing a flag or closing a sheet before the
 * follow-up action runs. Any caseId without its own branch falls to the else branch.
 */
package app.discover

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.account.AccountState
import app.auth.Verifier
import app.auth.VerifierExtra
import app.callbacks.AccountCallback
import app.common.resolveString
import app.contacts.Contact
import app.core.Registry
import app.definitions.Definition
import app.filters.Filter
import app.flow.FlowAction
import app.home.DetailsArgs
import app.home.EntryConfig
import app.home.ErrorText
import app.home.FormState
import app.home.HomeCallback
import app.home.HomeComponent
import app.home.HomeLoadTask
import app.home.HomeTransform
import app.home.SavedEntry
import app.home.SelectionHandler
import app.host.ScreenHost
import app.http.ParsedUrl
import app.input.InputField
import app.items.Item
import app.keys.RegistryKey
import app.lifecycle.componentScope
import app.lifecycle.createInstance
import app.options.Option
import app.pages.verifierPage
import app.params.Parameters
import app.permission.PermissionHost
import app.permission.PermissionRequest
import app.permission.PermissionSpec
import app.picker.PickerOption
import app.prompt.PromptLauncher
import app.requests.RequestStatus
import app.requests.finish
import app.requests.launchRequest
import app.routes.RouteKey
import app.scope.ScopeHolder
import app.scope.ScopeTask
import app.share.Sharer
import app.sheet.SheetController
import app.strings.Strings
import app.strings.promptTitle
import app.strings.toastMessage
import app.text.textOf
import app.transfer.TransferEntry
import app.transfer.TransferRow
import app.transfer.TransferState
import app.verify.CodeCallback
import app.verify.ReadyToSubmit
import app.verify.VerificationModel
import app.verify.VerifierOption
import app.wallet.DetailsConfig
import app.wallet.ResultTask
import app.wallet.ToastDuration
import app.wallet.ToastHost
import app.wallet.WalletAccount
import app.wallet.WalletAction
import app.wallet.WalletCallback
import app.wallet.WalletComponent
import app.wallet.WalletTransform
import app.wallet.WalletTransforms

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Runs one of several captured actions, selected by caseId.
class SwitchCallback(
    val caseId: Int,
    val arg1: Any?,
    val arg2: Any?
) : () -> Any? {

    /**
     * Every cast assumes that caseId matches how this instance was built. A mismatch throws
     * ClassCastException only when invoked, not at construction.
     */
    override fun invoke(): Any? = when (caseId) {
        0 -> {
            (arg2 as MutableState<Boolean>).value = false
            // By this point the flag in arg2 is already false. The launch below only schedules
            // ScopeTask in holder.scope, so its work does not finish before invoke returns.
            val holder = arg1 as ScopeHolder
            holder.scope.launch(block = ScopeTask(holder, null) as suspend CoroutineScope.() -> Unit)
            Unit
        }
        1 -> {
            // The result is an empty string when the list in arg1 is empty or when no '/' follows
            // the scheme. For an empty list, arg2 is not even read.
            var pathAndQuery = ""
            if ((arg1 as ArrayList<*>).isNotEmpty()) {
                val envLink = arg2 as ParsedUrl
                // The search skips the protocol name plus three more characters. For a five-letter
                // protocol name it starts at index 8, so the first '/' found there begins the
                // path.
                val pathStart = envLink.urlString.indexOf('/', startIndex = envLink.protocol.name.length + 3)
                if (pathStart != -1) {
                    // The result ends before the first '?' or '#' after the path start, so it
                    // holds the path alone. When neither character is present, the rest of the
                    // string is taken.
                    val queryStart = envLink.urlString.indexOfAny(charArrayOf('?', '#'), pathStart)
                    pathAndQuery = if (queryStart == -1) {
                        envLink.urlString.substring(pathStart)
                    } else {
                        envLink.urlString.substring(pathStart, queryStart)
                    }
                }
            }
            pathAndQuery
        }
        2 -> {
            val component = arg1 as HomeComponent
            // The load task is only scheduled on the component scope. The navigation below happens
            // at once, without waiting for it.
            componentScope(component).launch(block = HomeLoadTask(component, null) as suspend CoroutineScope.() -> Unit)
            val config = EntryConfig((arg2 as SavedEntry).id)
            component.navigation.navigate(HomeTransform(config, 1), HomeCallback(11))
            Unit
        }
        3 -> {
            val errorMsg = (arg2 as ErrorText).message
            (arg1 as (String) -> Unit).invoke(errorMsg)
            Unit
        }
        4 -> {
            // The caret goes after the last character. For text of length 3 the range is (3, 3), a
            // collapsed selection at the end.
            val unformattedValue = (arg2 as InputField).text
            val length = unformattedValue.length
            val textRange = TextRange(length, length)
            (arg1 as (TextFieldValue) -> Unit).invoke(TextFieldValue(unformattedValue, textRange))
            Unit
        }
        // Removing a key that is not present leaves the cache unchanged. The cache is cast to
        // HashMap, so any other runtime map type throws.
        5 -> {
            ((arg1 as Registry).cache as HashMap<Any?, Any?>).remove(arg2 as RegistryKey)
            Unit
        }
        // The form state is read when this runs, not when the callback was created, so the latest
        // value is sent along with CONTINUE.
        6 -> {
            (arg1 as (FlowAction, FormState) -> Unit).invoke(
                FlowAction.CONTINUE,
                (arg2 as MutableState<FormState>).value
            )
            Unit
        }
        7 -> {
            // Returns the created instance itself rather than Unit.
            createInstance(arg2 as Definition, arg1 as Parameters)
        }
        8 -> {
            val info = (arg1 as TransferEntry).info
            // Both the reference and the id of the same info are passed to onOpen, reference
            // first.
            val transaction = info.reference
            (arg2 as TransferState).actions.onOpen.invoke(transaction, info.id)
            Unit
        }
        9 -> {
            (arg1 as (String) -> Unit).invoke((arg2 as TransferRow).address)
            Unit
        }
        10 -> {
            // The title is resolved again on every invocation, then shown with a callback built
            // around the captured AccountState.
            val title = resolveString(Strings.promptTitle)
            (arg1 as PromptLauncher).show(title, AccountCallback(arg2 as AccountState, 10))
            Unit
        }
        11 -> {
            // The request is launched before the follow-up callback in arg2 runs.
            launchRequest(arg1 as PermissionRequest)
            (arg2 as () -> Unit).invoke()
            Unit
        }
        12 -> {
            // Builds and returns a new PermissionRequest on each call; nothing is launched here.
            PermissionRequest(arg1 as PermissionSpec, arg2 as PermissionHost)
        }
        // The picker value is read at invocation time, so the handler receives the current
        // selection.
        13 -> {
            (arg1 as SelectionHandler).invoke((arg2 as MutableState<PickerOption>).value)
            Unit
        }
        14 -> {
            // The sheet is closed first, and only then is the request finished with DISMISSED.
            SheetController.close(arg1 as SheetController)
            (arg2 as PermissionRequest).finish(RequestStatus.DISMISSED)
            Unit
        }
        15 -> {
            (arg1 as (Filter) -> Unit).invoke(arg2 as Filter)
            Unit
        }
        16 -> {
            (arg1 as (Contact) -> Unit).invoke(arg2 as Contact)
            Unit
        }
        17 -> {
            (arg1 as (Option) -> Unit).invoke(arg2 as Option)
            Unit
        }
        18 -> {
            (arg1 as (Item) -> Unit).invoke(arg2 as Item)
            Unit
        }
        19 -> {
            // Returns a map with exactly one entry.
            mapOf(Pair(arg1 as RouteKey, arg2 as kotlin.jvm.internal.i_2))
        }
        20 -> {
            // The toast is shown with the short duration before the callback in arg2 runs.
            val message = textOf(Strings.toastMessage, emptyList())
            (arg1 as ToastHost).show(message, ToastDuration.Short)
            (arg2 as () -> Unit).invoke()
            Unit
        }
        21 -> {
            val callback = CodeCallback(arg2 as VerificationModel)
            val actions = arg1 as ScreenHost
            // The code state is read at call time. When it holds no verifier, an empty string is
            // passed as the id.
            val codeResponse = (arg2 as VerificationModel).codeState.value
            verifierPage(actions, callback, codeResponse.verifier?.id ?: "")
        }
        22 -> {
            (arg1 as (Verifier?) -> Unit).invoke((arg2 as VerifierOption).verifier)
            Unit
        }
        23 -> {
            val self = arg1 as VerificationModel
            val verifierExtra = arg2 as VerifierExtra
            val state = self.submitState.value
            // isSubmitting is checked before the type check. Verify runs only when no submission
            // is in progress and the state is ReadyToSubmit, so invoking again during a submission
            // does nothing.
            if (!state.isSubmitting() && state is ReadyToSubmit) {
                self.verify(state.code, state.target, verifierExtra, true)
            }
            Unit
        }
        24 -> {
            // ResultTask receives the callback and runs in the scope from arg1. invoke returns
            // without waiting for it.
            val callback = arg2 as (Any?) -> Unit
            (arg1 as CoroutineScope).launch(block = ResultTask(callback, null) as suspend CoroutineScope.() -> Unit)
            Unit
        }
        25 -> {
            val self = arg1 as WalletComponent
            // dialogNavigation receives RESET before the details config is pushed on navigation.
            // balanceHidden is read at invocation time and copied into the DetailsArgs together
            // with the account name and id.
            self.dialogNavigation.navigate(WalletTransforms.RESET, WalletCallback(14))
            val hidden = self.balanceHidden.value
            val account = arg2 as WalletAccount
            val config = DetailsConfig(DetailsArgs(hidden, account.name, account.id))
            self.navigation.navigate(WalletTransform(config, 5), WalletCallback(15))
            Unit
        }
        26 -> {
            (arg1 as y0.a_2).a(1)
            (arg2 as () -> Unit).invoke()
            Unit
        }
        // The flag in arg2 is cleared before the wallet action runs.
        27 -> {
            (arg2 as MutableState<Boolean>).value = false
            (arg1 as WalletAction).invoke()
            Unit
        }
        28 -> {
            // requireNotNull throws IllegalArgumentException for a null arg2, so share is never
            // reached with null.
            val text = requireNotNull(arg2 as String?)
            (arg1 as Sharer).share(text)
            Unit
        }
        else -> {
            (arg1 as J0.C0_2?)?.a()
            (arg2 as () -> Unit).invoke()
            // The arg1 call above is skipped when arg1 is null, but arg2 is invoked in either
            // case.
            Unit
        }
    }
}
