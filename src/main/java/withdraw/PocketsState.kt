package withdraw

/** The pockets that the withdraw pocket choice shows: loading until the first list, then [BalancesSuccess]. */
internal sealed interface PocketsState {
    data object Loading : PocketsState
}
