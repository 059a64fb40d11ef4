package app.cashback

import app.fees.Address2
import app.money.toFiat
import com.opera.ls.rpc.cash_in_ramp.v1.GetAmountInfoRequest
import com.opera.ls.rpc.cash_in_ramp.v1.ProviderParams
import kotlinx.coroutines.flow.first

class AmountInfoFetcher(
    private val repository: CashInRepository,
    private val amounts: List<Address2>,
    private val region: String,
    private val currency: String,
    private val paymentMethod: String
) {
    suspend fun fetch(): AmountInfo {
        val call = repository.clientProvider.get().GetAmountInfo()
        val network = repository.networkRepository.network.first()
        val depositAmounts = buildDepositAmounts(amounts, network)
        val clientInfo = repository.clientInfoProvider.get()
        val providerSettings = repository.providerSettingsProvider.get()
        val request = GetAmountInfoRequest(
            region,
            currency,
            paymentMethod,
            depositAmounts,
            clientInfo,
            ProviderParams(providerSettings.sandbox)
        )
        val response = call.execute(request)
        // A missing minimum makes requireNotNull throw IllegalArgumentException. A missing maximum
        // stays null.
        val min = requireNotNull(response.minimum_purchase_amount).toFiat()
        val max = response.maximum_purchase_amount?.toFiat()
        // Suggestions keep the response order.
        val suggestions = response.purchase_amount_suggestions.map { it.toFiat() }
        return AmountInfo(min, max, suggestions)
    }
}
