// Stands in for material3's LocalColorScheme under a renamed name; hands on to the one holder T.O_2.
package material

object ColorSchemeLocals {
    @JvmField val local = T.O_2.a
}
