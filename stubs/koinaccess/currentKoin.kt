// Stands in for Koin's global accessor (KoinPlatformTools.defaultContext().get()) under a renamed package: hands on to org.koin.core.context.GlobalContext.
package koinaccess

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

fun currentKoin(): Koin = GlobalContext.get()
