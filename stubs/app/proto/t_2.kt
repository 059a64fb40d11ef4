// Stands in for kotlin-reflect's private ParameterizedTypeImpl of TypesJVM (compiled name t_2: raw class, owner type, type arguments); private, so not reachable from the stdlib.
package app.proto

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class t_2(private val rawType: Class<*>, private val ownerType: Type?, typeArguments: List<Type>) : ParameterizedType {
    private val typeArguments: Array<Type> = typeArguments.toTypedArray()

    override fun getRawType(): Type = rawType

    override fun getOwnerType(): Type? = ownerType

    override fun getActualTypeArguments(): Array<Type> = typeArguments

    override fun getTypeName(): String = buildString {
        if (ownerType != null) {
            append(ownerType.typeName)
            append("$")
            append(rawType.simpleName)
        } else {
            append(rawType.typeName)
        }
        if (typeArguments.isNotEmpty()) {
            typeArguments.joinTo(this, prefix = "<", postfix = ">", transform = { it.typeName })
        }
    }

    override fun equals(other: Any?): Boolean =
        other is ParameterizedType && rawType == other.rawType && ownerType == other.ownerType &&
            actualTypeArguments.contentEquals(other.actualTypeArguments)

    override fun hashCode(): Int = rawType.hashCode() xor ownerType.hashCode() xor actualTypeArguments.contentHashCode()

    override fun toString(): String = getTypeName()
}
