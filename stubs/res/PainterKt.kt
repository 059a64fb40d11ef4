// Stands in for compose-resources' painterResource under a renamed package (compiled form); hands on to Od.m_2.
package res

object PainterKt {
    @JvmStatic
    fun painterResource(resource: Any?, composer: runtime.Composer, changed: Int): v0.c_2 = Od.m_2.a(resource, composer as X.o_2, changed)
}
