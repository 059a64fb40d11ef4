package retry

import constraints.BackOff
import constraints.BackOffType
import kotlin.time.Duration.Companion.seconds

/** The back-off of the stats work: exponential from 30 seconds, WorkSpec's default. */
internal fun createRetryPolicy(): BackOff = BackOff(BackOffType.EXPONENTIAL, 30.seconds)
