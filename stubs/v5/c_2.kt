// Stands in for Play In-App Review's ReviewManager under its compiled name v5.c_2 (not served): c() asks for the review info, d() launches the review flow with it.
package v5

import com.google.android.gms.tasks.Task

interface c_2 {
    fun c(): Task<*>

    fun d(activity: Z1.x_2?, reviewInfo: b_2?): Task<*>
}
