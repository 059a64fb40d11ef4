package app.onboarding

import app.datetime.AndroidDateFormatter
import app.datetime.ChainRegistry
import app.lifecycle.componentScope
import java.text.SimpleDateFormat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.arkivanov.decompose.ComponentContext

class BackupDateComponent(
    private val componentContext: ComponentContext,
    private val backupStore: BackupStorage,
    private val dateUtils: ChainRegistry,
    private val handler: ScreenCallbacks,
) : ComponentContext by componentContext, ScreenCallbacks by handler {

    private val _state = MutableStateFlow(
        BackupData(
            phoneNumber = "",
            backupDate = ""
        )
    )
    val state: StateFlow<BackupData> = _state.asStateFlow()

    init {
        // Until loading finishes, observers see an empty phone number and date.
        componentScope().launch {
            _state.value = loadFormattedDate()
        }
    }

    /**
     * Loads the persisted backup from [backupStore], formats its timestamp as
     * "dd MMM, yyyy", and returns a [BackupData] ready for UI display.
     *
     * @return [BackupData] containing the phone number and formatted date.
     * @throws IllegalArgumentException if no backup is available.
     */
    private suspend fun loadFormattedDate(): BackupData {
        // Throws if reading fails or no backup exists; the exception is raised inside the
        // coroutine launched from init.
        val backup = requireNotNull(backupStore.readBackup().getOrNull())
        val pattern = "dd MMM, yyyy"
        val locale = (dateUtils as AndroidDateFormatter).locale
        // Month names follow the formatter's locale, so the same timestamp can render differently
        // per locale.
        val formatter = SimpleDateFormat(pattern, locale.locale)
        val formattedDate = formatter.format(backup.timeStamp)
        val phoneNumber = backup.phoneNumber
        return BackupData(phoneNumber = phoneNumber, backupDate = formattedDate)
    }
}
