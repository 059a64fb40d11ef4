package funds

/**
 * The first withdraw-to-exchange step (FundsComponent.Config.WithdrawToExchange.ChooseExchange): a config without data.
 */
object ChooseExchangeSerializer : RampOffer {
    override fun toString(): String = "ChooseExchange"
}
