// Stands in for Play services' Objects.ToStringHelper under a renamed name (not served): add(value, name) collects "name=value" pairs, toString gives "ClassName{name=value, ...}".
package app.auth

class Journal(instance: Any) {
    private val className = instance.javaClass.simpleName
    private val parts = ArrayList<String>()

    fun add(value: Any?, name: String): Journal {
        parts.add("$name=$value")
        return this
    }

    override fun toString(): String = parts.joinToString(", ", "$className{", "}")
}
