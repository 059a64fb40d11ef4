package app.activity2

/**
 * Holds the repository privately and declares no other members.
 */
class HistoryService(
    private val historyRepository: HistoryRepository,
)
