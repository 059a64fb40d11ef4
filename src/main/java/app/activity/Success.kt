/*
 * Holds a loaded immutable set of items as an InvalidationTracker.
 */
package app.activity

import kotlinx.collections.immutable.ImmutableSet as ItemList
import app.ui.state.InvalidationTracker

data class Success(
    val items: ItemList<*>,
) : InvalidationTracker
