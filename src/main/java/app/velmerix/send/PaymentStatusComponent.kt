package app.velmerix.send

import app.appdata.AppDataRepository
import app.fees.PendingStatus
import app.fees.PendingTransactions
import app.send.ui.SendComposables
import com.arkivanov.decompose.ComponentContext
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PaymentStatusComponent(
  private val componentContext: ComponentContext,
  private val args: PaymentStatusArgs,
  private val callbacks: Callbacks,
  pendingTransactions: PendingTransactions,
  private val appDataRepository: AppDataRepository,
) : ComponentContext by componentContext {

  /**
   * An unknown hash falls back to a flow holding null, so the screen keeps its initial state.
   */
  private val transactionStateFlow = pendingTransactions.pendingByHash[args.hash]?.flow
    ?: MutableStateFlow(null)

  private val screenStateFlow = MutableStateFlow(
    PaymentStatusScreenState(
      transactionState = PendingStatus.INITIAL,
      isTransactionSuccessful = false,
      showSlowTransactionMessage = false,
      explorerUrl = null,
    )
  )
  val screenStateFlowReadOnly = screenStateFlow.asStateFlow()

  init {
    transactionStateFlow.distinctUntilChangedBy { it }.onEach { state ->
      if (state == null) {
        return@onEach
      }

      // Null states are skipped above; success is true only for COMPLETE, and any other state sets
      // it back to false.
      screenStateFlow.update {
        it.copy(
          transactionState = state,
          isTransactionSuccessful = state == PendingStatus.COMPLETE
        )
      }
    }
      .launchIn(SendComposables.componentScope(this))

    SendComposables.componentScope(this)
      .launch {
        appDataRepository.withAppData {
          // Polls once per second; the only exit is a contact number matching the verified wallet
          // address.
          while (true) {
            delay(1.seconds)
            val data = currentData()
            val phone = data.verificationData.phoneNumber
            val phoneNumberAddress = data.verificationData.walletAddress
            val phoneHash = data.verificationData.phoneHash
            // Verification data is incomplete, so wait for the next tick instead of finishing.
            if (phone == null || phoneNumberAddress == null || phoneHash == null) {
              continue
            }
            contacts.getParsedContacts().forEach { contact ->
              val phoneNumbers = contact.contact.phoneNumbers.mapNotNull (ContactPhoneNumber::parse)
              if (phoneNumbers.any { n -> phoneNumberAddress == n.address }) {
                callbacks.onDone()
                // Leaves the whole coroutine, so onDone is called at most once.
                return@launch
              }
            }
          }
        }
      }
  }
}
