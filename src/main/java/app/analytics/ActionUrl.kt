package app.analytics

/** What ReportBuilder takes for the app's active theme (ContextActiveThemeProvider). */
interface ActionUrl {
    val context: android.content.Context
}
