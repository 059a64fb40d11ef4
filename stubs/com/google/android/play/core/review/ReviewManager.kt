// Stand-in for Play In-App Review (com.google.android.play.core.review.ReviewManager), not served: requests and launches the review flow as finished Play services tasks.
package com.google.android.play.core.review

import android.app.Activity
import com.google.android.gms.tasks.Task

interface ReviewManager {
    fun requestReviewFlow(): Task<ReviewInfo>

    fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void?>
}
