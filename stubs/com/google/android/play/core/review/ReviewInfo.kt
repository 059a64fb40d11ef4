// Stand-in for Play In-App Review (com.google.android.play.core.review.ReviewInfo), not served: the token of a granted review flow; hands on to nothing.
package com.google.android.play.core.review

class ReviewInfo
