// Stands in for Koin's root scope qualifier under a renamed package; hands on to org.koin.core.registry.ScopeRegistry.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di.registry

import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry

object KoinRegistry {
    val rootScope: Qualifier get() = ScopeRegistry.rootScopeQualifier
}
