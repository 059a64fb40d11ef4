/*
 * Shows the Play in-app review: requests review info, suspends until it arrives, then launches the
 * flow on the context's activity and reports completion to the component.
 */
package app.velmerix.ui

import android.content.Context
import app.ui.isDebugBuild
import app.lifecycle.componentScope
import app.strings.StrStatic
import co.touchlab.kermit.Logger
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/// Requests a review flow and launches it if the calling coroutine is still active.
internal suspend fun VelmeRixComponent.showInAppReview(
    context: Context,
    toastPresenter: ToastPresenter,
) {
    // Debug builds use the testing FakeReviewManager, so no real review is requested.
    val reviewManager =
        if (isDebugBuild) {
            FakeReviewManager(context)
        } else {
            ReviewManagerFactory.create(context)
        }
    val request = reviewManager.requestReviewFlow()
    // Bridges the Task callback into the coroutine; a failed request yields null and the function
    // returns without showing anything.
    val reviewInfo =
        suspendCoroutine<ReviewInfo?> { continuation ->
            request.addOnCompleteListener { task ->
                continuation.resume(if (task.isSuccessful) task.result else null)
            }
        } ?: return
    if (!currentCoroutineContext().isActive) return

    if (isDebugBuild) {
        Logger.withTag("InAppReview").d { "Would have shown in app review now." }
        toastPresenter.show(
            StrStatic("Would have shown in app review now.", emptyList()),
            duration = ToastDuration.Long,
        )
    }

    // Launched in componentScope() rather than awaited, so the review flow launch below does not
    // wait for it.
    componentScope().launch {
        InitialDelayCoroutine(this@showInAppReview).run()
    }

    val activity = context.resolveActivity()
    reviewManager
        .launchReviewFlow(activity, reviewInfo)
        .addOnCompleteListener {
            // Reported whenever the launch task completes, whether it succeeded or not.
            reportInAppReviewFlowCompleted()
        }
}
