// Stands in for kotlin-reflect's compiled function reference Class::getComponentType (compiled name w_2, instance a), as typeToString walks array dimensions.
package app.proto

class w_2 : (Class<*>) -> Class<*>? {
    override fun invoke(type: Class<*>): Class<*>? = type.componentType

    companion object {
        @JvmField
        val a = w_2()
    }
}
