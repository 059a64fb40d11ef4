package app.analytics

import android.content.Context

/**
 * Implements ActionUrl without declaring any members of its own.
 */
class ContextActiveThemeProvider(private val context: Context) : ActionUrl
