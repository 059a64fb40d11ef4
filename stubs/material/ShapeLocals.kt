// Stands in for material3's LocalShapes under a renamed name; hands on to the one holder T.w1_2.
package material

object ShapeLocals {
    @JvmField val local = T.w1_2.a
}
