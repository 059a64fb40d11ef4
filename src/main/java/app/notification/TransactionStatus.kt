package app.notification

import java.util.Locale
import kotlinx.serialization.Serializable

// The "status" of a transaction push message.
@Serializable
enum class TransactionStatus {
    SUCCESS, FAILURE;

    companion object {
        // The match ignores case, and an unknown name throws instead of returning null.
        fun parseStatus(s: String): TransactionStatus =
            entries.firstOrNull { it.name.lowercase(Locale.ROOT) == s.lowercase(Locale.ROOT) }
                ?: throw IllegalArgumentException("No status matches $s")
    }
}
