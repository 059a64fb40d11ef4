// Stands in for androidx.core.util.Consumer (compiled as y1.a_2; androidx.core is not served): accept is a(value).
package y1

interface a_2 {
    fun a(value: Any?)
}
