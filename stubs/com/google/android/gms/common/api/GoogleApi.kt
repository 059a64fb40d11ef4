// Stands in for Play services' GoogleApi (not served): doWrite runs the call at once, here, and gives a finished Task; no Play services connection.
package com.google.android.gms.common.api

import com.google.android.gms.common.api.internal.L_2
import com.google.android.gms.tasks.Task

class GoogleApi {
    fun doWrite(call: L_2): Task<Any?> = try {
        Task(call.execute(), null)
    } catch (e: j) {
        Task(null, e)
    }
}
