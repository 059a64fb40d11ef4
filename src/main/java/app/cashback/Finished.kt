/*
 * A Suggestions state holding the completed, immutable suggestion list.
 */
package app.cashback

import kotlinx.collections.immutable.ImmutableList as ComposeCallbacks

data class Finished(val suggestions: ComposeCallbacks<Suggestion>) : Suggestions
