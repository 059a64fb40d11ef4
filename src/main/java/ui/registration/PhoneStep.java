/*
 * Serializable step that reports whether it is enabled and which verification method it uses. Its
 * Companion refers to the shared RegistrationStageSerializers instance.
 */
package ui.registration;

import mobileauth.MobileAuthVerificationMethod;
import kotlinx.serialization.Serializable;

@Serializable
public interface PhoneStep {
  boolean isEnabled();

  MobileAuthVerificationMethod getVerificationMethod();

  RegistrationStageSerializers Companion = RegistrationStageSerializers.INSTANCE;
}
