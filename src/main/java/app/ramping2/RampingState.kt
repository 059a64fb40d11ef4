package app.ramping2

/** What the ramping details screen shows: [Skeleton] until the stored ramping is read, then [LoadedState]. */
sealed interface RampingState {
    data object Skeleton : RampingState
}
