package lottie.events;

import app.notification.FlowAdapter;

import app.cache.ResumableStepper;
import app.velmerix.ui.StepInvoker;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow over source that wraps the downstream collector in an adapter chosen by kind.
 */
public final class SourceCollector implements Flow {
    public final int kind;
    public final FlowAdapter source;

    public SourceCollector(FlowAdapter flowAdapter, int i) {
        this.kind = i;
        this.source = flowAdapter;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation2) {
        Object obj;
        // kind 0 wraps with ResumableStepper(24); 1 and 2 use StepInvoker 3 and 4; any other kind
        // falls to StepInvoker 12.
        switch (this.kind) {
            case 0:
                ResumableStepper fire = new ResumableStepper(flowCollector, 24);
                obj = this.source.collect(fire, continuation2);
                break;
            case 1:
                StepInvoker proxy = new StepInvoker(flowCollector, 3);
                obj = this.source.collect(proxy, continuation2);
                break;
            case 2:
                StepInvoker proxy2 = new StepInvoker(flowCollector, 4);
                obj = this.source.collect(proxy2, continuation2);
                break;
            default:
                StepInvoker gate = new StepInvoker(flowCollector, 12);
                obj = this.source.collect(gate, continuation2);
                break;
        }
        // The suspension marker must pass through unchanged so the caller suspends; any finished
        // result becomes Unit.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }
}
