package velmerix.stats.events

import kotlinx.serialization.Serializable

/**
 * Happens when user is shown a ramp promotion card.
 *
 * @property isDefaultPaymentMethod True if the default payment method was used in the previous step, false if the
 * user changed the payment method.
 * @property type What type of ramp that was chosen.
 */
@Serializable public data class RampPromoShownEvent(
  public val isDefaultPaymentMethod: Boolean? = null,
  public val type: RampType? = null,
  public val offers: List<RampOffers>? = null,
  public val action: RampOffers? = null,
  public val defaultPaymentMethodId: String? = null,
  public val from: RampPromoAction? =
      RampPromoAction.PROMO_CARD,
) {
  public companion object {
    /**
     * The generated deserializer reads these values for every key that is missing from the input.
     */
    public val isDefaultPaymentMethodDefault: Boolean? = null

    public val typeDefault: RampType? = null

    public val offersDefault: List<RampOffers>? = null

    public val actionDefault: RampOffers? = null

    public val defaultPaymentMethodIdDefault: String? = null

    public val fromDefault: RampPromoAction? = null

    /**
     * Entries 0 and 4 are null because the Boolean and String fields use built-in serializers. The
     * order follows the constructor properties, and each factory is resolved lazily only when
     * first used.
     */
    @JvmField public val childSerializers: Array<Lazy<*>?> =
        arrayOf(
        null,
        lazy(LazyThreadSafetyMode.PUBLICATION, SerializerFactory(6)),
        lazy(LazyThreadSafetyMode.PUBLICATION, SerializerFactory(7)),
        lazy(LazyThreadSafetyMode.PUBLICATION, SerializerFactory(8)),
        null,
        lazy(LazyThreadSafetyMode.PUBLICATION, SerializerFactory(9)))
  }
}
