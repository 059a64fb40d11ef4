/*
 * Returns the shared VerifyingStageSerializer instance on every call.
 */
package ui.registration;

import kotlinx.serialization.KSerializer;

public final class RequestSerializerHolder {
   public final KSerializer serializer() {
      return VerifyingStageSerializer.INSTANCE;
   }
}
