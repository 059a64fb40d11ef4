package app.phone.ui

/**
 * Sets the store to the Default priority of u.j0_2.
 */
suspend fun DefaultDispatchLambda(store: GasEstimator) {
    store.withPriority(u.j0_2.Default)
}
