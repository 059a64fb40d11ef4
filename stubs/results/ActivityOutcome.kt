// Stands in for androidx.activity's ActivityResult (not served): result code and data.
package results

import android.content.Intent

class ActivityOutcome(val resultCode: Int, val data: Intent?)
