package app.prilevo

/** Loading the shared cash link: under way, loaded with its details, or failed (no such link). */
sealed interface LoadState {
    data object Loading : LoadState

    data class Loaded(val details: CallaLinDetails) : LoadState

    data object Error : LoadState
}
