/*
 * Routes an activity result to onSuccess when the code is RESULT_OK, and to onFailure for any
 * other code, including cancellation.
 */
package signin

import android.app.Activity
import androidx.activity.result.ActivityResult

internal class RecoverResultHandler(
    private val onFailure: () -> Unit,
    private val onSuccess: () -> Unit,
) : (ActivityResult) -> Unit {
  override fun invoke(activityResult: ActivityResult) {
    when (activityResult.resultCode) {
      Activity.RESULT_OK -> onSuccess()
      else -> onFailure()
    }
  }
}
