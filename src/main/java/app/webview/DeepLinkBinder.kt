/*
 * Resolves an AppLauncher from the Koin scope and packs it with the given handler into a new
 * DeepLinkBinding.
 */
package app.webview

import org.koin.core.scope.Scope as Scope2
import funds.FunctionWrapper
import app.intent.BackupStatus as AppLauncher

class DeepLinkBinder(
    private val container: Scope2,
) {
    fun bindDeepLinkHandler(
        handler: FunctionWrapper
    ): DeepLinkBinding {
        val mediaType = AppLauncher::class
        // Uses the unqualified definition without parameters; Koin throws if none is registered
        // for this type.
        val launcher = container.get(
            clazz = mediaType,
            qualifier = null,
            parameters = null
        ) as AppLauncher
        return DeepLinkBinding().apply {
            this.handler = handler
            this.appLauncher = launcher
        }
    }
}
