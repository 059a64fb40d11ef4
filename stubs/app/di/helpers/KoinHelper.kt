// Stands in for Koin's compiled single/factory DSL step under a renamed helper (index the factory, return its definition handle); hands on to org.koin.core.module.Module.
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.di.helpers

import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

object KoinHelper {
    @JvmStatic
    fun <T> register(module: Module, factory: InstanceFactory<T>, receiver: Module, same: InstanceFactory<T>, name: String): KoinDefinition<T> {
        module.indexPrimaryType(factory)
        return KoinDefinition(module, factory)
    }

    @JvmStatic
    fun <T> bind(module: Module, factory: InstanceFactory<T>, receiver: Module, same: InstanceFactory<T>, name: String): KoinDefinition<T> =
        register(module, factory, receiver, same, name)
}
