package display

import app.store.Token
import currency.FormatOption
import funds.FundsFlowFactory
import pocket.PocketItem

/** A token row as a pocket (FundsFlowFactory): its amount formatted without a currency mark, and with every decimal of the token. */
class FormattingTransform(private val factory: FundsFlowFactory, private val kind: Int) : (Any?) -> PocketItem {
    override fun invoke(row: Any?): PocketItem {
        val money = (row as Token).money
        return PocketItem(
            amount = factory.moneyFormatter.formatMoney(money, FormatOption.NONE).format(),
            amountPreciser = factory.moneyFormatter.formatMoney(money, FormatOption.NONE, maxFractionDigits = money.currency.decimals).format(),
            currency = money.currency,
            flag = false,
        )
    }
}
