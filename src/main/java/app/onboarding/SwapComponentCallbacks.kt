package app.onboarding

/**
 * A child of the onboarding stack: each wraps the component of one onboarding step.
 */
sealed interface SwapComponentCallbacks
