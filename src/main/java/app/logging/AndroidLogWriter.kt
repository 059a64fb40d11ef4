/*
 * Sends each entry to the android.util.Log call that matches its severity, attaching the throwable
 * when one is given. It falls back to a ConsoleLogWriter if that call throws.
 */
package app.logging

import android.util.Log

class AndroidLogWriter : LogWriter() {

    val fallback = ConsoleLogWriter()

    override fun log(severity: ErrorLevel, message: String, tag: String, e: Throwable?) {
        try {
            // The overloads without a throwable argument are used when e is null.
            if (e == null) {
                when (severity) {
                    ErrorLevel.Verbose -> Log.v(tag, message)
                    ErrorLevel.Debug -> Log.d(tag, message)
                    ErrorLevel.Info -> Log.i(tag, message)
                    ErrorLevel.Warn -> Log.w(tag, message)
                    ErrorLevel.Error -> Log.e(tag, message)
                    ErrorLevel.Wtf -> Log.wtf(tag, message)
                }
            } else {
                when (severity) {
                    ErrorLevel.Verbose -> Log.v(tag, message, e)
                    ErrorLevel.Debug -> Log.d(tag, message, e)
                    ErrorLevel.Info -> Log.i(tag, message, e)
                    ErrorLevel.Warn -> Log.w(tag, message, e)
                    ErrorLevel.Error -> Log.e(tag, message, e)
                    ErrorLevel.Wtf -> Log.wtf(tag, message, e)
                }
            }
        } catch (ex: Exception) {
            // If any Log call throws an Exception, the same entry, throwable included, is printed
            // by the console writer instead.
            fallback.log(severity, message, tag, e)
        }
    }
}
