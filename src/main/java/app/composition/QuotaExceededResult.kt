package app.composition

import androidx.compose.runtime.State

/** A value between its spec's interval ends, placed by a progress fraction. */
class QuotaExceededResult(val spec: Spec, val progress: State<Float>) {
    class Spec(val interval: Interval)

    class Interval(val start: Float, val end: Float)
}
