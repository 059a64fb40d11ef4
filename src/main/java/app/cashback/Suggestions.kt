package app.cashback

/**
 * The amount suggestions of the amount-selection screen: [Finished] once the amount limits have been loaded
 * (LoadSuggestions sets it on success and, with an empty list, on failure).
 */
sealed interface Suggestions

/** The name the amount-selection state and content give the suggestions. */
typealias AmountSuggestions = Suggestions
