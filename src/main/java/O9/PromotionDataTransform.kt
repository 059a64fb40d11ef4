package O9

import app.promo.PromotionTransform
import app.store.Token
import currency.Currency2
import currency.Fiat
import currency.exchange.ExchangeRate
import kotlin.coroutines.Continuation

/** The tokens' balance in USD (PromotionDataProvider.combinePromotionData): every token valued as USD and summed. */
class PromotionDataTransform(completion: Continuation<*>?) : suspend (List<Token>, List<ExchangeRate>) -> Fiat? {
    override suspend fun invoke(tokens: List<Token>, rates: List<ExchangeRate>): Fiat? =
        PromotionTransform.totalBalance(tokens, Currency2.USD, rates)
}
