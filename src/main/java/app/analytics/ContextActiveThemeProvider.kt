/*
 * Exposes an Android Context as the context property that ActionUrl requires.
 */
package app.analytics

import android.content.Context

class ContextActiveThemeProvider(override val context: Context) : ActionUrl
