package funds

/** The add-cash payment methods before they are known; then the methods, or the failure of their load. */
val PaymentMethodsLoading: Result<List<PaymentMethod2>>? = null
