package funds

/**
 * A child of the funds stack: the wrapper around the component made for one config.
 */
interface QuotaExceededResult : FundsComponent.Child

/**
 * The add-cash children as the offer, payment-method, stable-coin and virtual-bank wrappers name them.
 */
interface OnboardingComponent : QuotaExceededResult
