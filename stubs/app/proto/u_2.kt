// Stands in for kotlin-reflect's private TypeVariableImpl of TypesJVM (compiled name u_2, made from a KTypeParameter); private, so not reachable from the stdlib.
@file:OptIn(ExperimentalStdlibApi::class)
package app.proto

import java.lang.reflect.GenericDeclaration
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import kotlin.reflect.KTypeParameter
import kotlin.reflect.javaType

class u_2(private val typeParameter: KTypeParameter) : TypeVariable<GenericDeclaration> {
    override fun getName(): String = typeParameter.name

    override fun getGenericDeclaration(): GenericDeclaration =
        throw NotImplementedError("getGenericDeclaration() is not yet supported for type variables created from KType: $typeParameter")

    /**
     * Bounds go through KType.javaType, so an Int bound gives primitive int here, whereas the
     * stdlib's own type variable forces the wrapper Integer.
     */
    override fun getBounds(): Array<Type> = typeParameter.upperBounds.map { it.javaType }.toTypedArray()

    override fun getAnnotatedBounds(): Array<java.lang.reflect.AnnotatedType> = emptyArray()

    override fun <T : Annotation?> getAnnotation(annotationClass: Class<T>?): T? = null

    override fun getAnnotations(): Array<Annotation> = emptyArray()

    override fun getDeclaredAnnotations(): Array<Annotation> = emptyArray()

    override fun getTypeName(): String = name

    override fun equals(other: Any?): Boolean =
        other is TypeVariable<*> && name == other.name && genericDeclaration == other.genericDeclaration

    override fun hashCode(): Int = genericDeclaration.hashCode() xor name.hashCode()

    override fun toString(): String = getTypeName()
}
