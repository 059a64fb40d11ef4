/*
 * Measurement policy that reports 0 for both minimum and maximum, ignoring the value it is given.
 */
package ui.registration;

public final class ZeroMeasurePolicy implements layout.AssignmentCounter {
   @Override
   public final int measureMin(int value) {
      return 0;
   }

   @Override
   public final int measureMax(int value) {
      return 0;
   }

}
