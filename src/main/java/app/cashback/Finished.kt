package app.cashback

import app.collections.view.ComposeCallbacks

/**
 * Successful and failed loads both end here; a failure holds an empty list.
 */
data class Finished(val suggestions: ComposeCallbacks) : Suggestions
