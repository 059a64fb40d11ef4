/*
 * Function reference to String.toInt from kotlin.text; invoke returns the parsed Int, and a
 * non-numeric string throws NumberFormatException.
 */
package app.settings

import kotlin.jvm.internal.FunctionReferenceImpl

internal object ToIntFunction : FunctionReferenceImpl(
    1,
    Class.forName("kotlin.text.StringsKt"),
    "toInt",
    "toInt(Ljava/lang/String;)I",
    1
), Function1<String, Any?> {
  override fun invoke(p0: String): Any? = p0.toInt()
}
