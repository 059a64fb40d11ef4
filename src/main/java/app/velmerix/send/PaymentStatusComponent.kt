package app.velmerix.send

import app.fees.PendingStatus
import app.fees.PendingTransactions
import app.lifecycle.componentScope
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The sent payment's status: it follows the pending transaction of [args] until its receipt; a completed one goes
 * on to the end receipt ([onDone]); one still unconfirmed after 30 s lets the screen be closed ([onClose]).
 */
class PaymentStatusComponent(
  private val componentContext: ComponentContext,
  private val args: PaymentStatusArgs,
  private val onDone: () -> Unit,
  val onClose: () -> Unit,
  pendingTransactions: PendingTransactions,
) : ComponentContext by componentContext {

  /**
   * An unknown hash falls back to a flow holding null, so the screen keeps its initial state.
   */
  internal val transactionStateFlow = pendingTransactions.pendingByHash[args.hash]?.flow
    ?: MutableStateFlow(null)

  internal val screenStateFlow = MutableStateFlow(
    PaymentStatusScreenState(
      transactionState = PendingStatus.INITIAL,
      isTransactionSuccessful = false,
      showSlowTransactionMessage = false,
      explorerUrl = null,
    )
  )
  val screenStateFlowReadOnly = screenStateFlow.asStateFlow()

  init {
    transactionStateFlow.onEach { pending ->
      val state = pending?.state ?: return@onEach
      // Success is true only for COMPLETE, and any other state sets it back to false.
      screenStateFlow.update {
        it.copy(transactionState = state, isTransactionSuccessful = state == PendingStatus.COMPLETE)
      }
      if (state == PendingStatus.COMPLETE) onDone()
    }.launchIn(componentScope())

    componentScope().launch { paymentTimeoutJob() }
  }
}
