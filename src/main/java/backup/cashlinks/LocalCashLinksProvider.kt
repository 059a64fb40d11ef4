package backup.cashlinks

import app.callalin.CallaLinRepository
import lottie.events.NetProvider

/**
 * Holds the link repository and network provider that form the local snapshot.
 */
class LocalCashLinksProvider(
    val cashLinksRepository: CallaLinRepository,
    val netProvider: NetProvider
)
