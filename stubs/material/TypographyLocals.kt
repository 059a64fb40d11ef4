// Stands in for material3's LocalTypography under a renamed name; hands on to the one holder T.J2_2.
package material

object TypographyLocals {
    @JvmField val local = T.J2_2.a
}
