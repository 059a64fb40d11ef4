// Stands in for material3's Text under a renamed package (compiled form with composer, changed and default bits); hands on to T.o2_2.
package material

object TextKt {
    @JvmStatic
    fun text(
        text: String?, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Any?, style: Any?, composer: runtime.Composer, changed: Int, changed1: Int, default: Int,
    ) = T.o2_2.b(
        text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
        minLines, onTextLayout, style, composer as X.o_2, changed, changed1, default,
    )
}
