// Stands in for Ktor's ParametersBuilder (StringValuesBuilder) in compiled form, with getAll/appendAll under the names the helper implements.
package urlparams

interface QueryParamsBuilder {
    fun entries(): Set<Map.Entry<String, List<String>>>

    fun getValues(name: String): List<String>?

    fun clear()

    fun putValues(name: String, values: Iterable<String>)

    fun names(): Set<String>
}
