package firebase.config

import kotlinx.coroutines.flow.MutableStateFlow

// A remote config value: its key, how to parse it, and the flow holding its current value.
class ConfigEntry<T>(
    val key: String,
    val parser: (String) -> T?,
    val defaultValue: T,
    val flow: MutableStateFlow<T> = MutableStateFlow(defaultValue),
)
