package app.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** A value kept in memory that the Home use cases observe (campaigns, dismissed campaign ids, the add-cash promotion). */
class ObservableStore<T>(initial: T) {
    val value = MutableStateFlow(initial)

    fun observe(): Flow<T> = value
}
