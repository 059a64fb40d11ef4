/*
 * Resumes CampaignService.refreshForAmount. It keeps typed slots for two longs, a DAO,
 * collections, an iterator, a string, an item and a service. On resumption it stores the value,
 * sets label's top bit, and calls refreshForAmount with null, 0.0F and itself. Unlike the
 * ResumeOwner classes, it returns that call's result directly, unwrapped.
 */
package app.coroutines2;

import java.util.Collection;
import java.util.Iterator;

public final class ResumeWithFlow extends suspending.ContinuationImpl2 {
   public final CampaignService owner;
   public Object result;
   public int label;
   // State kept across suspension points.
   public long J$1;
   public Object L$0;
   public Object L$1;
   public CampaignDao L$2;
   public Collection L$3;
   public Iterator L$4;
   public Collection L$5;
   public String L$6;
   public CampaignItem L$7;
   public CampaignService L$8;
   public long J$0;

   public ResumeWithFlow(CampaignService owner, suspending.ContinuationImpl2 continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      return this.owner.refreshForAmount(null, 0.0F, this);
   }
}
