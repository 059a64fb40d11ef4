// Stands in for Compose UI's SemanticsNode in compiled form (Q0.o_2): c is its layout node, g its id (the layout node's semantics id).
package Q0

class o_2(@JvmField val c: I0.I_2) {
    val g: Int get() = c.b
}
