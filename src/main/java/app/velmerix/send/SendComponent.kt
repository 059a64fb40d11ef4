package app.velmerix.send

import app.crashlytics.ChildStackCrashlyticsLogReporter as ScreenLogger
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.pushNew
import com.arkivanov.decompose.router.stack.replaceCurrent
import app.ixvovex.BackHandlerComponent
import currency.Currency2
import currency.Fiat
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class SendComponent(
    private val componentContext: ComponentContext,
    private val callbacks: Callbacks,
    childStackCrashlyticsLogReporter: ScreenLogger,
    config: ComponentHolder,
) : ComponentContext by componentContext {
  private val navigation = StackNavigation<ComponentHolder>()

  /**
   * The stack is saved and restored through the ComponentHolder serializer, and config is only the
   * first screen.
   */
  val childStack =
    componentContext.childStack(
      navigation,
      SendConfigSerializer.serializer(),
      config,
      childFactory = this::child
    )

  init {
    // Reports screen names as the child stack changes (the names of ConfigLambda case 3).
    childStackCrashlyticsLogReporter.logScreenName(childStack) { config: ComponentHolder ->
      when (config) {
        is RecipientSelection -> "send_select_recipient"
        ScanPhoneNumber -> "send_scan_phone_number"
        is CurrencySelection -> "send_select_currency"
        is AmountInput2 -> "amount_input"
        is ConfirmPayment -> "send_confirm"
        is PaymentStatus -> "send_status"
        is EndReceipt -> "end_receipt"
      }
    }
  }

  /** Leaves the step on top, or the whole flow from its first step. */
  private fun back() {
    navigation.pop { popped -> if (!popped) callbacks.onClose() }
  }

  private fun child(config: ComponentHolder, componentContext: ComponentContext): WalletViewModel =
    when (config) {
      // The recipient step: a registered number opens the amount step, scan opens the scanner, a number not
      // on the app may go on to a cash link or an invitation.
      is RecipientSelection -> RecipientSelectionStep(
        PhoneRegistrationComponent(
          componentContext,
          ActionHolder(
            openAmountInput = { recipient -> navigation.pushNew(AmountInput2(recipient)) },
            openScanner = { navigation.pushNew(ScanPhoneNumber) },
            onBack = ::back,
            onSendWithCashLink = callbacks.onSendWithCashLink,
            onInviteFriend = callbacks.onInviteFriend,
          ),
          GlobalContext.get().get(),
          GlobalContext.get().get(),
          GlobalContext.get().get(),
        ),
      )
      // The scanner: a scanned number goes back to the recipient step, which looks it up.
      ScanPhoneNumber -> ScanPhoneNumberStep(
        BackHandlerComponent(componentContext, ::back) { text: Any? ->
          navigation.pop { (childStack.value.active.instance as? RecipientSelectionStep)?.component?.onScanned(text.toString()) }
        },
      )
      // The currency picker: a picked currency goes back to the amount step.
      is CurrencySelection -> CurrencySelectionStep(
        CurrencyPickerComponent(
          componentContext,
          config.currency as Currency2,
          { currency -> navigation.pop { ((childStack.value.active.instance as? AmountInputStep)?.component as? BalanceComponent)?.setCurrency(currency) } },
          ::back,
          GlobalContext.get().get(),
          GlobalContext.get().get(),
        ),
      )
      // The status of the sent payment: once complete, the end receipt takes its place; closing goes home.
      is PaymentStatus -> PaymentStatusStep(
        PaymentStatusComponent(
          componentContext,
          PaymentStatusArgs(config.hash),
          { navigation.replaceCurrent(EndReceipt(EndReceiptArgs(config.amount, config.receiver))) },
          callbacks.onNavigateToHomeTab,
          GlobalContext.get().get(),
        ),
      )
      is EndReceipt -> EndReceiptStep(SendPresenter(componentContext, config.args, callbacks.onNavigateToHomeTab, GlobalContext.get().get(), GlobalContext.get().get()))
      // The amount step (ConfigLambda 4: BalanceComponent from the app's Koin) with its recipient and callbacks.
      is AmountInput2 -> AmountInputStep(
        GlobalContext.get().get<BalanceComponent> {
          parametersOf(
            componentContext,
            RecipientArgs(config.recipient),
            SendCallbacks(
              onNext = { amount, _ ->
                val recipient = config.recipient
                if (amount is Fiat && recipient != null) navigation.pushNew(ConfirmPayment(amount, recipient))
              },
              onNavigateToCurrencyPicker = { code -> navigation.pushNew(CurrencySelection(code?.let(currency.Currency::fromIsoCode) ?: CurrencyFormats.baseCurrency)) },
              onBack = ::back,
              onSuggestCombinePockets = callbacks.onSuggestCombinePockets,
              onAddCashClick = callbacks.onAddCashClick,
            ),
          )
        },
      )
      // The confirm step (ConfigLambda 4, StackNavigationFactory 1): ConfirmPaymentComponent from the app's Koin with
      // the config's amount and recipient; back pops, a sent payment goes on to its status.
      is ConfirmPayment -> ConfirmPaymentStep(
        GlobalContext.get().get<ConfirmPaymentComponent> {
          parametersOf(
            componentContext,
            ConfirmPaymentArgs(config.amount, config.recipient),
            ConfirmPaymentCallbacks(
              onBack = ::back,
              onLearnMoreClick = callbacks.onLearnMoreClick,
              onErrorDetailsClick = callbacks.onErrorDetailsClick,
              onSent = { hash -> navigation.pushNew(PaymentStatus(hash, config.amount, SendUser(config.recipient))) },
            ),
          )
        },
      )
    }
}
