// Stand-in for Play In-App Review (com.google.android.play.core.review.testing.FakeReviewManager), not served: grants every request and finishes the flow at once without showing anything.
package com.google.android.play.core.review.testing

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

class FakeReviewManager(context: Context) : ReviewManager {
    override fun requestReviewFlow(): Task<ReviewInfo> = Task(ReviewInfo(), null)

    override fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void?> = Task(null, null)
}
