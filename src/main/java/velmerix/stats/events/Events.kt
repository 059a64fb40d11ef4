package velmerix.stats.events

import annotations.Attribute
import app.identifiers.Identifiers
import app.identifiers.OspSubmissionServerMetadata
import app.identifiers.Versions
import kotlinx.serialization.Serializable

/**
 * The schema to which the client telemetry data conforms.
 * Technically, not an event but the root object on which child objects
 * ([DappEvents], [UiEvents], etc...) are reported.
 */
@Serializable @Attribute(key = "namespace", value = "com.opera.velmerix.stats.avro")
public data class Events(
  /**
   * Unique identifier of the message.
   */
  public val ospMessageUUID: String? = null,
  /**
   * When the message was created.
   */
  public val eventTimestamp: Long = 0L,
  /**
   * When the message was sent.
   */
  public val sentTimestamp: Long = 0L,
  /**
   * UTC offset of the device.
   */
  public val utcOffset: Int = 0,
  /**
   * Metadata for the submission server.
   */
  public val ospSubmissionServerMetadata: OspSubmissionServerMetadata? =
      null,
  /**
   * Information relating to the identity of the device.
   */
  public val identifiers: Identifiers? = null,
  /**
   * Versions of different components.
   */
  public val versions: Versions? = null,
  /**
   * Events coming from the dApps.
   */
  public val dappEvents: DappEvents? = null,
  /**
   * Events coming from the VelmeRix UI.
   */
  public val uiEvents: UiEvents? = null,
  /**
   * Onboarding events.
   */
  public val onboardingEvents: OnboardingEvents? = null,
  /**
   * Wallet events.
   */
  public val walletEvents: WalletEvents? = null,
  /**
   * Ramp events.
   */
  public val rampEvents: RampEvents? = null,
  /**
   * Entry point.
   */
  public val entryPoint: String? = null,
  /**
   * Notification controller events.
   */
  public val notificationEvents: NotificationEvents? = null,
) {
  /**
   * Declared even though it is empty, because the serialization plugin places the generated
   * serializer() accessor on this companion. Removing it changes how callers reach
   * Events.serializer().
   */
  public companion object
}
