package app.activity2;

import app.velmerix.ui.StepInvoker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendContinuation extends ContinuationImpl {
  public Object result;

  public int label;
  public final StepInvoker stepInvoker;

  public SendContinuation(StepInvoker stepInvoker, Continuation completion) {
    super(completion);
    this.stepInvoker = stepInvoker;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit marks a resume, so emit reuses this continuation instead of starting a fresh
    // call.
    label |= Integer.MIN_VALUE;
    return this.stepInvoker.emit(null, this);
  }
}
