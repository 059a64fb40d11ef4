/*
 * A read-only list whose elements are computed by the function on every get call and are never
 * stored.
 */
package restore

import kotlin.jvm.functions.Function1

class LazyList<T>(override val size: Int, private val get: Function1<Int, T>) :
    AbstractList<T>() {
        override operator fun get(index: Int): T = get.invoke(index)
    }
