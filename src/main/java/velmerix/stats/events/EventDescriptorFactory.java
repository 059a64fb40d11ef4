/*
 * Returns, per fixed index, objects for wallet, onboarding and ramp statistics events, as a kotlin
 * Function0 used by lazy holders: OnboardingNavigationEvent wraps indices 14 and 15, and
 * OnboardingStepEvent wraps 17 and 18. The index is set once in the constructor, and invoke()
 * switches on it at each call. Event serializers go through gd.d_2. Enum types go through their
 * companion or through createSimpleEnumSerializer with a qualified serial name.
 */
package velmerix.stats.events;

import java.lang.annotation.Annotation;

import app.identifiers.DocImpl;

import kotlin.jvm.functions.Function0;

public final class EventDescriptorFactory implements Function0 {
    /**
     * Set once. Indices other than 0 to 28 reach the default branch and get RampType's serializer.
     */
    public final int index;

    public EventDescriptorFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Cases 0 to 4, 11 to 13 and 20 to 26 each hand an event serializer's INSTANCE to
                // gd.d_2 with 0 as the second argument.
                return new gd.d_2(TransactionSentEventSerializer.INSTANCE, 0);
            case 1:
                return new gd.d_2(TransactionReceivedNotificationEventSerializer.INSTANCE, 0);
            case 2:
                return new gd.d_2(SignMessageEventSerializer.INSTANCE, 0);
            case 3:
                return new gd.d_2(WalletCreatedEventSerializer.INSTANCE, 0);
            case 4:
                return new gd.d_2(CallaLinEventSerializer.INSTANCE, 0);
            case 5:
                // Cases 5 and 6 both concern CallaLinEventType. Case 5 goes through its companion,
                // and case 6 builds from values() under the qualified name.
                return CallaLinEventType.Companion.serializer();
            case 6:
                return kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer(
                        "com.opera.velmerix.model.stats.schema.events.Events.WalletEvents.CallaLinEventType",
                        CallaLinEventType.values()
                );
            case 7:
                // The serial name ends in MessageType while the constants come from
                // SignMessageType.values(). Case 8 instead returns SignMessageType's companion
                // serializer.
                return kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer(
                        "com.opera.velmerix.model.stats.schema.events.Events.WalletEvents.MessageType",
                        SignMessageType.values()
                );
            case 8:
                return SignMessageType.Companion.serializer();
            case 9:
                // Cases 9 and 10 follow the pattern of 5 and 6 for WalletCreationType: companion
                // serializer first, then one built from values().
                return WalletCreationType.Companion.serializer();
            case 10:
                return kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer(
                        "com.opera.velmerix.model.stats.schema.events.Events.WalletEvents.WalletCreationType",
                        WalletCreationType.values()
                );
            case 11:
                return new gd.d_2(OnboardingStepEventSerializer.INSTANCE, 0);
            case 12:
                return new gd.d_2(OnboardingNavigationEventSerializer.INSTANCE, 0);
            case 13:
                return new gd.d_2(OnboardingLocalModeEventSerializer.INSTANCE, 0);
            case 14:
                // Cases 14, 15 and 17 all return OnboardingStep's companion serializer, so the to
                // and from fields of OnboardingNavigationEvent and the step field of
                // OnboardingStepEvent share one source.
                return OnboardingStep.Companion.serializer();
            case 15:
                return OnboardingStep.Companion.serializer();
            case 16:
                // Both per-constant arrays are sized to OnboardingStep.values() and left all null.
                // The only annotation supplied is a DocImpl on the type, carrying the doc text and
                // the number 4.
                String[] values = new String[OnboardingStep.values().length];

                return gd.d0_2.e(
                        "com.opera.velmerix.model.stats.schema.events.OnboardingEvents.OnboardingStep",
                        OnboardingStep.values(),
                        values,
                        new Annotation[OnboardingStep.values().length][],
                        new Annotation[]{
                                new DocImpl(
                                        "A step should correlate to a screen in the onboarding.",
                                        4
                                )
                        }
                );
            case 17:
                return OnboardingStep.Companion.serializer();
            case 18:
                // Case 18 backs OnboardingStepEvent's result field. Case 19 builds the same enum's
                // serializer from values() under its qualified name.
                return OnboardingStepResult.Companion.serializer();
            case 19:
                return kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer(
                        "com.opera.velmerix.model.stats.schema.events.OnboardingEvents.OnboardingStepResult",
                        OnboardingStepResult.values()
                );
            case 20:
                return new gd.d_2(RampOpenedEventSerializer.INSTANCE, 0);
            case 21:
                return new gd.d_2(RampPromoShownEventSerializer.INSTANCE, 0);
            case 22:
                return new gd.d_2(RampPaymentMethodSelectedEventSerializer.INSTANCE, 0);
            case 23:
                return new gd.d_2(RampAmountEnteredEventSerializer.INSTANCE, 0);
            case 24:
                return new gd.d_2(RampOffersShownEventSerializer.INSTANCE, 0);
            case 25:
                return new gd.d_2(RampOfferSelectedEventSerializer.INSTANCE, 0);
            case 26:
                return new gd.d_2(WithdrawToExchangeTransactionSentEventSerializer.INSTANCE, 0);
            case 27:
                // Cases 27 and 28 name their serializers NavigationSource and PromoCardAction
                // while taking constants from RampPromoAction and RampOffers respectively.
                return kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer(
                        "com.opera.velmerix.model.stats.schema.events.RampEvents.NavigationSource",
                        RampPromoAction.values()
                );
            case 28:
                return kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer(
                        "com.opera.velmerix.model.stats.schema.events.RampEvents.PromoCardAction",
                        RampOffers.values()
                );
            default:
                // Any index not matched above, for example 29 or a negative one, returns
                // RampType's companion serializer.
                return RampType.Companion.serializer();
        }
    }
}
