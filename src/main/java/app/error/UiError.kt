package app.error

/** An error as a screen shows it: its kind, which describes itself, and the throwable behind it if any. */
data class UiError(val type: Type, val throwable: Throwable? = null) {
    interface Type {
        fun description(): String
    }
}
