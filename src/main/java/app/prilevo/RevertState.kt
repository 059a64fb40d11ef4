package app.prilevo

/** Reverting the shared cash link: not started, failed or done; [RevertInProgress] while it runs. */
sealed interface RevertState {
    data object Idle : RevertState

    data object Failed : RevertState

    data object Reverted : RevertState
}

/** The revert is running. */
data object RevertInProgress : RevertState
