// Stands in for Koin's definition pieces under a renamed package (module, bean definition with its recovered parameter names, instance factories, root scope qualifier); hands on to org.koin.core.
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di.core

import org.koin.core.definition.Kind
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry
import kotlin.reflect.KClass

typealias LazyValue = Module
typealias BeanScope = Kind
typealias FactoryBinding<T> = org.koin.core.instance.FactoryInstanceFactory<T>
typealias SingletonBinding<T> = org.koin.core.instance.SingleInstanceFactory<T>
typealias BeanModuleBinding<T> = org.koin.core.definition.KoinDefinition<T>

/** The recovered names: the first is the scope the definition lives in, the third the definition's own qualifier. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> BeanDefinition(
    qualifier: Qualifier,
    kClazz: KClass<T>,
    scopeQualifier: Qualifier?,
    definition: Function2<*, *, Any?>,
    scope: Kind,
    secondaryTypes: List<KClass<*>>,
): org.koin.core.definition.BeanDefinition<T> {
    val body = definition as (Any?, Any?) -> Any?
    return org.koin.core.definition.BeanDefinition(qualifier, kClazz, scopeQualifier, { p -> body(this, p) as T }, scope, secondaryTypes)
}

/** Indexes the factory under its primary type, as the module DSL does. */
fun Module.add(factory: InstanceFactory<*>) = indexPrimaryType(factory)

object KoinRegistry {
    val rootQualifier: Qualifier get() = ScopeRegistry.rootScopeQualifier
}
