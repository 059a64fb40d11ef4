package app.prilevo

/**
 * The claim dialog of a received cash link: what it shows of the link ([CallaLinRedeemComponent]) and, in
 * [redeemCallaLinState], where loading and redeeming it stand ([RedeemCallaLinAction]).
 */
data class RedeemScreenState(val dialogData: CallaLinDialogData, val redeemCallaLinState: ActionState)

/** Dialog content besides the action state; the component sets none yet. */
sealed interface CallaLinDialogData {
    data object None : CallaLinDialogData
}

/** Loading the link: under way, no usable link, its amount in local currency, or too little in it to claim. */
interface ActionState {
    data object Loading : ActionState

    data object Initial : ActionState

    data class Success(val amount: String) : ActionState

    data object NoFunds : ActionState
}

/** Redeeming the link (RedeemCallaLinAction): [LoadingState] while it runs, then [ConfirmState] or [IdleState]. */
interface UiState : ActionState

data object LoadingState : UiState
