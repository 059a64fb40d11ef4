/*
 * Continuation for the static SendComposables.syncOffers, with open slots for a DAO and an offers
 * list. It is built from a parent continuation only. Resuming records the value, sets label's top
 * bit, and calls syncOffers with two nulls and itself.
 */
package app.coroutines2;

import app.send.ui.SendComposables;
import java.util.List;

public final class ResumeWithList extends suspending.ContinuationImpl2 {
   public CampaignDao owner;
   public List offers;
   public Object result;
   public int label;

   public ResumeWithList(coroutine.Continuation2 continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      return SendComposables.syncOffers(null, null, this);
   }
}
