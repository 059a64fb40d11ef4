package velmerix.stats.events

import kotlin.jvm.internal.Intrinsics

/**
 * Small helpers the compiled classes share for their toString texts and parameter checks: each
 * append helper finishes the given builder and returns its text.
 */
object EventUtils {
    @JvmStatic
    fun appendIntAndString(sb: StringBuilder, value: Int, suffix: String?): String =
        sb.append(value).append(suffix).toString()

    @JvmStatic
    fun appendIntAndChar(sb: StringBuilder, value: Int, suffix: Char): String =
        sb.append(value).append(suffix).toString()

    @JvmStatic
    fun appendTwoStrings(sb: StringBuilder, value: String?, suffix: String?): String =
        sb.append(value).append(suffix).toString()

    @JvmStatic
    fun appendStringAndChar(sb: StringBuilder, value: String?, suffix: Char): String =
        sb.append(value).append(suffix).toString()

    @JvmStatic
    fun appendAndToString(sb: StringBuilder, value: Any?, suffix: String?): String =
        sb.append(value).append(suffix).toString()

    /** prefix, then the number, then suffix. */
    @JvmStatic
    fun concatIntWithStrings(value: Int, prefix: String?, suffix: String?): String =
        prefix + value + suffix

    /** Throws NullPointerException naming the first of the two parameters that is null. */
    @JvmStatic
    fun checkListsNotNull(first: Any?, firstName: String, second: Any?, secondName: String) {
        Intrinsics.checkNotNullParameter(first, firstName)
        Intrinsics.checkNotNullParameter(second, secondName)
    }
}
