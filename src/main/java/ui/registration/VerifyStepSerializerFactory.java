/*
 * Returns the shared PersistedStateSerializer instance on every call.
 */
package ui.registration;

import kotlinx.serialization.KSerializer;

public final class VerifyStepSerializerFactory {
   public final KSerializer serializer() {
      return PersistedStateSerializer.INSTANCE;
   }
}
