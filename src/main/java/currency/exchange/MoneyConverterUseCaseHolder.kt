package currency.exchange

/**
 * Holds a reference to a [GetMoneyConverterUseCase].
 */
class MoneyConverterUseCaseHolder(getMoneyConverterUseCase: GetMoneyConverterUseCase) {
    /**
     * Exposes the injected use case as is, with no wrapping.
     */
    val useCase: GetMoneyConverterUseCase = getMoneyConverterUseCase
}
