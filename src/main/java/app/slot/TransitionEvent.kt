package app.slot

/**
 * A transition request: [transformer] maps the state and [onComplete] receives the new and old states.
 */
class TransitionEvent(val transformer: (State) -> State, val onComplete: (State, State) -> Unit)
