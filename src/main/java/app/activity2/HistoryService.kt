package app.activity2

/**
 * Holds the repository and declares no other members.
 */
class HistoryService(
    val historyRepository: HistoryRepository,
)
