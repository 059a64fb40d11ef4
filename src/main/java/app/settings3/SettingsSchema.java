/*
 * Serializable singleton type whose serializer is created lazily and then cached. Every instance
 * compares equal, shares one fixed hash code and prints as "Settings".
 */
package app.settings3;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class SettingsSchema implements SettingsType {
   public static final SettingsSchema INSTANCE = new SettingsSchema();
   public static final Object $cachedSerializer$delegate;

   static {
      // PUBLICATION mode lets concurrent first calls each run the supplier, but every caller then
      // sees the first stored serializer.
      $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ConfigDescriptorSupplier(11));
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof SettingsSchema;
      }
   }

   @Override
   public final int hashCode() {
      // Fixed value, consistent with equals treating every instance as equal.
      return -200959915;
   }

   public final KSerializer serializer() {
      return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
   }

   @Override
   public final String toString() {
      return "Settings";
   }
}
