package app.velmerix.send

import app.lifecycle.componentScope
import app.model.ContactsDao
import com.arkivanov.decompose.ComponentContext
import currency.MoneyFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** The end receipt of a sent payment: the amount and who received it; done leaves the flow for Home. */
class SendPresenter(
    componentContext: ComponentContext,
    args: EndReceiptArgs,
    val onDone: () -> Unit,
    internal val moneyFormatter: MoneyFormatter,
    internal val contactDao: ContactsDao,
) : ComponentContext by componentContext {
  internal val amount = args.amount
  internal val recipient = args.receiver

  /**
   * Starts empty until name resolution fills it.
   */
  internal val stateFlow = MutableStateFlow<SendOutcome?>(null)
  val state = stateFlow.asStateFlow()

  init {
    // Name resolution starts at construction and runs in the component's scope rather than a global one.
    componentScope().launch { resolveName() }
  }
}
