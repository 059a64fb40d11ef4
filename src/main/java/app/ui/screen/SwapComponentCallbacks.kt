package app.ui.screen

/**
 * What the withdraw details screen hands back to its host. SwapComponent keeps it but calls
 * nothing on it yet.
 */
interface SwapComponentCallbacks
