/*
 * Copies each rollout assignment into a b_2 record, cuts long parameter values, and passes the
 * whole list to the object held in userMetadata.f. Only when that call reports true is a
 * RolloutsUpdateTask queued with the result of its b call. A debug line is logged at the end of
 * every call.
 */
package app.crashlytics

import G6.c_2
import G6.d_2
import X5.b_2
import X5.m_2
import X5.n_2
import android.util.Log
import app.tasks.RolloutsUpdateTask
import m.d1_2

/** Stores rollout assignments in the Crashlytics user metadata and schedules their persistence. */
class RolloutsStateUpdater(@JvmField val userMetadata: d1_2) {
  fun updateRolloutState(rolloutsState: d_2) {
    val result: MutableList<b_2> = ArrayList()
    for (assignment in rolloutsState.a) {
      val item = assignment as c_2
      val normalizedRolloutId = item.b
      val normalizedParameterKey = item.d
      var normalizedParameterValue = item.e
      val normalizedVariantId = item.c
      val normalizedTemplateVersion = item.f
      m_2.a.run {
        // Values longer than 256 characters keep only their first 256, so a 300-character value
        // becomes 256. Shorter values pass through unchanged.
        if (normalizedParameterValue.length > 256) {
          normalizedParameterValue =
            normalizedParameterValue.substring(0, 256)
        }
      }
      result.add(
        b_2(
          normalizedRolloutId,
          normalizedParameterKey,
          normalizedParameterValue,
          normalizedVariantId,
          normalizedTemplateVersion
        )
      )
    }
    val rolloutAssignments: n_2 = userMetadata.f as n_2
    // The lock keeps the c call and the following b call on the same object from interleaving with
    // a concurrent update.
    synchronized(rolloutAssignments) {
      if (rolloutAssignments.c(result)) {
        val toPersist = rolloutAssignments.b()
        (userMetadata.b as N2.n_2).n(RolloutsUpdateTask(2, userMetadata, toPersist))
      }
    }
    // The line is logged whether or not a task was queued.
    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
      Log.d("FirebaseCrashlytics", "Updated Crashlytics Rollout State", null)
    }
  }
}
