/*
 * Key action that carries one int digit; two DigitKeys are equal exactly when their digit values
 * match, and the hash code is the digit's Integer hash, so equal keys always hash alike.
 */
package app.ui2;

import velmerix.stats.events.EventUtils;

public final class DigitKey implements KeyAction {
   public final int digit;

   /**
    * Any int is accepted with no range check, so values outside 0 to 9 are stored as given.
    */
   public DigitKey(int digit) {
      this.digit = digit;
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof DigitKey) {
         int otherDigit = ((DigitKey) other).digit;
         if (this.digit == otherDigit) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.digit);
   }

   @Override
   public String toString() {
      // The text is built by EventUtils from a builder that already holds "Digit(digit=", then the
      // digit and the closing parenthesis.
      return EventUtils.appendIntAndString(new StringBuilder("Digit(digit="), this.digit, ")");
   }
}
