/*
 * Runs a swap screen. On creation it follows the input token's balance, asks for a quote and
 * publishes the fee and the amount left over through a read-only state flow. The latest balance
 * and the stored quote are private fields that the init block fills in and executeSwap reads.
 * executeSwap does nothing until a quote has been stored.
 */
package app.swap

import app.util5.toErrorResult
import app.lifecycle.componentScope
import app.math.BigIntegers
import app.store.TokenDao
import app.store.TokenManager as UpdateBalanceUseCase
import app.strings.StrCompose
import com.arkivanov.decompose.ComponentContext
import app.resources.Res
import app.resources.strings.swap_fee_estimation_failed
import app.resources.strings.swap_combine_failed
import app.resources.strings.swaps_are_not_supported_on_testnet
import currency.FormatOption
import currency.Money2 as MoneyFactory
import currency.MoneyFormatter
import currency.Token3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class SwapComponent(
  componentContext: ComponentContext,
  val args: SwapArgs,
  val callbacks: Callbacks,
  tokenDao: TokenDao,
  private val moneyFormatter: MoneyFormatter,
  updateBalanceUseCase: UpdateBalanceUseCase,
  private val mainScope: CoroutineScope,
  private val swapEstimator: SwapQuoter,
  private val swapUseCase: SwapInteractor,
) : ComponentContext by componentContext {
  /**
   * The screen starts with empty amount texts, no swap running and estimation set to None.
   */
  private val _state = MutableStateFlow(State(args.inToken, "", args.outToken, "", false, None))
  val state: StateFlow<State> = _state.asStateFlow()
  /**
   * Stays null until the first non-null row arrives; it is read only once, when the quote returns,
   * so a quote that arrives before any balance leaves outTokenAmount empty.
   */
  private var lastAmount: Token3? = null
  private var estimate: SwapEstimate? = null

  init {
    tokenDao.observeByCurrency(args.inToken)
    .filterNotNull()
    .onEach { token -> lastAmount = token.money }
    .launchIn(componentScope())
    // This runs alongside the balance observer started above, so the shown result depends on which
    // one finishes first.
    componentScope().launch {
      _state.update { it.copy(estimationState = None) }
      val result = swapEstimator.quote(args.inToken, args.outToken)
      if (result.isSuccess) {
        when (val obj = result.getOrThrow()) {
          is SwapEstimate -> {
            estimate = obj
            val maxTotal = obj.fee.maxTotal
            val estimatedSlippage = obj.estimatedSlippage
            // The raw amounts are added next and the sum takes maxTotal's currency, so both values
            // are checked against each other first.
            maxTotal.requireSameCurrency(estimatedSlippage)
            // For example, a maxTotal of 30 units plus a slippage of 5 units gives 35 units.
            val bigIntegerAdd = maxTotal.amount.add(estimatedSlippage.amount)
            val moneyOf = MoneyFactory.of(bigIntegerAdd, maxTotal.currency) as Token3
            val balance = lastAmount
            if (balance != null) {
              // Balance left after the fee, or zero when the fee is larger
              val remaining = if (balance.compareTo(moneyOf) > 0) {
                balance.minus(moneyOf)
              } else {
                Token3(BigIntegers.ZERO, balance.currency)
              }
              // The remaining amount uses FormatOption.NONE, while the fee below uses the
              // formatter's default option.
              val formattedRemaining = moneyFormatter.formatMoney(remaining, FormatOption.NONE).format()
              _state.update { 
                it.copy(outTokenAmount = "+$formattedRemaining")
              }
            }
            val formatted = moneyFormatter.formatMoney(moneyOf).format()
            _state.update {
              it.copy(estimationState = Succeeded(formatted))
            }
          }
          // Off the main network the quoter gives no quote: swaps are not supported there.
          SignMessageType -> {
            val error = StrCompose(Res.string.swaps_are_not_supported_on_testnet, emptyList())
            _state.update { 
              it.copy(
                swapping = false,
                estimationState = Failed(error),
              )
            }
          }
        }
      }
      // A successful result has no exception, so only one of the two branches updates the state.
      val exceptionOrNull = result.exceptionOrNull()
      if (exceptionOrNull != null) {
        val error = exceptionOrNull.toErrorResult(Res.string.swap_fee_estimation_failed).message
        _state.update { 
          it.copy(
            swapping = false,
            estimationState = Failed(error),
          )
        }
      }
    }
    // Asks for a balance refresh for the input token, which the observer above can then pick up.
    updateBalanceUseCase.syncCurrency(args.inToken)
  }

  fun executeSwap() {
    // The launch uses the injected mainScope, not componentScope.
    mainScope.launch {
      // With no stored quote the launch returns at once, and swapping stays false.
      val estimate = estimate ?: return@launch
      _state.update { it.copy(swapping = true) }
      val result = swapUseCase.executeSwap(estimate)
      // If the scope was cancelled while the swap ran, this throws, so neither the dismiss nor the
      // error update happens.
      ensureActive()
      val exceptionOrNull = result.exceptionOrNull()
      if (exceptionOrNull == null) {
        // On success the screen is dismissed and swapping is left true.
        callbacks.onDismiss.invoke()
      } else {
        _state.update { 
          it.copy(
            swapping = false,
            estimationState = Failed(
              exceptionOrNull.toErrorResult(Res.string.swap_combine_failed).message
            ),
          )
        }
      }
    }
  }
}
