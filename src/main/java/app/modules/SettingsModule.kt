package app.modules

// A service that the program starts once, after the Koin modules are loaded.
interface SettingsModule {
    fun start()
}
