// Stand-in for Play In-App Review (com.google.android.play.core.review.ReviewManagerFactory), not served: there is no Play Store here, so every review request fails and nothing is shown.
package com.google.android.play.core.review

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.Task

object ReviewManagerFactory {
    @JvmStatic
    fun create(context: Context): ReviewManager = object : ReviewManager {
        override fun requestReviewFlow(): Task<ReviewInfo> = Task(null, UnsupportedOperationException("Play Store not available"))

        override fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void?> = Task(null, null)
    }
}
