/*
 * Backs the address-and-amount form: each edit stores the new text, marks the form Invalid and
 * starts a refresh, which validates the address and then the amount in a coroutine and writes both
 * errors and the combined status into one StateFlow. The hasAddress and hasBalance flags keep
 * untouched fields silent, and onContinue reads only the published state, so it acts only after
 * the latest refresh has set status to Ok.
 */
package app.ui.screen

import currency.Money
import currency.MoneyFormatter
import app.fees.Address2
import app.lifecycle.componentScope
import app.resources.Res
import app.resources.strings.amountRequired
import app.resources.strings.checksumMismatch
import app.resources.strings.insufficientBalance
import app.resources.strings.invalidAddress
import app.resources.strings.secondaryText
import app.store.TokenDao
import app.ui.common.parseDecimalOrNull
import app.wallet.HdWalletUtils
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.getString

/**
 * Holds the address and amount form and validates it: the address must be a
 * 42-character "0x" address (with a checksum check for mixed-case input), the
 * amount must be at least one token and covered by the current balance.
 */
class SwapComponent(
    private val componentContext: ComponentContext,
    private val args: WithdrawDetailsArgs,
    private val callbacks: SwapComponentCallbacks,
    private val tokenDao: TokenDao,
    private val moneyFormatter: MoneyFormatter,
) : ComponentContext by componentContext {
    /**
     * Starts empty and Invalid with no errors, so no messages show until a field is edited.
     */
    internal val mutableState: MutableStateFlow<WithdrawState> = MutableStateFlow(
        WithdrawState(
            token = args.token,
            exchange = args.exchange,
            amount = "",
            addressError = null,
            address = "",
            amountError = null,
            status = AddressStatus.Invalid,
        )
    )

    val state: StateFlow<WithdrawState> = mutableState.asStateFlow()

    /**
     * Each flag is set when its field is first edited; until then its validator returns not-ok
     * with a null error, keeping status Invalid without showing a message.
     */
    var hasAddress = false
    var hasBalance = false

    internal suspend fun validateAddress(): ValidationResult {
        if (!hasAddress) return ValidationResult(false, null)
        val input = mutableState.value.address
        // The length test uses the prefixed form, so 40 hex digits pass it with or without "0x" (2
        // + 40 = 42); parsing uses the raw input.
        val normalized = "0x" + input.removePrefix("0x")
        val addrBytes = if (normalized.length == 42) Address2.fromHexOrNull(input) else null
        return if (addrBytes != null) {
            // The checksum is only verified when the input mixes upper- and lower-case letters.
            val hasMixedCase = input.removePrefix("0x").let { hex -> hex.any(Char::isUpperCase) && hex.any(Char::isLowerCase) }
            // Mixed-case input must equal toChecksumAddress character for character, compared
            // against the prefixed form built above.
            if (hasMixedCase && with(HdWalletUtils) { addrBytes.toChecksumAddress() } != normalized) {
                ValidationResult(
                    false,
                    getString(Res.string.checksumMismatch),
                )
            } else {
                ValidationResult(true, null)
            }
        } else {
            ValidationResult(
                false,
                getString(Res.string.invalidAddress),
            )
        }
    }

    /**
     * Checks run in order and stop at the first failure: unparsable amount, below the one-token
     * minimum, then more than the balance.
     */
    internal suspend fun validateAmount(): ValidationResult {
        if (!hasBalance) return ValidationResult(false, null)
        val parsedAmount = parseDecimalOrNull(mutableState.value.amount)
        val tokenAmount = parsedAmount?.let { Money.ofDecimal(it, args.token) }
        if (tokenAmount == null) {
            return ValidationResult(
                false,
                getString(Res.string.amountRequired),
            )
        }

        val minTransaction = Money.parse("1", args.token)
        if (tokenAmount < minTransaction) {
            val formatted = moneyFormatter.formatMoney(minTransaction)
            return ValidationResult(
                false,
                getString(Res.string.secondaryText, formatted),
            )
        }

        // Only the first value the balance flow emits is used; no emission or a null row reports
        // insufficient balance. Equality passes: a balance of 5 accepts an amount of 5 but not
        // 5.01.
        val currentToken = tokenDao.observeByCurrency(args.token).firstOrNull()?.money
        if (currentToken != null && currentToken >= tokenAmount) {
            return ValidationResult(true, null)
        }
        return ValidationResult(false, getString(Res.string.insufficientBalance))
    }

    fun refresh() {
        // Cancelling the previous run keeps a slower validation of older text from overwriting the
        // result for newer text.
        refreshJob?.cancel()
        refreshJob = componentScope().launch {
            val addressValResult = validateAddress()
            val amountValResult = validateAmount()

            // Status becomes Ok only when both validators succeed; both error fields are written
            // either way.
            mutableState.update {
                it.copy(
                    amountError = amountValResult.error,
                    addressError = addressValResult.error,
                    status = if (addressValResult.ok && amountValResult.ok) AddressStatus.Ok else AddressStatus.Invalid,
                )
            }
        }.apply {
            // If an older job completes after a newer one was launched, refreshJob already holds
            // the newer active job, and the isActive check keeps it.
            invokeOnCompletion {
                // Drop the reference once the current refresh has finished.
                if (refreshJob?.isActive == false) refreshJob = null
            }
        }
    }

    private var refreshJob: Job? = null

    fun onAddressChanged(address: String) {
        hasAddress = true
        // Status drops to Invalid at once, so onContinue stays blocked until the refresh for this
        // text finishes.
        mutableState.update { it.copy(address = address, status = AddressStatus.Invalid) }
        refresh()
    }

    fun onAmountChanged(amount: String) {
        hasBalance = true
        mutableState.update { it.copy(amount = amount, status = AddressStatus.Invalid) }
        refresh()
    }

    fun onBack() = callbacks.onBack()

    /** Once both checks pass: the amount, the exchange and the deposit address go to the confirmation. */
    fun onContinue() {
        val value = state.value
        if (value.status != AddressStatus.Ok) return
        // The amount is parsed again from the stored text; a null parse ends the call without
        // invoking the callback.
        val amount = Money.ofDecimal(parseDecimalOrNull(value.amount) ?: return, args.token)
        callbacks.onContinue(amount, args.exchange, Address2.fromHexOrNull(value.address))
    }
}
