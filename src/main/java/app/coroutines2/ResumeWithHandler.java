/*
 * Resumes a ResumableStepper. It records the incoming value, sets the top bit of label, and
 * re-enters handler.step with null and itself.
 */
package app.coroutines2;

import app.cache.ResumableStepper;

public final class ResumeWithHandler extends suspending.ContinuationImpl2 {
   public final ResumableStepper handler;
   public Object result;
   public int label;

   public ResumeWithHandler(ResumableStepper handler, coroutine.Continuation2 continuation) {
      super(continuation);
      this.handler = handler;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      // Whatever step returns, including the suspension marker, goes straight back to the caller.
      return this.handler.step(null, this);
   }
}
