// Stands in for Play In-App Review's ReviewInfo implementation under its compiled name v5.d_2 (not served): the pending intent of the review flow and whether it is a no-op.
package v5

import android.app.PendingIntent

class d_2(val pendingIntent: PendingIntent, val isNoOp: Boolean) : b_2()
