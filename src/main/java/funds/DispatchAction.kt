/*
 * A single function object that runs one of 23 numbered actions, or a fallback, chosen by kind. It
 * has three untyped slots whose meaning changes with each kind. Each branch casts target, payload
 * and callback to the types it needs, so constructor arguments that don't match the kind fail with
 * ClassCastException only when invoke runs. Most branches return Unit. Kind 1 returns the result
 * of onContinue, kinds 9 and 14 return ofArgs results, kind 17 returns the connection and kind 8
 * returns null.
 */
package funds

import app.account.sync.BackupAccount
import app.analytics.ClickEvent
import app.analytics.EventReporter
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import args.ofArgs
import app.auth2.BiometricAuthenticator
import app.belvatra.CallaLinConfirmComponent
import app.developer.InstallationIdLoader
import app.developer.SettingsComponent
import app.home.ActionLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.cashback.RefreshContinuation
import app.onboarding.AccountOnboardingComponent
import app.onboarding.OnboardingActions
import onboarding.RegisterPhoneNumber
import app.onboarding.RegistrationComponent
import app.onboarding.WalletState
import payment.ConfirmPaymentComponent
import app.phone.ui.DefaultDispatchLambda
import app.phone.ui.SignActionRunner
import app.phone.ui.TooltipState
import app.resources.strings.Strings
import resources.confirmPrompt
import resources.unlockPrompt
import screen.ScreenModel
import secured.SecuredScreenComponent
import send.SendPaymentComponent
import app.session.SessionController
import app.settings3.BackupConfig
import app.settings3.SettingsHostListener
import app.settings3.SettingsRootComponent
import settings.SettingsScreenComponent
import app.settings3.SettingsType
import app.sheet.DetentState
import app.sheet.SheetDetent
import app.sheet.SheetStateHolder
import sheets.snapToInitialDetent
import velmerix.stats.events.RampOffers
import velmerix.stats.events.ShareButtonId
import velmerix.stats.events.UiView
import strings.resolveString
import app.swap.SwapComponent
import app.velmerix.ui.FingerprintAuthenticator
import app.velmerix.ui.ToastPresenter
import web3.Web3ComponentArgs
import java.util.UUID

/** Runs one of several bound actions; [kind] selects which one. */
class DispatchAction(val target: Any?, val payload: Any?, val callback: Any?, val kind: Int) : () -> Any? {

    /**
     * Takes payload before target and forwards them to the primary constructor in its own order,
     * so callers of this overload must pass the payload argument first.
     */
    constructor(payload: Any?, target: Function1<*, *>, callback: Function1<*, *>, kind: Int) : this(target, payload, callback, kind)

    /**
     * Fixes kind to 3: the scope becomes target, the session becomes payload, and the callback is
     * kept to run before the refresh is launched.
     */
    constructor(callback: Function0<*>, scope: CoroutineScope, session: SessionController) : this(scope, session, callback, 3)

    override fun invoke(): Any? {
        when (this.kind) {
            // The handler receives the offer first; the no-argument callback runs after it.
            0 -> {
                (this.target as (OfferUi) -> Unit).invoke(this.payload as OfferUi)
                (this.callback as () -> Unit).invoke()
                return Unit
            }
            1 -> {
                val model = this.target as ScreenModel
                // The two state writes happen only while the model is active; onContinue runs in
                // either case, and invoke returns its result.
                if (model.isActive.value as Boolean) {
                    (this.payload as MutableState<Int>).value = Int.MAX_VALUE
                    (this.callback as MutableState<Int>).value = 41
                }
                return model.onContinue()
            }
            2 -> {
                // The sheet snaps back first; the dismissal is then reported with the offer
                // currently held, which may be null.
                snapToInitialDetent(this.target as DetentState)
                val dismiss = RampOffers.DISMISS
                val value = (this.callback as MutableState<OfferUi?>).value
                (this.payload as (RampOffers, OfferUi?) -> Unit).invoke(dismiss, value)
                return Unit
            }
            3 -> {
                (this.callback as () -> Unit).invoke()
                val session = this.payload as SessionController
                val refresh = RefreshContinuation(session, null)
                (this.target as CoroutineScope).launch(block = refresh as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            4 -> {
                val text = this.payload as String
                val length = text.length
                // A collapsed selection at the end puts the cursor after the last character, e.g.
                // "abc" gives TextRange(3, 3).
                val selection = TextRange(length, length)
                val fieldValue = TextFieldValue(text, selection)
                (this.target as (TextFieldValue) -> Unit).invoke(fieldValue)
                (this.callback as (String) -> Unit).invoke(text)
                return Unit
            }
            5 -> {
                // Steps the sheet one detent per call and reverses direction at either end; an
                // index of -1 means the index has not been seeded yet.
                val index = this.payload as MutableState<Int>
                val holder = this.target as SheetStateHolder
                // Seeds the index from the position of the detent currently shown.
                if (index.value == -1) {
                    val state = holder.state
                    index.value = state.detents.indexOf(state.currentDetent())
                }
                val current = index.value
                val lastIndex = holder.state.detents.size - 1
                val forward = this.callback as MutableState<Boolean>
                // At the last detent the direction turns backward, and at index 0 it turns
                // forward. With three detents at index 2, forward becomes false and the sheet
                // snaps to detent 1; from index 0 it moves to 1.
                if (current == lastIndex) {
                    forward.value = false
                }
                if (index.value == 0) {
                    forward.value = true
                }
                index.value = if (forward.value) index.value + 1 else index.value - 1
                val state = holder.state
                state.snapTo(state.detents[index.value] as SheetDetent)
                return Unit
            }
            6 -> {
                (this.target as BiometricAuthenticator).authenticate(this.payload as String, this.callback as ConfirmPaymentComponent)
                return Unit
            }
            7 -> {
                // A present account goes to the target; an absent one is passed to N2.f_2.U
                // together with the state, the callback and an IllegalStateException.
                val account = this.payload as MutableState<BackupAccount?>
                val value = account.value
                if (value != null) {
                    (this.target as (BackupAccount) -> Unit).invoke(value)
                } else {
                    val error = IllegalStateException("No account")
                    N2.f_2.U(account, this.callback as Function1<*, *>, error)
                }
                return Unit
            }
            8 -> {
                // The payload UUID gives the id string used both for the lookup and for the log
                // lines; the callback holds the data that is logged and stored.
                val updater = this.target as O2.n_2
                val uuid = this.payload as UUID
                val id = uuid.toString()
                val data = this.callback as E2.k_2
                E2.z_2.d().a(O2.n_2.c, "Updating progress for " + uuid + " (" + data + ")")
                val database: WorkDatabase = updater.a
                // c() comes before all the work and v() follows success. q() runs once on either
                // path: at the end on success, or in the finally after a failure has been logged
                // and rethrown.
                database.c()
                try {
                    val workSpec = database.C().h(id)
                    // A missing record is an error: the exception is caught below, logged, and
                    // rethrown after q().
                    if (workSpec == null) {
                        throw IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                    }
                    // Only a RUNNING record gets the new N2.m_2 entry written. Any other state is
                    // logged and skipped, but the outer sequence still calls v().
                    if (workSpec.b == E2.J_2.RUNNING) {
                        val progress = N2.m_2(id, data)
                        val progressDao = database.B()
                        val room: o2.y_2 = progressDao.a as WorkDatabase_Impl
                        // The inner write uses the same c/v/q order on the room object, with q()
                        // in a finally so it also runs when f throws.
                        room.b()
                        room.c()
                        try {
                            (progressDao.b as N2.b_2).f(progress)
                            room.v()
                        } finally {
                            room.q()
                        }
                    } else {
                        E2.z_2.d().g(O2.n_2.c, "Ignoring setProgressAsync(...). WorkSpec (" + id + ") is not in a RUNNING state.")
                    }
                    database.v()
                } catch (e: Throwable) {
                    try {
                        E2.z_2.d().c(O2.n_2.c, "Error updating Worker progress", e)
                        throw e
                    } finally {
                        database.q()
                    }
                }
                database.q()
                // This is the only branch that returns null.
                return null
            }
            9 -> {
                // Three slots in a fixed order: target, an OnboardingActions built from the
                // callback, then the restored-backup flag. The double cast throws if the wallet
                // state is not a RegisterPhoneNumber.
                val os = arrayOfNulls<Any?>(3)
                os[0] = this.target as n3.d_2
                os[1] = OnboardingActions(this.callback as AccountOnboardingComponent, 0)
                os[2] = ((this.payload as WalletState) as RegisterPhoneNumber).isBackupRestored
                return ofArgs(os)
            }
            10 -> {
                (this.target as BiometricAuthenticator).authenticate(this.payload as String, this.callback as RegistrationComponent)
                return Unit
            }
            11 -> {
                (this.target as BiometricAuthenticator).authenticate(this.payload as String, this.callback as SendPaymentComponent)
                return Unit
            }
            12 -> {
                (this.target as BiometricAuthenticator).authenticate(this.payload as String, this.callback as CallaLinConfirmComponent)
                return Unit
            }
            13 -> {
                (this.target as EventReporter).report(ClickEvent(ShareButtonId.SHARE_INVITE_LINK_BUTTON, UiView.SETTINGS_INVITE))
                val value = (this.callback as MutableState<String>).value
                (this.payload as FingerprintAuthenticator).shareText(value)
                return Unit
            }
            14 -> {
                // Same layout as kind 9: target, a SettingsHostListener around the root component,
                // then the args. The payload must be a BackupConfig.
                val os = arrayOfNulls<Any?>(3)
                os[0] = this.target as n3.d_2
                os[1] = SettingsHostListener(this.callback as SettingsRootComponent)
                os[2] = ((this.payload as SettingsType) as BackupConfig).args
                return ofArgs(os)
            }
            15 -> {
                // The prompt comes from the unlock string; payload and callback are wrapped by
                // N2.c_2 to form the action passed to authenticate.
                val prompt = resolveString(Strings.unlockPrompt)
                val action = N2.c_2(22, this.payload as SettingsScreenComponent, this.callback as ToastPresenter)
                (this.target as BiometricAuthenticator).authenticate(prompt, action)
                return Unit
            }
            16 -> {
                // The loader is built from payload and callback and launched on the target scope;
                // invoke does not wait for it.
                val loader = InstallationIdLoader(this.payload as J0.x0_2, this.callback as SettingsComponent, null)
                (this.target as CoroutineScope).launch(block = loader as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            17 -> {
                val manager = this.target as X9.y_2
                // b guards against re-entry. It is true only during the X9.y_2.a call, so a nested
                // call made inside that call fails here.
                if (manager.b) {
                    throw IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?")
                }
                // The callback string is passed to h to obtain the connection that this branch
                // returns.
                val connection = ((this.payload as N2.e).b as w2.b_2).h(this.callback as String)
                // When a is false, the connection goes through X9.y_2.a. Otherwise synchronous is
                // set according to the journal mode, and two more calls run on the connection.
                if (!manager.a) {
                    try {
                        manager.b = true
                        X9.y_2.a(manager, connection)
                    } finally {
                        manager.b = false
                    }
                } else {
                    // Write-ahead logging mode gets synchronous NORMAL; every other mode gets
                    // FULL.
                    if ((manager.c as o2.a_2).g == o2.x_2.WRITE_AHEAD_LOGGING) {
                        Qa.a_2.J(connection, "PRAGMA synchronous = NORMAL")
                    } else {
                        Qa.a_2.J(connection, "PRAGMA synchronous = FULL")
                    }
                    X9.y_2.d(connection)
                    (manager.d as U1.f_2).d(connection)
                }
                return connection
            }
            18 -> {
                // The optional action runs first; the tooltip dispatch is then launched on the
                // payload scope.
                val action = (this.target as SignActionRunner).action
                if (action != null) {
                    action.invoke()
                }
                val dispatch = DefaultDispatchLambda(this.callback as TooltipState, null)
                (this.payload as CoroutineScope).launch(block = dispatch as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            19 -> {
                val toast = this.payload as ToastPresenter
                // The prompt comes from the confirm string; N2.e wraps the component and the toast
                // action to form the callback passed to authenticate.
                val action = ActionLambda(toast, 2)
                val prompt = resolveString(Strings.confirmPrompt)
                (this.target as BiometricAuthenticator).authenticate(prompt, N2.e(27, this.callback as SecuredScreenComponent, action))
                return Unit
            }
            20 -> {
                (this.target as BiometricAuthenticator).authenticate(this.payload as String, com.google.firebase.messaging.s_2(this.callback as SwapComponent, 20))
                return Unit
            }
            21 -> {
                val item = this.target as s3.a_2
                val items = this.callback as MutableState<Map<Any?, Any?>>
                // The map state is replaced rather than mutated, so observers see a new map. The
                // payload key is removed when the check on item.b passes; otherwise its entry
                // becomes a copy of item with a null fourth field.
                if (i5.h_2.U(item.b)) {
                    items.value = items.value - this.payload
                } else {
                    val value = items.value
                    val restarted = s3.a_2(item.a, item.b, item.c, null)
                    items.value = value + Pair(this.payload, restarted)
                }
                return Unit
            }
            22 -> {
                // Despite the variable name, the intent uses the VIEW action. The callback
                // supplies the data URI, which may be null, and the payload string titles the
                // chooser.
                val shareIntent = Intent()
                shareIntent.setAction("android.intent.action.VIEW")
                shareIntent.setData(this.callback as Uri?)
                shareIntent.setFlags(1)
                val createChooser = Intent.createChooser(shareIntent, this.payload as String?)
                (this.target as Context).startActivity(createChooser)
                return Unit
            }
            else -> {
                (this.payload as MutableState<Boolean>).value = false
                // Reached for any kind outside 0–22, including negative values, after the payload
                // flag has been cleared. A null support URL ends the branch here; otherwise the
                // URL is loaded with empty headers by a job launched through navigator.a.
                val url = (this.target as Web3ComponentArgs).supportUrl
                if (url != null) {
                    val headers = emptyMap<String, String>()
                    val navigator = this.callback as u4.u_2
                    val load = u4.r_2(navigator, url, headers, null)
                    navigator.a.launch(block = load as suspend CoroutineScope.() -> Unit)
                }
                return Unit
            }
        }
    }
}
