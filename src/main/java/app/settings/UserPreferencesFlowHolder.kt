package app.settings

import kotlinx.coroutines.flow.map

class UserPreferencesFlowHolder(userPreferencesRepository: UserPreferencesRepository) {
    /**
     * Passes the repository's preferences through unchanged; map adds no transformation.
     */
    val preferencesFlow = userPreferencesRepository.data.map { it }
}
