/*
 * Three distinct instances, created at class load in SMALL, MEDIUM, LARGE order. They have no
 * equals override, so they compare by identity.
 */
package app.resources.strings;

public final class SizeKeys {
   public static final SizeKeys LARGE;
   public static final SizeKeys MEDIUM;
   public static final SizeKeys SMALL;

   static {
      SMALL = new SizeKeys();
      MEDIUM = new SizeKeys();
      LARGE = new SizeKeys();
   }
}
