/*
 * Returns the scroll host's current offset as a Float and, only while its isRunning state is true,
 * also advances a status machine or a counter. Each call moves status at most one step, and
 * reaching the third ordinal fires onFinished, guarded by finishedFlag.
 */
package app.velmerix.send;

import composition.ScrollHost;
import kotlin.jvm.functions.Function0;

public final class RunningStateCheck implements Function0 {
    public final ScrollHost scrollState;
    public final boolean interactive;
    public final Function0 onFinished;
    public final X.W_2 status;
    public final X.b0_2 counter;
    public final X.W_2 finishedFlag;

    public RunningStateCheck(ScrollHost scrollHost, boolean z, Function0 function0, X.W_2 mutableState, X.b0_2 mutableIntState, X.W_2 mutableState2) {
        this.scrollState = scrollHost;
        this.interactive = z;
        this.onFinished = function0;
        this.status = mutableState;
        this.counter = mutableIntState;
        this.finishedFlag = mutableState2;
    }

    @Override
    public final Object invoke() {
        ScrollHost scrollHost = this.scrollState;
        // The offset is read first and returned whichever branch runs, so callers get it even when
        // isRunning is false and nothing else changes.
        float fCurrentOffset = scrollHost.currentOffset();
        if (((Boolean) scrollHost.isRunning.getValue()).booleanValue()) {
            X.W_2 mutableState = this.status;
            // while running and not interactive only the counter advances; otherwise the state moves one step on
            if (((FetchContinuationState) mutableState.getValue()) != FetchContinuationState.RUNNING || this.interactive) {
                // Example: with status RUNNING, interactive false and isRunning true, three calls
                // leave status unchanged and raise counter by 3.
                switch (((FetchContinuationState) mutableState.getValue()).ordinal()) {
                    case 0:
                        mutableState.setValue(FetchContinuationState.RUNNING);
                        break;
                    case 1:
                        mutableState.setValue(FetchContinuationState.FINISHING);
                        break;
                    case 2:
                        X.W_2 mutableState2 = this.finishedFlag;
                        // finishedFlag is set to true before onFinished is called, so later calls
                        // at this ordinal skip it and onFinished runs once until the flag is set
                        // back to false.
                        if (!((Boolean) mutableState2.getValue()).booleanValue()) {
                            mutableState2.setValue(Boolean.TRUE);
                            this.onFinished.invoke();
                            break;
                        }
                        break;
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }
            } else {
                X.b0_2 mutableIntState = this.counter;
                mutableIntState.f(mutableIntState.e() + 1);
            }
        }
        return Float.valueOf(fCurrentOffset);
    }
}
