// Stands in for a text-mapping interface of an unknown library: maps a value to text within a scope.
package textmap

import textscope.TextScope

interface TextMapper {
    fun mapText(scope: TextScope, scribe: Any): Any
}
