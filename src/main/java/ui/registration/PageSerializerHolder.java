/*
 * Returns the shared RegistrationStageSerializer instance on each call.
 */
package ui.registration;

import kotlinx.serialization.KSerializer;

public final class PageSerializerHolder {
   public final KSerializer serializer() {
      return RegistrationStageSerializer.INSTANCE;
   }
}
