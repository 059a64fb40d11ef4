/*
 * Two-list callback that navigation calls receive together with a stack transform, taking a new
 * stack and an old stack. Each variant runs the same step. This covers 0 through 23 and any other
 * value. Both lists go to EventUtils.checkListsNotNull with their parameter names, and Unit is
 * returned. BackHandler uses variant 23 and StackListener uses 21 and 22. The number tells
 * instances apart without changing what they do.
 */
package app.settings3;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import velmerix.stats.events.EventUtils;

public final class StackChangeHandler implements Function2 {
   /**
    * Selects a switch branch; every branch, default included, performs the same check, so any int
    * is accepted.
    */
   public final int variant;

   public StackChangeHandler(int variant) {
      super();
      this.variant = variant;
   }

   /**
    * Typed entry point. The lists arrive new first, then old, and the name strings given to the
    * check follow that order. Swapping the arguments would pair each list with the wrong name.
    */
   public final Unit invoke(List newStack, List oldStack) {
      switch (this.variant) {
         case 0:
            // Branch bodies are identical. A change meant for one variant goes in that case alone,
            // while a change for all must be repeated in every case and in the default.
            EventUtils.checkListsNotNull(newStack, "newStack", oldStack, "oldStack");
            return Unit.INSTANCE;
         case 1:
            EventUtils.checkListsNotNull(newStack, "newStack", oldStack, "oldStack");
            return Unit.INSTANCE;
         case 2:
            EventUtils.checkListsNotNull(newStack, "newStack", oldStack, "oldStack");
            return Unit.INSTANCE;
         case 3:
            EventUtils.checkListsNotNull(newStack, "newStack", oldStack, "oldStack");
            return Unit.INSTANCE;
         case 4:
            EventUtils.checkListsNotNull(newStack, "newStack", oldStack, "oldStack");
            return Unit.INSTANCE;
         case 5:
            EventUtils.checkListsNotNull(newStack, "newStack", oldStack, "oldStack");
            return Unit.INSTANCE;
         case 6:
            EventUtils.checkListsNotNull(newStack, "newStack", oldStack, "oldStack");
            return Unit.INSTANCE;
         case 7:
            EventUtils.checkListsNotNull(newStack, "newStack", oldStack, "oldStack");
            return Unit.INSTANCE;
         case 8:
            EventUtils.checkListsNotNull(newStack, "newStack", oldStack, "oldStack");
            return Unit.INSTANCE;
         case 9:
            EventUtils.checkListsNotNull(newStack, "newStack", oldStack, "oldStack");
            return Unit.INSTANCE;
         case 10:
            EventUtils.checkListsNotNull(newStack, "newStack", oldStack, "oldStack");
            return Unit.INSTANCE;
         case 11:
            EventUtils.checkListsNotNull(newStack, "newStack", oldStack, "oldStack");
            return Unit.INSTANCE;
         case 12:
            EventUtils.checkListsNotNull(newStack, "newStack", oldStack, "oldStack");
            return Unit.INSTANCE;
         case 13:
            EventUtils.checkListsNotNull(newStack, "newStack", oldStack, "oldStack");
            return Unit.INSTANCE;
         case 14:
            EventUtils.checkListsNotNull(newStack, "newStack", oldStack, "oldStack");
            return Unit.INSTANCE;
         case 15:
            EventUtils.checkListsNotNull(newStack, "newStack", oldStack, "oldStack");
            return Unit.INSTANCE;
         case 16:
            EventUtils.checkListsNotNull(newStack, "newStack", oldStack, "oldStack");
            return Unit.INSTANCE;
         case 17:
            EventUtils.checkListsNotNull(newStack, "newStack", oldStack, "oldStack");
            return Unit.INSTANCE;
         case 18:
            EventUtils.checkListsNotNull(newStack, "newStack", oldStack, "oldStack");
            return Unit.INSTANCE;
         case 19:
            EventUtils.checkListsNotNull(newStack, "newStack", oldStack, "oldStack");
            return Unit.INSTANCE;
         case 20:
            EventUtils.checkListsNotNull(newStack, "newStack", oldStack, "oldStack");
            return Unit.INSTANCE;
         case 21:
            EventUtils.checkListsNotNull(newStack, "newStack", oldStack, "oldStack");
            return Unit.INSTANCE;
         case 22:
            EventUtils.checkListsNotNull(newStack, "newStack", oldStack, "oldStack");
            return Unit.INSTANCE;
         case 23:
            EventUtils.checkListsNotNull(newStack, "newStack", oldStack, "oldStack");
            return Unit.INSTANCE;
         // Values outside 0 to 23, negatives included, land here with the same behaviour.
         default:
            EventUtils.checkListsNotNull(newStack, "newStack", oldStack, "oldStack");
            return Unit.INSTANCE;
      }
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Bridge from the untyped Function2 interface. The casts throw ClassCastException when
      // either argument is a non-null object that is not a List.
      return this.invoke((List) p1, (List) p2);
   }
}
