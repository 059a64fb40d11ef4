/*
 * Stateless key action for the backspace key, shared through the single Instance; every
 * BackspaceKey is equal to every other, all share one fixed hash code, and toString gives
 * "Backspace".
 */
package app.ui2;

public final class BackspaceKey implements KeyAction {
   public static final BackspaceKey Instance = new BackspaceKey();

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BackspaceKey)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return -1684985987;
   }

   @Override
   public String toString() {
      return "Backspace";
   }
}
