package app.auth

import org.koin.core.module.Module
import org.koin.dsl.module

/** Builds the app's Koin modules from the recovered definition lambdas. */
object WalletScreens {
    /** A Koin module whose definitions [declaration] registers on the module it is given. */
    @JvmStatic
    fun buildModule(declaration: (Module) -> Any?): Module = module { declaration(this) }
}
