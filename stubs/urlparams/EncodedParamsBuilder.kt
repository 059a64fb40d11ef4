// Stands in for Ktor's ParametersBuilderImpl (StringValuesBuilderImpl, whose values map is protected): encoded names to their encoded values, case-sensitive like Ktor's ParametersBuilder.
package urlparams

class EncodedParamsBuilder {
    val values: MutableMap<String, MutableList<String>> = LinkedHashMap()

    fun getAll(name: String): List<String>? = values[name]

    fun appendAll(name: String, newValues: Iterable<String>) {
        values.getOrPut(name) { ArrayList() }.addAll(newValues)
    }

    operator fun set(name: String, value: String) {
        values[name] = arrayListOf(value)
    }
}
