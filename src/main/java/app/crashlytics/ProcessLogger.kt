/*
 * Writes Crashlytics-tagged log lines filtered by level, and lists the running processes that
 * share this app's UID as W_2 records. The record for each process carries its name, pid,
 * importance and whether its name matches the app's own process name.
 */
package app.crashlytics

import H6.q_2 as W_2
import android.app.ActivityManager
import android.content.Context
import android.util.Log

/** Crashlytics logging helpers and process details of the app's running processes. */
object ProcessLogger {
  fun isLoggable(level: Int): Boolean {
    // INFO (4) and higher always pass, so a WARN (5) message is logged without checking the tag.
    // DEBUG (3) and VERBOSE (2) pass only when Log.isLoggable allows them for the tag.
    return Log.INFO <= level || Log.isLoggable("FirebaseCrashlytics", level)
  }

  fun logDebug(str: String?) {
    if (isLoggable(Log.DEBUG)) {
      Log.d("FirebaseCrashlytics", str, null)
    }
  }

  fun logVerbose(str: String?) {
    if (isLoggable(Log.VERBOSE)) {
      Log.v("FirebaseCrashlytics", str, null)
    }
  }

  fun logWarning(str: String?, th: Exception?) {
    if (isLoggable(Log.WARN)) {
      Log.w("FirebaseCrashlytics", str, th)
    }
  }

  /** Collects the process details of all running processes that share this app's UID. */
  @JvmStatic
  fun getSameUidProcesses(context: Context): ArrayList<W_2> {
    val thisAppInfo = context.applicationInfo
    val uid = thisAppInfo.uid
    val processName = thisAppInfo.processName

    // A missing service or a null process list leads to an empty result rather than an error.
    val am: ActivityManager? =
      context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
    val runningAppProcesses: MutableList<ActivityManager.RunningAppProcessInfo>? =
      am?.runningAppProcesses

    // A matching process with a null name throws NullPointerException, which aborts the whole call
    // instead of skipping that process.
    return ArrayList(runningAppProcesses ?: listOf())
      .filterTo(ArrayList()) { info -> info.uid == uid }
      .mapTo(ArrayList()) { info ->
        createProcessInfo(
          if (info.processName != null) info.processName
          else throw NullPointerException("Null processName"),
          info.pid,
          info.importance,
          info.processName == processName
        )
      }
  }

  /**
   * The parameter order differs from the W_2 constructor, which takes pid first.
   */
  @JvmStatic
  fun createProcessInfo(
    processName: String,
    pid: Int,
    importance: Int = 0,
    isDefaultProcess: Boolean = false
  ): W_2 {
    // The process details stand-in (H6.q_2) takes all four fields.
    return W_2(pid, importance, processName, isDefaultProcess)
  }
}
