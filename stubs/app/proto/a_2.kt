// Stands in for kotlin-reflect's private GenericArrayTypeImpl of TypesJVM (compiled name a_2, from the element type); private, so not reachable from the stdlib.
package app.proto

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

class a_2(private val elementType: Type) : GenericArrayType {
    override fun getGenericComponentType(): Type = elementType

    override fun getTypeName(): String = "${elementType.typeName}[]"

    override fun equals(other: Any?): Boolean = other is GenericArrayType && genericComponentType == other.genericComponentType

    override fun hashCode(): Int = genericComponentType.hashCode()

    override fun toString(): String = getTypeName()
}
