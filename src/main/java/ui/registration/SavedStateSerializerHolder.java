/*
 * Returns the shared SavedStateSerializer instance on every call.
 */
package ui.registration;

import kotlinx.serialization.KSerializer;

public final class SavedStateSerializerHolder {
   public final KSerializer serializer() {
      return SavedStateSerializer.INSTANCE;
   }
}
