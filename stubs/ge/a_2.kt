// Stands in for Koin's Scope under its short compiled name and for Scope.get in its compiled argument order; hands on to org.koin.core.scope.Scope.
package ge

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

typealias a_2 = Scope

/** Scope.get(clazz, qualifier, parameters), called as a(qualifier, parameters, clazz). */
fun Scope.a(qualifier: Qualifier?, parameters: (() -> ParametersHolder)?, clazz: KClass<*>): Any? =
    get(clazz, qualifier, parameters)
