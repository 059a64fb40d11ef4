/*
 * Stream that passes collection through to a wrapped StepFlow, inserting a fresh ResumableStepper
 * around the downstream collector on every collect call. The mode chosen at construction fixes the
 * int handed to the stepper, so one class serves four stepper variants. Because each call builds
 * its own stepper, separate collections share no stepper state.
 */
package app.cashback;

import app.cache.ResumableStepper;
import app.cache.StepFlow;
import continuation.Resumable;
import kotlin.Unit;
import streams.Stream;
import streams.StreamCollector;
import suspension.SuspendMarker;

public final class StepCollector implements Stream {
    public final int mode;
    public final StepFlow flow;

    @Override
    public final Object collect(StreamCollector flowCollector, Resumable continuation) {
        switch (this.mode) {
            case 0:
                ResumableStepper resumableStepper = new ResumableStepper(flowCollector, 1);
                Object obj = this.flow.collect(resumableStepper, continuation);
                // Any completed result from the flow is replaced by Unit; only the suspension
                // marker is passed up, so the caller can tell suspension from completion.
                if (obj != SuspendMarker.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return obj;
            case 1:
                ResumableStepper resumableStepper2 = new ResumableStepper(flowCollector, 2);
                Object obj2 = this.flow.collect(resumableStepper2, continuation);
                if (obj2 != SuspendMarker.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return obj2;
            case 2:
                ResumableStepper resumableStepper3 = new ResumableStepper(flowCollector, 8);
                Object obj3 = this.flow.collect(resumableStepper3, continuation);
                if (obj3 != SuspendMarker.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return obj3;
            // Every mode other than 0, 1 and 2 uses the variant-11 stepper.
            default:
                ResumableStepper resumableStepper4 = new ResumableStepper(flowCollector, 11);
                Object obj4 = this.flow.collect(resumableStepper4, continuation);
                if (obj4 != SuspendMarker.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return obj4;
        }
    }

    public StepCollector(StepFlow stepFlow, int i) {
        this.mode = i;
        this.flow = stepFlow;
    }
}
