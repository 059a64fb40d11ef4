package app.velmerix.send

import app.lifecycle.componentScope
import app.model.ContactsDao
import com.arkivanov.decompose.ComponentContext
import currency.MoneyFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SendPresenter(
    componentContext: ComponentContext,
    args: EndReceiptArgs,
    callbacks: SendCallbacks,
    private val moneyFormatter: MoneyFormatter,
    private val contactDao: ContactsDao,
) : ComponentContext by componentContext, SendCallbacks by callbacks {
  private val amount = args.amount
  private val recipient = args.receiver

  /**
   * Starts idle until name resolution updates it.
   */
  private val stateFlow = MutableStateFlow(IdleState)
  private val state = stateFlow.asStateFlow()

  init {
    // Name resolution starts at construction, with a null second argument, and runs in the
    // component's scope rather than a global one.
    componentScope().launch { ResolveNameContinuation(this@SendPresenter, null)(this) }
  }

}
