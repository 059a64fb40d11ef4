/*
 * Builds token-transfer transactions and resolves their fees through GasEstimator, lowering the
 * transferred amount when amount plus maximum fee exceeds a known balance. transfer encodes the
 * call on the compute dispatcher, builds it through buildTransaction and sendTransaction, then
 * fits it to the balance up to twice.
 */
package app.fees

import app.coroutines.DispatcherProvider
import app.math.BigDecimals
import app.math.BigIntegers
import app.rpc.subscription.TransactionException
import co.touchlab.kermit.Logger
import currency.Money2
import currency.Token3
import kotlinx.coroutines.withContext

public class TransactionCreator(internal val estimator: GasEstimator, private val dispatchers: DispatcherProvider) {
    private val logger = Logger.withTag("TransactionCreator")

    /**
     * Returns the input unchanged when the decoded amount plus fee.maxTotal fits the balance;
     * otherwise the amount becomes balance minus maxTotal and a fresh fee is resolved. Example:
     * amount 10, maxTotal 1 and balance 10.5 give 11 > 10.5, so 9.5 is sent.
     */
    public suspend fun fitToBalance(
        transactionWithFee: TransactionWithFee,
        balance: Token3,
    ): TransactionWithFee {
        val (transaction, fee) = transactionWithFee

        // Only transactions carrying decoded transfer data can be fitted; any other throws
        // IllegalArgumentException.
        val decoded = requireNotNull(transaction.decodedDataOrNull)
        val money = decoded.money
        money.requireSameCurrency(fee.maxTotal)
        val value = money.amount + fee.maxTotal.amount
        val valueAndFee = Money2.of(value, money.currency)

        // Returning the same object lets transfer detect that nothing changed.
        if (valueAndFee.amount <= balance.amount) {
            return transactionWithFee
        }
        val reducedValue = balance.minus(fee.maxTotal)

        val transferValue = Transfer(decoded.to, reducedValue)
        val transferData = withContext(dispatchers.computeDispatcher) {
            TransferCallFunction(decoded.to, reducedValue).encodeFunctionCall()
        }

        logger.v { "Total transaction value exceeds the balance: value=$valueAndFee, balance=$balance. New value is $reducedValue" }

        val reducedTransaction = transaction.copy(encodedData = transferData, decodedData = transferValue)
        // Only the currency is set, so the estimator is asked again for the new call data.
        val emptyFee = Fee(money.currency, null, null, null)
        return buildTransaction(reducedTransaction, emptyFee)
    }

    public suspend fun transfer(
        network: Network,
        from: Address2,
        to: Address2,
        money: Token3,
        balance: Token3? = null,
    ): TransactionWithFee {
        var money = money
        if (balance != null) {
            val remainder = balance.decimal - money.decimal
            if (remainder < BigDecimals.ZERO) {
                // The tolerance is one unit in the token's last decimal place: with 6 decimals, a
                // shortfall of up to 0.000001 sends the whole balance instead.
                if (remainder.abs() <= BigDecimals.ONE.movePointLeft(money.currency.decimals)) {
                    logger.d { "Requested transfer of slightly more money than the balance: money=$money, balance=$balance" }
                    money = balance
                } else {
                    // The shortfall is only logged; lowering the amount is left to fitToBalance
                    // below.
                    logger.e { "Requested transfer of significantly more money than the balance: money=$money, balance=$balance" }
                }
            }
        }

        val token = money.currency
        val transferValue = Transfer(to, money)
        val transferData = withContext(dispatchers.computeDispatcher) {
            TransferCallFunction(to, money).encodeFunctionCall()
        }
        // Sent to the token's address with a zero Token3 value; the amount travels only in the
        // transfer call data.
        val expectedTransaction = Transaction(
            network,
            from,
            token.address(network),
            Token3(BigIntegers.ZERO, money.currency),
            transferData,
            transferValue,
            null,
        )
        val emptyFee = Fee(money.currency, null, null, null)
        val transaction = buildTransaction(expectedTransaction, emptyFee)
        if (balance == null) {
            return transaction
        }
        val feetTransaction = fitToBalance(transaction, balance)
        if (feetTransaction == transaction) {
            return transaction
        }
        // The first fit resolved a new fee for the lower amount, which may again exceed the
        // balance; no third pass follows.
        val twiceTransactioned = fitToBalance(feetTransaction, balance)
        return twiceTransactioned
    }

    public suspend fun buildTransaction(
        expectedTransaction: Transaction,
        expectedFee: Fee,
    ): TransactionWithFee {
        val feeToUse = sendTransaction(expectedTransaction, expectedFee)
        val expectedTransactionWithFee = TransactionWithFee(expectedTransaction, feeToUse)
        logger.v { "Transaction created: $expectedTransactionWithFee" }
        return expectedTransactionWithFee
    }

    public suspend fun sendTransaction(
        transaction: Transaction,
        expectedFee: Fee,
    ): Fee {
        var currentTransaction = transaction
        return try {
            estimator.resolveFees(currentTransaction, expectedFee)
        } catch (t: TransactionException) {
            // Without decoded data there is nothing to refit, so the original exception
            // propagates.
            currentTransaction.decodedDataOrNull ?: throw t

            // Retry with the transfer value fitted to a minimal balance; a second failure reports the original error.
            val token = currentTransaction.money.currency
            val money = Token3(BigIntegers.ONE, token)
            val expectedFeeZero = Fee(token, null, null, null)

            // fitToBalance calls back into this method through buildTransaction, so this retry can
            // nest.
            val initialSolution = fitToBalance(TransactionWithFee(transaction, expectedFeeZero), money)
            currentTransaction = initialSolution.transaction
            try {
                // The retry reuses the caller's expectedFee, not the empty fee used for fitting.
                estimator.resolveFees(currentTransaction, expectedFee)
            } catch (ignored: TransactionException) {
                throw t
            }
        }
    }
}
