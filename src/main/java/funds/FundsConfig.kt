package funds

/**
 * A screen of the funds stack (FundsComponent.Config): the stack saves and restores these.
 */
interface FundsConfig

/**
 * The add-cash steps (FundsComponent.Config.Add).
 */
interface Add : FundsConfig

/**
 * The add-cash steps as OfferSelection and StableCoinInformationConfig name them.
 */
interface SwapUiState : Add

/**
 * The withdraw steps (FundsComponent.Config.Withdraw).
 */
interface WithdrawSelection : FundsConfig

/**
 * The withdraw steps as the Java configs, Confirm and WithdrawCash name them.
 */
interface SessionKeys : WithdrawSelection

/**
 * The withdraw-to-exchange steps (FundsComponent.Config.WithdrawToExchange).
 */
interface RampOffer : FundsConfig
