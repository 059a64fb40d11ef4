// Stands in for Crashlytics' StackTraceTrimmingStrategy interface (renamed crash.*, not served); hands on to nothing.
package crash

interface StackTraceTrimmer {
    fun trimStackTrace(input: Array<out StackTraceElement>): Array<out StackTraceElement>
}
