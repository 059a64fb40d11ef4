package app.developer

/** The UTM viewer's callback (BackHandler on the settings stack): leaves the screen. */
interface InstallDateHandler {
    fun handle()
}
