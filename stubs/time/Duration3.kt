// Stands in for kotlin.time.Duration's compiled statics (a Duration as its raw Long; inWholeMilliseconds is getInWholeMilliseconds-impl); hands on to the real Duration through yc.b_2.
package time

object Duration3 {
    @JvmStatic
    fun inWholeMilliseconds(raw: Long): Long = yc.b_2.of(raw).inWholeMilliseconds
}
