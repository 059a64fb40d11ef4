// Stands in for Koin's GlobalContext in its inlined startKoin form (the global Koin read and published directly): hands on to org.koin.core.context.GlobalContext.
package koinglobal

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

object KoinContext {
    var koin: Koin?
        get() = GlobalContext.getOrNull()
        set(value) {
            // GlobalContext keeps the started Koin in a private field that startKoin's register fills.
            GlobalContext::class.java.getDeclaredField("_koin").apply { isAccessible = true }.set(GlobalContext, value)
        }
}
