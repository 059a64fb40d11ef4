// Stand-in for datatransport-runtime's logging.Logging (not served); hands on to android.util.Log under the library's "TRuntime." tag prefix.
package logging

import android.util.Log

object Logging {
    fun tag(name: String): String = "TRuntime.$name"

    fun error(e: Throwable, name: String, message: String) {
        val tag = tag(name)
        if (Log.isLoggable(tag, Log.ERROR)) Log.e(tag, message, e)
    }

    fun debug(arg: Any?, name: String, format: String) {
        val tag = tag(name)
        if (Log.isLoggable(tag, Log.DEBUG)) Log.d(tag, String.format(format, arg))
    }
}
