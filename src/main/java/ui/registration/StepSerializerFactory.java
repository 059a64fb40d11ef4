/*
 * Returns the shared SelectedCountryCodeConfigSerializer instance on every call.
 */
package ui.registration;

import kotlinx.serialization.KSerializer;

public final class StepSerializerFactory {
   public final KSerializer serializer() {
      return SelectedCountryCodeConfigSerializer.instance;
   }
}
