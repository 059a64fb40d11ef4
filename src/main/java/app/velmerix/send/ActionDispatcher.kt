/*
 * Routes many bound function references through one class. Each instance holds a receiver and a
 * switchId, and invoke casts the receiver and its single argument to the types that case expects,
 * then calls into that component. Most cases forward UI events such as input, toggles, clicks and
 * errors, and some launch the work in the receiver's componentScope so that invoke returns at
 * once. Cases 11, 18 and 29 start a suspend function on the caller's continuation, case 26 builds
 * an HTTP client, and case 27 fans table invalidations out to observers.
 */
package app.velmerix.send

import app.activity.ActivityComponent
import android.os.RemoteException
import android.util.Log
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import backup.BackupComponent
import backup.BackupFailed
import app.lifecycle.componentScope
import dashboard.DashboardComponent
import data.DataHolder
import app.rpc.EnvironmentClients
import events.EventArgs
import java.util.concurrent.TimeUnit
import kotlin.concurrent.withLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import licenses.Dependency
import app.licenses.LicenseComponent
import money.FiatCurrency
import okhttp3.Dispatcher
import app.settings2.Setting
import app.developer.SettingsComponent
import velmerix.stats.events.RecipientSource
import app.settings3.InviteLinkComponent
import settings.SettingsComponentHolder
import app.settings3.SettingsRootComponent
import wallet.Wei2

/**
 * switchId picks the branch of invoke; the other parameters go unchanged to FunctionReferenceImpl.
 */
class ActionDispatcher(
  arity: Int,
  receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
  val switchId: Int
) : FunctionReferenceImpl(
  arity,
  receiver,
  owner,
  name,
  signature,
  flags
), Function1<Any?, Any?> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?): Any? {
    // A switchId paired with a receiver of another type fails with ClassCastException at the first
    // cast. Every branch returns Unit except 11, 18 and 29, which return the suspend call's result
    // or the suspension marker, and 26, which returns the built client.
    return when (switchId) {
      0 -> {
        (receiver as BalanceComponent).run { updateAmountInput(inputText + (p1 as Char)) }
        Unit
      }
      1 -> {
        (receiver as ConfirmPaymentComponent).run {
          // Newlines are removed before storing, so a pasted "ab\ncd" is kept as "abcd".
          coinsortGone.update { (p1 as String).filter { it != '\n' } }
        }
        Unit
      }
      2 -> {
        (receiver as ConfirmPaymentComponent).run { showPreviousScanningWarning.update { p1 as Boolean } }
        Unit
      }
      3 -> {
        (receiver as CurrencyPickerComponent).run {
          queryResolvable.tryEmit(p1 as TextFieldValue)
        }
        Unit
      }
      4 -> {
        val currency = p1 as FiatCurrency
        (receiver as CurrencyPickerComponent).run {
          // selectCurrency runs in a coroutine on componentScope, so invoke returns before the
          // selection completes.
          componentScope().launch { selectCurrency(currency) }
        }
        Unit
      }
      5 -> {
        val contactItem = p1 as ContactItem
        (receiver as PhoneRegistrationComponent).run {
          val text = contactItem.phoneNumber().toString()
          // The cursor is placed at the end of the number, for example TextRange(11) for an
          // 11-character number.
          onRecipientInput(TextFieldValue(text, TextRange(text.length)), RecipientSource.CONTACT)
          // Any earlier lookup is cancelled before a new one starts, and lookupJob is reassigned
          // below, so only the latest contact's resolution stays active.
          lookupJob?.cancel()
          selectContact(contactItem.id)
          val contactText = contactItem.phoneNumber().toString()
          // The input is captured before the launch, so resolveContact sees its value at this
          // moment rather than a later one.
          val currentInput = addressText.value
          val job = componentScope().launch { resolveContact(contactText, currentInput, contactItem) }
          job.invokeOnCompletion(C3.g_2(this, 23))
          lookupJob = job
        }
        Unit
      }
      6 -> {
        (receiver as ActionHolder).run { parent.callbacks.onError(p1 as EventArgs) }
        Unit
      }
      7 -> {
        (receiver as ActivityComponent).run { onItemClick(p1 as Wei2) }
        Unit
      }
      8 -> {
        (receiver as ActivityComponent).run { onItemIdClick((p1 as Number).toLong()) }
        Unit
      }
      9 -> {
        (receiver as ActivityComponent).run { onSearch(p1 as String) }
        Unit
      }
      10 -> {
        (receiver as InviteLinkComponent).run { delete(p1 as String) }
        Unit
      }
      11 -> {
        // The bound clients.load reference runs on the caller's continuation without dispatching.
        // It returns load's value, or COROUTINE_SUSPENDED, in which case the continuation is
        // resumed later.
        val load: suspend () -> Any? = (receiver as EnvironmentClients).clients::load
        load.startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
      }
      12 -> {
        (receiver as SettingsComponentHolder).run { queryResolvable.tryEmit(p1 as TextFieldValue) }
        Unit
      }
      13 -> {
        val currency = p1 as FiatCurrency
        (receiver as SettingsComponentHolder).run {
          componentScope().launch { selectCurrency(currency) }
        }
        Unit
      }
      14 -> {
        val enabled = p1 as Boolean
        (receiver as SettingsRootComponent).run { componentScope().launch { applyPrimaryToggle(enabled) } }
        Unit
      }
      15 -> {
        val enabled = p1 as Boolean
        (receiver as SettingsRootComponent).run { componentScope().launch { applySecondaryToggle(enabled) } }
        Unit
      }
      16 -> {
        (receiver as BackupComponent).run { state.value = BackupFailed(p1 as Throwable) }
        Unit
      }
      17 -> {
        (receiver as BackupComponent).run { onError(p1 as EventArgs) }
        Unit
      }
      18 -> {
        // Starts the bound suspend reference on the caller's continuation, as in case 11.
        val flush: suspend () -> Any? = (receiver as io.ktor.utils.io.m_2)::i
        flush.startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
      }
      19 -> {
        val visible = p1 as Boolean
        (receiver as DashboardComponent).run { componentScope().launch { updateBalanceVisibility(visible) } }
        Unit
      }
      20 -> {
        val refreshing = p1 as Boolean
        (receiver as DashboardComponent).run { state.update { it.copy(isRefreshing = refreshing) } }
        Unit
      }
      21 -> {
        (receiver as DashboardComponent).run { callbacks.onOpen(p1 as DataHolder) }
        Unit
      }
      22 -> {
        (receiver as SettingsComponent).run { onError(p1 as EventArgs) }
        Unit
      }
      23 -> {
        (receiver as SettingsComponent).run { onInputChange(p1 as String) }
        Unit
      }
      24 -> {
        val setting = p1 as Setting
        (receiver as SettingsComponent).run { componentScope().launch { toggle(setting) } }
        Unit
      }
      25 -> {
        val dependency = p1 as Dependency
        (receiver as LicenseComponent).run {
          // A dependency whose license is already in the licenses map is ignored, so repeated
          // clicks trigger no new load.
          if (!licenses.value.containsKey(dependency.id)) {
            val licenseUrls = dependency.licenseUrls
            if (licenseUrls == null) {
              // Without license URLs there is nothing to fetch, so the license is shown at once.
              showLicense(dependency, "")
            } else {
              componentScope().launch { loadLicense(licenseUrls, dependency) }
            }
          }
        }
        Unit
      }
      26 -> {
        val timeout = p1 as app.modules.Q?
        val config = (receiver as nb.g_2).d
        val builder = (config.b ?: nb.g_2.v.value).newBuilder()
        // The new Dispatcher is set before config.a receives the builder. The timeouts below are
        // applied after config.a runs, so they override any values it set.
        builder.dispatcher(Dispatcher())
        config.a.invoke(builder)
        if (timeout != null) {
          // Only timeouts that are present are set, and a null b or c leaves the builder's value
          // as it is. For example, a connect timeout of 5000 becomes 5000 ms.
          timeout.b?.let { connectTimeout ->
            val millis = connectTimeout.toLong()
            // An infinite timeout is passed to OkHttp as zero
            builder.connectTimeout(if (millis == Long.MAX_VALUE) 0L else millis, TimeUnit.MILLISECONDS)
          }
          timeout.c?.let { socketTimeout ->
            val millis = socketTimeout.toLong()
            // The socket timeout sets both the read and the write timeout, with the same mapping
            // of Long.MAX_VALUE to zero.
            builder.readTimeout(if (millis == Long.MAX_VALUE) 0L else millis, TimeUnit.MILLISECONDS)
            builder.writeTimeout(if (millis == Long.MAX_VALUE) 0L else millis, TimeUnit.MILLISECONDS)
          }
        }
        builder.build()
      }
      27 -> {
        val invalidatedTableIds = p1 as Set<Int>
        val tracker = receiver as o2.j
        // Observers are copied while the lock is held and notified after it is released, so no
        // callback runs under the lock.
        val observers = tracker.e.withLock { tracker.d.values.toList() }
        for (observer in observers as List<o2.s_2>) {
          val tableIds = observer.b
          // With several ids, each invalidated id maps by index into observer.c: tableIds [3, 7]
          // with {7} invalidated yields {c[1]}. A single id uses observer.d whole, and no ids
          // yield nothing.
          val invalidatedTables: Set<String> = when (tableIds.size) {
            0 -> emptySet()
            1 -> if (invalidatedTableIds.contains(tableIds[0])) observer.d else emptySet()
            else -> buildSet {
              tableIds.forEachIndexed { index, tableId ->
                if (invalidatedTableIds.contains(tableId)) {
                  add(observer.c[index])
                }
              }
            }
          }
          if (invalidatedTables.isNotEmpty()) {
            val client = observer.a.c as o2.n_2
            // A client whose e flag is true is skipped, and the loop goes on to the next observer.
            if (client.e.get()) {
              continue
            }
            try {
              client.g?.u(client.f, invalidatedTables.toTypedArray())
            } catch (e: RemoteException) {
              Log.w("ROOM", "Cannot broadcast invalidation", e)
            }
          }
        }
        Unit
      }
      28 -> {
        (receiver as C3.h_2).run { g(p1 as C3.d_2) }
        Unit
      }
      else -> { // 29
        val load: suspend () -> Any? = (receiver as EnvironmentClients).clients::load
        load.startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
      }
    }
  }
}
