package send

import kotlin.jvm.internal.Ref
import kotlin.time.TimeSource

/** Runs [block] and answers the time since the start mark that CoreUtils.measured took. */
class TimedBlock(private val index: Int, private val start: Ref.ObjectRef<Any?>, private val block: Function0<*>) : Function0<Any?> {
    override fun invoke(): Any? {
        block()
        return (start.element as TimeSource.Monotonic.ValueTimeMark).elapsedNow()
    }
}
