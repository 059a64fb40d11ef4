// Stands in for kotlin-reflect's private WildcardTypeImpl of TypesJVM (compiled name z_2: upper bound, lower bound; d is the star projection); private, so not reachable from the stdlib.
package app.proto

import java.lang.reflect.Type
import java.lang.reflect.WildcardType

class z_2(private val upperBound: Type?, private val lowerBound: Type?) : WildcardType {
    override fun getUpperBounds(): Array<Type> = arrayOf(upperBound ?: Any::class.java)

    override fun getLowerBounds(): Array<Type> = if (lowerBound == null) emptyArray() else arrayOf(lowerBound)

    override fun getTypeName(): String = when {
        lowerBound != null -> "? super ${lowerBound.typeName}"
        upperBound != null && upperBound != Any::class.java -> "? extends ${upperBound.typeName}"
        else -> "?"
    }

    override fun equals(other: Any?): Boolean =
        other is WildcardType && upperBounds.contentEquals(other.upperBounds) && lowerBounds.contentEquals(other.lowerBounds)

    override fun hashCode(): Int = upperBounds.contentHashCode() xor lowerBounds.contentHashCode()

    override fun toString(): String = getTypeName()

    companion object {
        @JvmField
        val d = z_2(null, null)
    }
}
