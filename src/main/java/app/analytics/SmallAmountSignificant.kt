package app.analytics

/** Where an in-app review was asked for ([InAppReview.source]): the review criteria were met. */
enum class SmallAmountSignificant { CRITERIA }
