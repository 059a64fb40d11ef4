// Stands in for Koin's definition binding (bind) under its short compiled name; hands on to org.koin.dsl.bind.
package G5

import org.koin.core.definition.KoinDefinition
import org.koin.dsl.bind
import kotlin.reflect.KClass

object b_2 {
    /** definition bind clazz: the definition also answers for [clazz]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun W(definition: KoinDefinition<*>, clazz: KClass<*>): KoinDefinition<*> =
        (definition as KoinDefinition<Any>).bind(clazz as KClass<Any>)
}
