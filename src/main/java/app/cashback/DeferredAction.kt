/*
 * Packs one of several unrelated deferred actions into a single Function0, choosing the action by
 * an integer case and holding up to four untyped captured values. The constructors place their
 * arguments into those slots in different orders, so each case must read the slots its constructor
 * filled; a mismatch shows up as a ClassCastException only when invoke runs. Most cases launch a
 * coroutine or call captured lambdas and return Unit; case 3 returns null and case 7 returns the
 * result of argumentsOf.
 */
package app.cashback

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.work.ForegroundInfo
import androidx.work.impl.foreground.SystemForegroundService
import androidx.work.impl.model.generationalId
import androidx.work.impl.utils.WorkForegroundUpdater
import app.analytics.EventReporter
import withdraw.CallbackAdapter
import app.velmerix.ui.TabController
import app.copy.CopyConfirmation
import app.phone.ui.TooltipState
import app.di.argumentsOf
import app.prilevo.DefaultDispatchCoroutine
import app.flows.CompletionCallback
import app.flows.CompletionTarget
import app.flows.NavigatorCoroutine
import app.intent.UrlOpener
import app.linking.Linker
import app.links.LinkProcessor
import app.messages.MessageViewDomainValidator
import app.messages.MessageViewRenderer
import app.messages.di.MessageViewModule
import app.nav.Navigator
import app.notifications.NotificationTracker
import app.offers.OffersOrFetch
import app.permissions.PermissionChecker
import app.onboarding.PermissionFlowCoroutine
import app.platform.ClipboardAccess
import app.routes.DefaultRoute
import app.routes.navigateTo
import app.sheets.closeSheet
import app.state.BooleanState
import app.tabs.TabCallback
import app.text.StyledText
import app.ui.material.HostState
import app.ui.material.SheetHandle
import app.util.submitValue
import funds.ActionWrapper
import funds.OfferSelection
import funds.WithdrawActionInvoker
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.arkivanov.decompose.ComponentContext

class DeferredAction private constructor(
  private val caseId: Int,
  private val first: Any?,
  private val second: Any?,
  private val third: Any?,
  private val fourth: Any?,
) : Function0<Any?> {

  /**
   * Always selects case 6, putting onClose in second and sheetHandle in third, the slots case 6
   * reads as its close callback and sheet handle.
   */
  constructor(scope: CoroutineScope?, sheetHandle: SheetHandle?, state: MutableState<*>?, onClose: (() -> Unit)?) : this(
    caseId = 6,
    first = scope,
    second = onClose,
    third = sheetHandle,
    fourth = state,
  )

  /**
   * Stores the values in argument order under the given case id.
   */
  constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, id: Int) : this(
    caseId = id,
    first = first,
    second = second,
    third = third,
    fourth = fourth,
  )

  /**
   * Puts scope first, callback second, text third and hostState fourth, the layout cases 9 and 10
   * read.
   */
  constructor(callback: Any?, text: String?, scope: CoroutineScope?, hostState: HostState?, caseId: Int) : this(
    caseId = caseId,
    first = scope,
    second = callback,
    third = text,
    fourth = hostState,
  )

  // Runs the action selected by caseId with the values captured at construction.
  override operator fun invoke(): Any? {
    return when (this.caseId) {
      // Launches the offer fetch in the captured scope and returns at once without waiting for it.
      0 -> {
        val loader = this.second as OffersLoader
        val eventReporter = this.fourth as EventReporter
        val urlOpener = this.third as UrlOpener
        (this.first as CoroutineScope).launch(
          block = FetchOffersCoroutine(loader, urlOpener, eventReporter, null),
        )
        Unit
      }
      // Runs the first callback, then passes the bank id held in the state at invoke time, not at
      // construction, to the second, then navigates to the default route.
      1 -> {
        (this.first as () -> Unit).invoke()
        val selectedBankId = (this.fourth as MutableState<String>).value
        (this.second as (String) -> Unit).invoke(selectedBankId)
        navigateTo(this.third as Navigator, DefaultRoute)
        Unit
      }
      // Sends the current query to the first callback, then requests all offers with the selection
      // current at invoke time.
      2 -> {
        val query = (this.third as MutableState<String>).value
        (this.first as (String) -> Unit).invoke(query)
        val offersOrFetch = OffersOrFetch.ALL_OFFERS
        val selection = (this.fourth as MutableState<OfferSelection>).value
        (this.second as (OffersOrFetch, OfferSelection) -> Unit).invoke(offersOrFetch, selection)
        Unit
      }
      // Moves a work item to the foreground: the foreground processor starts it, then an
      // ACTION_NOTIFY intent carrying the notification, its id and service type, and the spec's id
      // and generation is sent to SystemForegroundService.
      3 -> {
        val updater = this.first as WorkForegroundUpdater
        val id = this.second as UUID
        val foregroundInfo = this.third as ForegroundInfo
        val context = this.fourth as Context
        val uuid = id.toString()
        val wrapper = updater.mWorkSpecDao.getWorkSpec(uuid)
        // A missing spec or a finished state means the worker has already returned its Result, so
        // the request is refused with IllegalStateException.
        if (wrapper == null || wrapper.state.isFinished) {
          throw IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
        }
        updater.mForegroundProcessor.startForeground(uuid, foregroundInfo)
        val generationalId = wrapper.generationalId()
        val intent = Intent(context, SystemForegroundService::class.java)
        intent.action = "ACTION_NOTIFY"
        intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId)
        intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.foregroundServiceType)
        intent.putExtra("KEY_NOTIFICATION", foregroundInfo.notification)
        intent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId)
        intent.putExtra("KEY_GENERATION", generationalId.generation)
        context.startService(intent)
        // This case returns null rather than Unit.
        null
      }
      // Starts the permission flow in the captured scope with the checker, tracker and state.
      4 -> {
        val permissionChecker = this.second as PermissionChecker
        val notificationTracker = this.third as NotificationTracker
        val state = this.fourth as MutableState<*>
        (this.first as CoroutineScope).launch(
          block = PermissionFlowCoroutine(permissionChecker, notificationTracker, state, null),
        )
        Unit
      }
      // Processes the link text held in second with an adapter wrapping the linker and a
      // TabCallback on the captured tab controller.
      5 -> {
        val selectedTab = this.third as TabController
        val tabCallback = TabCallback(selectedTab, 1)
        val linker = this.fourth as Linker
        val adapter = CallbackAdapter(17, linker, tabCallback)
        (this.first as LinkProcessor).process(this.second as String, adapter)
        Unit
      }
      // Closes the sheet in the captured scope, passing the expandable state and the close
      // callback wrapped in ActionWrapper.
      6 -> {
        val onLayout = this.second as () -> Unit
        val action = ActionWrapper(4, onLayout)
        val expandableState = this.fourth as MutableState<*>
        closeSheet(this.first as CoroutineScope, this.third as SheetHandle, expandableState, action)
        Unit
      }
      // Builds the message-view module from the renderer, validator and invoker and returns what
      // argumentsOf yields for the component context.
      7 -> {
        val navEffectExecutors = this.second as MessageViewRenderer
        val module = MessageViewModule(
          navEffectExecutors,
          this.third as MessageViewDomainValidator,
          this.fourth as WithdrawActionInvoker,
        )
        argumentsOf(this.first as ComponentContext, module)
      }
      // The string sits in first here, unlike case 9 where the text is third.
      8 -> {
        submitValue(
          this.second as MutableState<String?>,
          this.third as (String) -> Unit,
          this.fourth as () -> Unit,
          this.first as String,
        )
        Unit
      }
      // Calls the callback with the text, then launches the dispatch coroutine on the host state.
      9 -> {
        (this.second as (String) -> Unit).invoke(this.third as String)
        val subscription = this.fourth as HostState
        (this.first as CoroutineScope).launch(block = DefaultDispatchCoroutine(subscription, null))
        Unit
      }
      // Copies the text to the clipboard, then launches the copy confirmation in the scope.
      10 -> {
        val text = StyledText(this.third as String)
        (this.second as ClipboardAccess).setText(text)
        (this.first as CoroutineScope).launch(
          block = TooltipState(this.fourth as CopyConfirmation, null),
        )
        Unit
      }
      // When the flag is true only the second callback runs; otherwise the state is set to false
      // before the third callback runs.
      11 -> {
        if ((this.first as BooleanState).get()) {
          (this.second as () -> Unit).invoke()
        } else {
          (this.fourth as MutableState<Boolean>).value = false
          (this.third as () -> Unit).invoke()
        }
        Unit
      }
      else -> {
        // Any caseId not listed above, including negative ones, ends here: navigation is launched
        // and CompletionCallback gets the result function and target when that job ends.
        val navigator = this.second as Navigator
        val job = (this.first as CoroutineScope).launch(block = NavigatorCoroutine(navigator, null))
        val onResult = this.third as Function2<*, *, *>
        val target = this.fourth as CompletionTarget
        // invokeOnCompletion fires whether the job finishes normally, fails or is cancelled.
        job.invokeOnCompletion(CompletionCallback(onResult, target, 0))
        Unit
      }
    }
  }
}
