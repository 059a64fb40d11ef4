package withdraw

/** The value that [WithdrawComponent.pockets] holds until the first pocket list arrives. */
internal object RampOffer {
    val initialValue: PocketsState = PocketsState.Loading
}
