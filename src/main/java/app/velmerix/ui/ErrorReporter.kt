package app.velmerix.ui

/** The type under which the app's Koin module hands out [AppShortcutHelper] (home's shortcut creator). */
interface ErrorReporter
