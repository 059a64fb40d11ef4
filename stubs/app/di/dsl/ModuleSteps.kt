// Stands in for Koin's module DSL steps under a renamed package (register a factory, include a module); hands on to org.koin.core.module.Module.
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.di.dsl

import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

typealias LazyValue = Module

fun Module.register(factory: InstanceFactory<*>) = indexPrimaryType(factory)

fun Module.include(module: Module) = includes(module)
